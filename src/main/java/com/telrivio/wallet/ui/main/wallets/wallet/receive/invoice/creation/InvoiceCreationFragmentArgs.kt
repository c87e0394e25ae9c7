/*
 * Holds the navigation arguments for the invoice creation screen: two optional coins, an optional
 * initByWallet string and a fromWallet flag. fromBundle reads each key only when it is present, so
 * a missing key gives null coins, false or a null string. equals and hashCode compare all four
 * fields, and toString lists them.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.creation

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.data.coin.CoinKey
import androidx.navigation.NavArgs
import java.io.Serializable

class InvoiceCreationFragmentArgs(
    val coin: CoinKey?,
    val coinBack: CoinKey?,
    val initByWallet: String?,
    val fromWallet: Boolean
) : NavArgs {

    operator fun component1(): CoinKey? = coin

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InvoiceCreationFragmentArgs) {
            return false
        }
        if (coin != other.coin) {
            return false
        }
        if (coinBack != other.coinBack) {
            return false
        }
        if (fromWallet != other.fromWallet) {
            return false
        }
        if (initByWallet != other.initByWallet) {
            return false
        }
        return true
    }

    /**
     * With every field null or false, the result is 0, then 0, then 1237 from false.hashCode(),
     * then 1237*31 = 38347.
     */
    override fun hashCode(): Int {
        var result = coin?.hashCode() ?: 0
        result = result * 31 + (coinBack?.hashCode() ?: 0)
        result = result * 31 + fromWallet.hashCode()
        result = result * 31 + (initByWallet?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InvoiceCreationFragmentArgs(coin=$coin, coinBack=$coinBack, fromWallet=$fromWallet, initByWallet=$initByWallet)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvoiceCreationFragmentArgs {

            // The class loader is set so that a parceled CoinKey can be unmarshalled with the
            // app's classes.
            bundle.classLoader = InvoiceCreationFragmentArgs::class.java.classLoader

            val coin: CoinKey?
            if (bundle.containsKey("coin")) {
                // This check runs only when the key is present, so a Bundle without "coin" never
                // throws here.
                if (!Parcelable::class.java.isAssignableFrom(CoinKey::class.java) && !Serializable::class.java.isAssignableFrom(
                        CoinKey::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        CoinKey::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present with a null value still gives a null coin.
                coin = bundle.get("coin") as CoinKey?
            } else {
                coin = null
            }

            val coinBack: CoinKey?
            if (bundle.containsKey("coinBack")) {
                if (!Parcelable::class.java.isAssignableFrom(CoinKey::class.java) && !Serializable::class.java.isAssignableFrom(
                        CoinKey::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        CoinKey::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Like "coin", this reads only a key that passed the same type check.
                coinBack = bundle.get("coinBack") as CoinKey?
            } else {
                coinBack = null
            }

            // When the key is absent, fromWallet defaults to false.
            val fromWallet = if (bundle.containsKey("fromWallet")) {
                bundle.getBoolean("fromWallet")
            } else {
                false
            }
            val initByWallet = if (bundle.containsKey("initByWallet")) bundle.getString("initByWallet") else null
            // The constructor takes initByWallet before fromWallet, which is the reverse of the
            // order the keys are read in.
            return InvoiceCreationFragmentArgs(
                coin,
                coinBack,
                initByWallet,
                fromWallet
            )
        }
    }
}
