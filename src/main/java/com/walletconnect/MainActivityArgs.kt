/*
 * Carries two navigation flags for the main activity, read from a Bundle with false for any
 * missing key, and compares instances by both flags.
 */
package com.walletconnect

import android.os.Bundle

class MainActivityArgs(
    val afterCreation: Boolean,
    val isNewWallet: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainActivityArgs {
            bundle.classLoader = MainActivityArgs::class.java.classLoader
            // An absent key yields false instead of failing, so an empty Bundle gives (false,
            // false).
            val afterCreation = if (bundle.containsKey("afterCreation")) {
                bundle.getBoolean("afterCreation")
            } else {
                false
            }
            val isNewWallet = if (bundle.containsKey("isNewWallet")) {
                bundle.getBoolean("isNewWallet")
            } else {
                false
            }
            return MainActivityArgs(afterCreation, isNewWallet)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MainActivityArgs) return false
        if (afterCreation != other.afterCreation) return false
        if (isNewWallet != other.isNewWallet) return false
        return true
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so (true, false)
        // hashes to 31*1231+1237 = 39398.
        var result = if (afterCreation) 1231 else 1237
        result = 31 * result + if (isNewWallet) 1231 else 1237
        return result
    }

    override fun toString(): String = "MainActivityArgs(afterCreation=$afterCreation, isNewWallet=$isNewWallet)"
}
