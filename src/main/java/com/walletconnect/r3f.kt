package com.walletconnect

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

object r3f {
    /** lifecycleScope */
    fun w(owner: LifecycleOwner) = owner.lifecycleScope
}

/** launchWhenStarted: the block runs while the owner is at least started. */
@Suppress("DEPRECATION")
fun LifecycleCoroutineScope.a(block: suspend CoroutineScope.() -> Unit) = launchWhenStarted(block)
