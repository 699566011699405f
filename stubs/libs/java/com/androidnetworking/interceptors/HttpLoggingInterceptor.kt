// Stand-in for Fast Android Networking's HttpLoggingInterceptor, which no registry here serves:
// the two levels the app sets (none, or whole bodies), handing each request and response on to
// okhttp's own logging interceptor (okhttp3.logging), which writes the lines to the Android log.
package com.androidnetworking.interceptors

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class HttpLoggingInterceptor : Interceptor {

    enum class Level { NONE, BODY }

    private val delegate = okhttp3.logging.HttpLoggingInterceptor { message -> Log.d(TAG, message) }

    var level: Level = Level.NONE
        set(value) {
            field = value
            delegate.level = when (value) {
                Level.NONE -> okhttp3.logging.HttpLoggingInterceptor.Level.NONE
                Level.BODY -> okhttp3.logging.HttpLoggingInterceptor.Level.BODY
            }
        }

    override fun intercept(chain: Interceptor.Chain): Response = delegate.intercept(chain)

    private companion object {
        const val TAG = "OkHttp"
    }
}
