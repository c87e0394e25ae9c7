package com.walletconnect

import android.os.Bundle
import androidx.navigation.NavArgs

/** AuthActivity's navigation arguments: a, whether it was started to act on the extras it carries. */
data class ca0(val a: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ca0 = ca0(bundle.getBoolean("fromIntentExtras", false))
    }
}
