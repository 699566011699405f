package valsania.organizer.pro.providers

import com.google.gson.Gson
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import retrofit2.Response
import valsania.organizer.pro.data.models.errors.Errors

/**
 * Runs the block and returns its result as Right, or the exception it throws as Left. A Response
 * with an unsuccessful status is a Left (an HttpException) too, also where the caller declares
 * Unit, so the block's result is taken untyped and T comes from the caller's declared type.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> safeRequest(block: suspend () -> Any?): Either<Exception, T> = try {
    val result = block()
    if (result is Response<*> && !result.isSuccessful) Left(HttpException(result)) else Right(result as T)
} catch (ex: CancellationException) {
    // A cancelled caller stops here rather than receiving its cancellation as an error.
    throw ex
} catch (ex: Exception) {
    Left(ex)
}

/**
 * The "message" of the server's JSON error body, else "HTTP <code> <reason>". It reads the body,
 * which can be read only once.
 */
fun HttpException.parseHttpError(): String = try {
    Gson().fromJson(response()?.errorBody()?.string(), Errors::class.java)?.message?.ifEmpty { null }
} catch (e: Exception) {
    null
} ?: message.orEmpty()

fun Exception.parseError(): String =
    if (this is HttpException) parseHttpError() else localizedMessage ?: toString()
