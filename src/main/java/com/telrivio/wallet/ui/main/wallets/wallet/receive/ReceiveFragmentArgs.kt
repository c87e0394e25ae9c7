/*
 * Rebuilds the receive screen's arguments from a Bundle. Each of the three keys has a default when
 * it is absent: the coin is null, from_coin_wallet is false and initByWallet is null.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.data.coin.CoinKey
import androidx.navigation.NavArgs
import java.io.Serializable

data class ReceiveFragmentArgs(
    val coin: CoinKey?,
    val fromCoinWallet: Boolean,
    val initByWallet: String?
) : NavArgs {


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiveFragmentArgs {
            // Set before any read so a Parcelable CoinKey can be unmarshalled with this app's
            // class loader.
            bundle.classLoader = ReceiveFragmentArgs::class.java.classLoader
            val coinKey: CoinKey? =
                when {
                    bundle.containsKey("coin") -> {
                        when {
                            // If CoinKey is neither Parcelable nor Serializable, a present "coin"
                            // key throws; a key that is present but holds null gives null.
                            Parcelable::class.java.isAssignableFrom(CoinKey::class.java) ||
                                    Serializable::class.java.isAssignableFrom(CoinKey::class.java) -> {
                                bundle.get("coin") as CoinKey?
                            }
                            else -> throw UnsupportedOperationException("${CoinKey::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                        }
                    }
                    else -> null
                }
            // The bundle key is "from_coin_wallet", not the property name.
            val fromCoinWallet: Boolean = if(bundle.containsKey("from_coin_wallet")) bundle.getBoolean("from_coin_wallet") else false
            val initByWallet: String? = if (bundle.containsKey("initByWallet")) bundle.getString("initByWallet") else null
            return ReceiveFragmentArgs(coinKey, fromCoinWallet, initByWallet)
        }
    }
}
