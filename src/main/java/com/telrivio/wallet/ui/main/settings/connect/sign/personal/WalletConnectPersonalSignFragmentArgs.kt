/*
 * Reads the personal sign screen's argument from a navigation Bundle. fromBundle requires the
 * "data" key, casts its value to WalletConnectPersonalRequestData, and throws
 * IllegalArgumentException if the key is missing or its value is null.
 */
package com.telrivio.wallet.ui.main.settings.connect.sign.personal

import android.os.Bundle
import com.telrivio.wallet.managers.connect.common.WalletConnectPersonalRequestData
import androidx.navigation.NavArgs

/** The personal sign screen's argument: the request, under the "data" key the main graph's action gives it. */
data class WalletConnectPersonalSignFragmentArgs(val requestData: WalletConnectPersonalRequestData) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletConnectPersonalSignFragmentArgs {
            // The class loader must be set before the request is read back, or the Bundle cannot
            // rebuild the app's request class.
            bundle.classLoader = WalletConnectPersonalSignFragmentArgs::class.java.classLoader
            require(bundle.containsKey("data")) { "Required argument \"data\" is missing and does not have an android:defaultValue" }
            @Suppress("DEPRECATION")
            val data = bundle.get("data") as WalletConnectPersonalRequestData?
                ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            return WalletConnectPersonalSignFragmentArgs(data)
        }
    }
}
