package valsania.organizer.pro.providers.intercoptors

import android.util.Log
import java.io.IOException
import java.nio.charset.Charset
import java.util.regex.Pattern
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class ResponseInterceptorDecode : Interceptor {

    private val tag = "OkHttp"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        Log.d(tag, "--> ${chain.request().body}")
        val response = chain.proceed(chain.request())

        val responseBody = response.body
        var bodyString: String? = null
        val contentType = responseBody?.contentType()
        val charset: Charset = contentType?.charset() ?: Charset.defaultCharset()

        val source = responseBody?.source()
        // Requesting Long.MAX_VALUE makes the source load the entire body into its buffer, so the
        // clone below reads all of it rather than only what has already arrived.
        source?.request(Long.MAX_VALUE)
        val buffer = source?.buffer

        if (buffer != null) {
            bodyString = buffer.clone().readString(charset)
        }

        Log.d(tag, "--> ${response.request.method} ${response.request.url}")

        val result = if (bodyString == null) {
            "Response is null..."
        } else {
            decodeBody(bodyString) ?: "Response is null..."
        }
        Log.d(tag, result)
        Log.d(tag, "<-- ${response.code} ${response.request.url}")
        // When the response had no body, the replacement body holds the placeholder text instead.
        return response.newBuilder()
            .body(ResponseBody.create(contentType, result))
            .build()
    }

    private fun decodeBody(encodedString: String): String {
        val unicodePattern = "\\\\u[a-fA-F0-9]{4}"
        val pattern = Pattern.compile(unicodePattern)
        var decodedString = encodedString

        val unicodeItems: MutableSet<String> = HashSet()
        val m = pattern.matcher(decodedString)
        while (m.find()) {
            val group = m.group()
            unicodeItems.add(group)
        }

        for (unicodeItem in unicodeItems) {
            val unicodeValue = unicodeItem.substring(2)
            val intVal = unicodeValue.toInt(16)
            // Quote, backslash and control characters stay escaped so the JSON stays valid.
            if (intVal < 0x20 || intVal == 0x22 || intVal == 0x5C) continue
            val unicodeValueDecoded = intVal.toChar().toString()
            decodedString = decodedString.replace(unicodeItem, unicodeValueDecoded)
        }
        return decodedString
    }
}
