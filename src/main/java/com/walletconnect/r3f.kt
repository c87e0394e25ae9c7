package com.walletconnect

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

object r3f {
    /** lifecycleScope */
    fun w(owner: LifecycleOwner) = owner.lifecycleScope
}
