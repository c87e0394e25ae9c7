package com.walletconnect

import androidx.lifecycle.Observer

/** A LiveData observer handing each value to function (the compiler's wrapper for an observer lambda). */
class vz3(private val function: Function1<*, *>) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (function as (Any?) -> Any?).invoke(value)
    }
}
