/*
 * Holds the arguments of one navigation destination, read from a Bundle by fromBundle: fromWallet
 * must be present, while coin, coin_back and initByWallet become null when their keys are missing.
 * equals, hashCode and toString cover all four fields, so instances built from equal bundle values
 * compare equal.
 */
package com.walletconnect

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telrivio.wallet.data.coin.CoinKey
import java.io.Serializable

class InvoiceSuccessFragmentArgs(
    val coin: CoinKey?,
    val coinBack: CoinKey?,
    val initByWallet: String?,
    val fromWallet: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvoiceSuccessFragmentArgs {
            // The class loader must be set before reading so that a Parcelable CoinKey stored in
            // the bundle can be unmarshalled.
            bundle.classLoader = InvoiceSuccessFragmentArgs::class.java.classLoader
            // getBoolean would return false for a missing key, so absence is rejected explicitly
            // instead of being read as false.
            if (!bundle.containsKey("fromWallet")) {
                throw IllegalArgumentException("Required argument \"fromWallet\" is missing and does not have an android:defaultValue")
            }
            val y = bundle.getBoolean("fromWallet")
            val coin = if (bundle.containsKey("coin")) {
                // The check tests the CoinKey class itself, not the stored value, so it gives the
                // same outcome on every call.
                if (!Parcelable::class.java.isAssignableFrom(CoinKey::class.java) && !Serializable::class.java.isAssignableFrom(
                        CoinKey::class.java
                    )
                ) {
                    throw UnsupportedOperationException(CoinKey::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key holding null yields null, and a value of any other type throws
                // ClassCastException.
                bundle.get("coin") as CoinKey?
            } else {
                null
            }

            val coinBack = if (bundle.containsKey("coin_back")) {
                if (!Parcelable::class.java.isAssignableFrom(CoinKey::class.java) && !Serializable::class.java.isAssignableFrom(
                        CoinKey::class.java
                    )
                ) {
                    throw UnsupportedOperationException(CoinKey::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                bundle.get("coin_back") as CoinKey?
            } else {
                null
            }

            val initByWallet = if (bundle.containsKey("initByWallet")) bundle.getString("initByWallet") else null
            return InvoiceSuccessFragmentArgs(coin, coinBack, initByWallet, y)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvoiceSuccessFragmentArgs) return false
        if (fromWallet != other.fromWallet) return false
        if (coin != other.coin) return false
        if (coinBack != other.coinBack) return false
        if (initByWallet != other.initByWallet) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: fromWallet true (hash 1231) with all other fields null gives 1231 * 31^3 =
        // 36672721.
        var y = fromWallet.hashCode()
        y = 31 * y + ( coin?.hashCode() ?: 0 )
        y = 31 * y + ( coinBack?.hashCode() ?: 0 )
        y = 31 * y + ( initByWallet?.hashCode() ?: 0 )
        return y
    }

    override fun toString(): String {
       return "InvoiceSuccessFragmentArgs(fromWallet=$fromWallet, coin=$coin, coinBack=$coinBack, initByWallet=$initByWallet)"
    }
}
