/*
 * Turns the fragment's argument Bundle into a SelectedCoinsFragmentArgs holding the single
 * required "request" string.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.selected

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectedCoinsFragmentArgs(
    val request: String
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectedCoinsFragmentArgs {
            // Sets the class loader before any read, so values stored in the bundle are restored
            // with this app's classes.
            bundle.classLoader = SelectedCoinsFragmentArgs::class.java.classLoader
            val __request : String?
            if (bundle.containsKey("request")) {
                __request = bundle.getString("request")
                // getString returns null both for a stored null and for a value that is not a
                // String. Either case is rejected here, so a constructed instance always has a
                // non-null request.
                if (__request == null) {
                    throw IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"request\" is missing and does not have an android:defaultValue")
            }
            return SelectedCoinsFragmentArgs(__request)
        }
    }
}
