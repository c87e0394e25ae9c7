/*
 * Pairs a class with an adapter function; the public no-arg constructor binds SessionRequestVO to
 * SessionRequestAdapterFactory.
 */
package com.walletconnect

import com.walletconnect.sign.common.model.vo.clientsync.session.payload.SessionRequestVO

data class JsonAdapterEntry private constructor(
    val type: Class<out @JvmSuppressWildcards Any>,
    val adapter: Function1<*, *>
) {
    constructor() : this(SessionRequestVO::class.java, SessionRequestAdapterFactory)
}
