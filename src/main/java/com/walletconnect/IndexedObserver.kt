package com.walletconnect

import androidx.lifecycle.Observer

/** An observer that hands each value to [callback] ([index] 3: the address syncer's rows). */
class IndexedObserver<T>(private val index: Int, private val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = callback(value)
}
