/*
 * Rebuilds the restore screen's navigation arguments from a Bundle by reading the string keys
 * walletName and background. A missing key falls back to an empty string, while a key that is
 * present but holds null throws IllegalArgumentException.
 */
package com.telrivio.wallet.ui.auth.restore

import android.os.Bundle
import androidx.navigation.NavArgs

data class RestoreFragmentArgs(
    val walletName: String,
    val background: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RestoreFragmentArgs {
            // The class loader is set before any value is read, so unparcelling uses the app's own
            // class loader.
            bundle.classLoader = RestoreFragmentArgs::class.java.classLoader
            // For example, a bundle holding only walletName = "Main" yields
            // RestoreFragmentArgs("Main", "").
            val walletName: String =
                if (bundle.containsKey("walletName")) {
                    bundle.getString("walletName") ?:
                        throw IllegalArgumentException("Argument \"walletName\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }

            val background: String =
                if (bundle.containsKey("background")) {
                    bundle.getString("background") ?:
                        throw IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }

            return RestoreFragmentArgs(
                walletName = walletName,
                background = background
            )
        }
    }
}
