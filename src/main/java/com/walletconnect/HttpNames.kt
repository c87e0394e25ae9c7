package com.walletconnect

import okhttp3.Request

// Names the first commit's code uses for OkHttp's interceptor types.

typealias Interceptor = okhttp3.Interceptor

typealias InterceptorChain = okhttp3.Interceptor.Chain

typealias InterceptorChainImpl = okhttp3.internal.http.RealInterceptorChain

typealias HttpResponse = okhttp3.Response

/** A builder that starts from [request]'s URL, method, headers and body. */
class HttpRequestBuilder(request: Request) {
    private val builder = request.newBuilder()

    fun addHeader(name: String, value: String) = apply { builder.addHeader(name, value) }

    fun build(): Request = builder.build()
}
