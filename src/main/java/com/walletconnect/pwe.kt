package com.walletconnect

import androidx.lifecycle.MutableLiveData

/**
 * A grab-bag of short-named helpers (the managers part owns the name and adds the members its callers
 * use); here the member the auth screens call.
 */
object pwe {
    /** setValue: publishes value at once (callers are on the main thread). */
    @Suppress("UNCHECKED_CAST")
    fun f(liveData: MutableLiveData<*>, value: Any?) {
        (liveData as MutableLiveData<Any?>).value = value
    }

    /** Whether [text] is a WalletConnect v2 pairing link ("wc:topic@2?relay-protocol=…&symKey=…"). */
    @JvmStatic
    fun g(text: String): Boolean = Regex("^wc:[0-9a-fA-F]+@2\\?.*symKey=[0-9a-fA-F]+.*").matches(text.trim())
}
