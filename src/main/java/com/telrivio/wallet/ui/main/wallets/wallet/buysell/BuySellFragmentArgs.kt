/*
 * Reads the buy/sell screen's two optional navigation arguments from a Bundle. A missing key
 * yields null for that field rather than an error.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.buysell

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telrivio.wallet.data.coin.CoinKey
import java.io.Serializable

data class BuySellFragmentArgs(
    val coin: CoinKey?,
    val initByWalletId: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BuySellFragmentArgs {
            // Sets the class loader so a Parcelable CoinKey stored in the bundle can be
            // unmarshalled.
            bundle.setClassLoader(BuySellFragmentArgs::class.java.classLoader)
            val coin: CoinKey?
            if (bundle.containsKey("coin")) {
                // Checked against the declared CoinKey type, so the outcome is the same on every
                // call.
                coin = if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java) ||
                    Serializable::class.java.isAssignableFrom(CoinKey::class.java)
                ) {
                    // A key present with a null value gives null, while a value of another type
                    // makes the cast throw ClassCastException.
                    bundle.get("coin") as CoinKey?
                } else {
                    throw UnsupportedOperationException(CoinKey::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                coin = null
            }
            // As with coin, a key present with a null value gives null.
            val initByWalletId: String? =
                if (bundle.containsKey("initByWalletId"))
                bundle.getString("initByWalletId") else null
            return BuySellFragmentArgs(coin, initByWalletId)
        }
    }
}
