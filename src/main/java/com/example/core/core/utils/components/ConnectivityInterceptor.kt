/*
 * OkHttp interceptor that throws an IOException before sending a request whenever NetworkStatus
 * reports offline, and otherwise passes the request on unchanged.
 */
package com.example.core.core.utils.components

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!NetworkStatus.instance.isOnline())
            throw IOException("No internet connection")
        return chain.proceed(chain.request())
    }
}
