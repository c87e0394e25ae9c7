/*
 * Reads the transaction sign screen's argument from a navigation Bundle. fromBundle requires the
 * "data" key and casts its value to WalletConnectTransactionRequestData. A missing key or a null
 * value throws IllegalArgumentException.
 */
package com.telrivio.wallet.ui.main.settings.connect.sign.transaction

import android.os.Bundle
import com.telrivio.wallet.managers.connect.common.WalletConnectTransactionRequestData
import androidx.navigation.NavArgs

/** The transaction sign screen's argument: the request, under the "data" key the main graph's action gives it. */
data class WalletConnectTransactionSignFragmentArgs(val requestData: WalletConnectTransactionRequestData) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletConnectTransactionSignFragmentArgs {
            // The class loader is set first so that the Bundle can rebuild the stored transaction
            // request from the app's classes.
            bundle.classLoader = WalletConnectTransactionSignFragmentArgs::class.java.classLoader
            require(bundle.containsKey("data")) { "Required argument \"data\" is missing and does not have an android:defaultValue" }
            @Suppress("DEPRECATION")
            val data = bundle.get("data") as WalletConnectTransactionRequestData?
                ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            return WalletConnectTransactionSignFragmentArgs(data)
        }
    }
}
