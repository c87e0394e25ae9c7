/*
 * Adds the stored user id as a header to every outgoing request, then passes the rebuilt request
 * on down the chain.
 */
package com.telrivio.wallet.data.api.interceptor

import com.walletconnect.HttpRequestBuilder
import com.walletconnect.HttpResponse
import com.walletconnect.Interceptor
import com.walletconnect.InterceptorChain
import com.walletconnect.InterceptorChainImpl
import com.walletconnect.WalletPreferences

class ApiClientHeaderInterceptor(private val preferencesManager: WalletPreferences) :
    Interceptor {

    companion object {
        /**
         * Used as the header name itself, with the user id as its value.
         */
        const val DEFAULT_USER_HEADER_PREFIX = "User-Id"
    }

    override fun intercept(chain: InterceptorChain): HttpResponse {
        // The chain must be InterceptorChainImpl; any other implementation makes this cast throw.
        val realChain = chain as InterceptorChainImpl
        val builder = HttpRequestBuilder(realChain.request()).apply {
            // The stored user id must be a non-null String, or the cast throws before the request
            // proceeds.
            addHeader(DEFAULT_USER_HEADER_PREFIX, preferencesManager.userId.get() as String)
        }
        return realChain.proceed(builder.build())
    }
}
