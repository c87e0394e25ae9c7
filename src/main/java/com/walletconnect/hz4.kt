package com.walletconnect

import androidx.lifecycle.Observer

/**
 * A LiveData observer handing each value to function (the compiler's wrapper for an observer lambda;
 * kind tells the merged wrapper classes apart and changes nothing).
 */
class hz4(private val kind: Int, private val function: Function1<*, *>) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (function as (Any?) -> Any?).invoke(value)
    }
}
