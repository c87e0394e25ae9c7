package com.walletconnect

import android.os.Bundle
import androidx.navigation.NavArgs

/** AuthActivity's navigation arguments: a, whether it was started to act on the extras it carries. */
data class AuthActivityArgs(val a: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthActivityArgs = AuthActivityArgs(bundle.getBoolean("fromIntentExtras", false))
    }
}
