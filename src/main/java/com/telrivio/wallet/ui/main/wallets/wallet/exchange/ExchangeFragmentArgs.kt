/*
 * Rebuilds the exchange screen's navigation arguments from a Bundle. outDestination is required
 * and must be non-null. coin and initByWallet are null when absent, and fromCoinWallet is false
 * when absent. Before reading, type checks on CoinKey and TransactionFlowDestination throw
 * UnsupportedOperationException if either could not be carried in a Bundle.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.exchange

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.wallets.wallet.common.TransactionFlowDestination
import androidx.navigation.NavArgs
import java.io.Serializable

data class ExchangeFragmentArgs(
    val outDestination: TransactionFlowDestination,
    val coin: CoinKey?,
    val fromCoinWallet: Boolean,
    val initByWallet: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExchangeFragmentArgs {
            // The class loader is set before any read so that Parcelable values such as CoinKey
            // can be unmarshalled.
            bundle.classLoader = ExchangeFragmentArgs::class.java.classLoader
            val coin : CoinKey?
            if (bundle.containsKey("coin")) {
                if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java) ||
                    Serializable::class.java.isAssignableFrom(CoinKey::class.java)
                ) {
                    // A key that is present but holds null still gives a null coin.
                    coin = bundle["coin"] as CoinKey?
                } else
                    throw UnsupportedOperationException(CoinKey::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                coin = null
            }

            val fromCoinWallet = if (bundle.containsKey("from_coin_wallet")) {
                bundle.getBoolean("from_coin_wallet")
            } else {
                false
            }

            // A missing key throws before any cast is tried.
            if (!bundle.containsKey("outDestination"))
                throw IllegalArgumentException("Required argument \"outDestination\" is missing and does not have an android:defaultValue")
            // For an enum this check always passes, since every Java enum is Serializable.
            if (!(Parcelable::class.java.isAssignableFrom(TransactionFlowDestination::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransactionFlowDestination::class.java))
            )
                throw UnsupportedOperationException(
                    TransactionFlowDestination::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                )

            // A key that is present but holds null also throws, with a different message.
            val outDestination = bundle["outDestination"] as TransactionFlowDestination? ?: throw IllegalArgumentException("Argument \"outDestination\" is marked as non-null but was passed a null value.")

            val initByWallet = if (bundle.containsKey("initByWallet")) {
                // getString returns null if the key holds a null value.
                bundle.getString("initByWallet")
            } else {
                null
            }

            return ExchangeFragmentArgs(outDestination, coin, fromCoinWallet, initByWallet)
        }
    }
}
