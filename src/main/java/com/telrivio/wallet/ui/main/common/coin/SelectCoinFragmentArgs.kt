/*
 * Rebuilds SelectCoinFragmentArgs from a navigation Bundle. coins is optional and becomes null
 * when its key is absent, while request must be present and non-null, or fromBundle throws
 * IllegalArgumentException.
 */
package com.telrivio.wallet.ui.main.common.coin

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.data.coin.CoinKeys
import androidx.navigation.NavArgs
import java.io.Serializable

data class SelectCoinFragmentArgs(
    val request: String,
    val coins: CoinKeys?
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectCoinFragmentArgs {
            // Set before any read, so a parcelled or serialized CoinKeys value is loaded with the
            // app's class loader.
            bundle.classLoader = SelectCoinFragmentArgs::class.java.classLoader
            val coins : CoinKeys? = if (bundle.containsKey("coins")) {
                // Tests the CoinKeys class, not the stored value, so the outcome is the same on
                // every call.
                if (Parcelable::class.java.isAssignableFrom(CoinKeys::class.java) ||
                    Serializable::class.java.isAssignableFrom(CoinKeys::class.java)) {
                    bundle.get("coins") as CoinKeys?
                } else {
                    throw UnsupportedOperationException(CoinKeys::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            // Checked after coins is read, so a bundle holding only coins still fails here. A
            // request key mapped to null passes this check and fails at the next one instead.
            if (!bundle.containsKey("request")) {
                throw IllegalArgumentException("Required argument \"request\" is missing and does not have an android:defaultValue")
            }
            val request : String?
            request = bundle.getString("request")
            if (request == null) {
                throw IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.")
            }
            return SelectCoinFragmentArgs(request, coins)
        }
    }
}
