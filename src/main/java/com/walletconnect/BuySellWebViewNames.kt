package com.walletconnect

import androidx.lifecycle.Observer
import android.webkit.WebViewClient

/** A LiveData observer handing each value to function (kind tells the merged wrapper classes apart and changes nothing). */
class h21(private val kind: Int, private val function: Function1<*, *>) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (function as (Any?) -> Any?).invoke(value)
    }
}

/** The buy-sell web view's client: the provider's pages and their links open in the web view itself. */
class f21 : WebViewClient()
