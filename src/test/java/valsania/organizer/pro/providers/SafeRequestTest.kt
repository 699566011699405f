/*
 * Checks that safeRequest turns both a thrown exception and a failed HTTP status into a Left. The
 * HttpException it carries gives the server's message through parseError, or the status line
 * through parseHttpError when the body holds no message.
 */
package valsania.organizer.pro.providers

import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class SafeRequestTest {

    /**
     * A 422 reply with a JSON body, typed Unit, so the success side would carry no value.
     */
    private fun errorResponse(body: String) =
        Response.error<Unit>(422, body.toResponseBody("application/json".toMediaType()))

    @Test
    fun thrownExceptionIsLeft() = runBlocking {
        val r: Either<Exception, Int> = safeRequest { throw IllegalStateException("no") }
        assertTrue((r as Left).value is IllegalStateException)
    }

    @Test
    fun failedStatusIsLeftEvenWhenTheCallerDeclaresUnit() = runBlocking {
        val r: Either<Exception, Unit> = safeRequest { errorResponse("""{"message":"Name is taken"}""") }
        val ex = (r as Left).value as HttpException
        assertEquals(422, ex.code())
        assertEquals("Name is taken", ex.parseError())
    }

    @Test
    fun errorBodyWithoutMessageGivesTheStatusLine() = runBlocking {
        val r: Either<Exception, Unit> = safeRequest { errorResponse("not json") }
        assertEquals("HTTP 422 Response.error()", ((r as Left).value as HttpException).parseHttpError())
    }
}
