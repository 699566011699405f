/*
 * Holds either a Left or a Right value. The of function runs the action and wraps its result in
 * Right, or a thrown Exception in Left; Errors still propagate.
 */
package valsania.organizer.pro.providers

sealed class Either<out L, out R> {

    data class Left<out L>(val value: L) : Either<L, Nothing>()

    data class Right<out R>(val value: R) : Either<Nothing, R>()

    companion object {
        fun <R> of(action: () -> R): Either<Exception, R> {
            return try {
                Right(action.invoke())
            } catch (ex: Exception) {
                Left(ex)
            }
        }
    }
}

typealias Left<L> = Either.Left<L>

typealias Right<R> = Either.Right<R>
