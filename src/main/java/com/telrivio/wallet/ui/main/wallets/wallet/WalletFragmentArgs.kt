/*
 * Carries the wallet screen's navigation arguments and builds them from a Bundle in a fixed order:
 * class loader, presence of coin, CoinKey's type, then the non-null value. initByWalletId is
 * optional.
 */
package com.telrivio.wallet.ui.main.wallets.wallet

import android.os.Bundle
import android.os.Parcelable

import com.telrivio.wallet.data.coin.CoinKey
import androidx.navigation.NavArgs

import java.io.Serializable

data class WalletFragmentArgs(
    val coin: CoinKey,
    val initByWalletId: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletFragmentArgs {
            // The class loader is set before any read so a parcelled CoinKey can be rebuilt with
            // this app's classes.
            bundle.classLoader = WalletFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("coin")) {
                throw IllegalArgumentException("Required argument \"coin\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(CoinKey::class.java) &&
                !Serializable::class.java.isAssignableFrom(CoinKey::class.java)
            ) {
                throw UnsupportedOperationException(CoinKey::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val coin = bundle.get("coin") as CoinKey?
                ?: throw IllegalArgumentException("Argument \"coin\" is marked as non-null but was passed a null value.")
            // The result is null both when the key is absent and when it holds null.
            val initByWalletId = if (bundle.containsKey("initByWalletId")) bundle.getString("initByWalletId") else null
            return WalletFragmentArgs(coin, initByWalletId)
        }
    }
}
