package com.walletconnect

import java.util.concurrent.locks.Lock

/**
 * [h5b] implementation that delegates to an underlying [Lock].
 */
open class LockWrapper(private val lock: Lock) : h5b {

    override fun lock(): Unit = lock.lock()

    /**
     * Being final, unlock always releases the wrapped lock, even in subclasses.
     */
    final override fun unlock(): Unit = lock.unlock()
}
