package com.walletconnect

import androidx.compose.runtime.Composer

object i1f {
    /**
     * Updater.set: when the node is new or value differs from the one remembered, remembers value and
     * applies block(value) to the node being emitted.
     */
    @Suppress("UNCHECKED_CAST")
    fun <V> v(composer: Composer, value: V, block: Function2<*, *, *>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any?.(V) -> Unit)
        }
    }
}
