/*
 * Reads the typed data sign screen's argument from a navigation Bundle. fromBundle checks that the
 * "data" key exists and casts its value to WalletConnectPersonalRequestData; it throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package com.telrivio.wallet.ui.main.settings.connect.sign.data

import android.os.Bundle
import com.telrivio.wallet.managers.connect.common.WalletConnectPersonalRequestData
import androidx.navigation.NavArgs

/** The typed data sign screen's argument: the request, under the "data" key the main graph's action gives it. */
data class WalletConnectTypeDataSignFragmentArgs(val requestData: WalletConnectPersonalRequestData) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletConnectTypeDataSignFragmentArgs {
            // Set before reading so that the stored request object is rebuilt with the app's class
            // loader.
            bundle.classLoader = WalletConnectTypeDataSignFragmentArgs::class.java.classLoader
            require(bundle.containsKey("data")) { "Required argument \"data\" is missing and does not have an android:defaultValue" }
            @Suppress("DEPRECATION")
            val data = bundle.get("data") as WalletConnectPersonalRequestData?
                ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            return WalletConnectTypeDataSignFragmentArgs(data)
        }
    }
}
