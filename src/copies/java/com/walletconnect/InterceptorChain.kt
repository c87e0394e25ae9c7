/*
 * Passes a request down a list of interceptors. Each chain object stands at one index, and proceed
 * hands the interceptor there a new chain advanced by one.
 */
package com.walletconnect

class InterceptorChain(
    private val interceptors: List<RequestInterceptor>,
    private val index: Int,
    private val request: InterceptedRequest
) : RequestChain {
    fun proceed(request: InterceptedRequest): InterceptedResponse {
        // Calling proceed past the last interceptor throws AssertionError.
        if (index >= interceptors.size) {
            throw AssertionError("no interceptors added to the chain")
        } else {
            return interceptors[index].intercept(InterceptorChain(interceptors, index + 1, request))
        }
    }
}
