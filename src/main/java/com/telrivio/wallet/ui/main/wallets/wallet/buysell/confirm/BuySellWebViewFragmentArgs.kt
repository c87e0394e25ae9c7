/*
 * Rebuilds the buy/sell web view's single argument, the provider page's url, from its navigation
 * bundle, and throws when it is absent.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.buysell.confirm

import android.os.Bundle
import androidx.navigation.NavArgs

/** The web view's argument: the provider's page ("url", as ActionBuySellFragmentToBuySellWebViewFragment puts it). */
data class BuySellWebViewFragmentArgs(
    val url: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BuySellWebViewFragmentArgs {
            bundle.classLoader = BuySellWebViewFragmentArgs::class.java.classLoader
            // A missing key and a key holding null are told apart, and each throws
            // IllegalArgumentException with its own message.
            if (!bundle.containsKey("url")) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            // A key set to null yields null here, which the non-null url cannot hold.
            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            return BuySellWebViewFragmentArgs(url)
        }
    }
}
