/*
 * Run a block on the receiver and log any Exception under the tag "!!"; tryCatch rethrows it
 * unchanged, and tryCatchRE wraps it in a RuntimeException.
 */
package valsania.organizer.pro.providers.extensions

import android.util.Log

fun <T, R> T.tryCatch(block: T.() -> R): R {
    try {
        return block()
    } catch (ex: Exception) {
        val tag = "!!"
        Log.e(tag, "I/O Exception", ex)
        throw ex
    }
}

fun <T, R> T.tryCatchRE(block: T.() -> R): R {
    try {
        return block()
    } catch (ex: Exception) {
        val tag = "!!"
        Log.e(tag, "Runtime Exception", ex)
        throw RuntimeException(ex)
    }
}
