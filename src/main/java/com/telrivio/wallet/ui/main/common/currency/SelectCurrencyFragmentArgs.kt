/*
 * Rebuilds SelectCurrencyFragmentArgs from a navigation Bundle, reading the optional currencies
 * entry first and then requiring a non-null request string. A missing request key and a request
 * mapped to null raise separate IllegalArgumentException messages.
 */
package com.telrivio.wallet.ui.main.common.currency

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.data.currency.Currencies
import androidx.navigation.NavArgs
import java.io.Serializable

data class SelectCurrencyFragmentArgs(
    val request: String,
    val currencies: Currencies?
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectCurrencyFragmentArgs {
            // Assigned before the get call, so a parcelled Currencies value is rebuilt with the
            // app's class loader.
            bundle.classLoader = SelectCurrencyFragmentArgs::class.java.classLoader
            val currencies: Currencies? = if (bundle.containsKey("currencies")) {
                if (Parcelable::class.java.isAssignableFrom(Currencies::class.java) ||
                    Serializable::class.java.isAssignableFrom(Currencies::class.java)) {
                    // get returns an untyped value, so a null entry yields null, and an entry of
                    // another type throws ClassCastException here.
                    bundle.get("currencies") as Currencies?
                } else {
                    throw UnsupportedOperationException(Currencies::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            if (!bundle.containsKey("request")) {
                throw IllegalArgumentException("Required argument \"request\" is missing and does not have an android:defaultValue")
            }
            val request : String?
            request = bundle.getString("request")
            if (request == null) {
                throw IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.")
            }
            return SelectCurrencyFragmentArgs(request, currencies)
        }
    }
}
