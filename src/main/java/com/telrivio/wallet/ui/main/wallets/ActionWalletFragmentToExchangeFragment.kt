/*
 * Builds the navigation request from the wallet screen to the exchange screen. Each read of
 * arguments fills a new Bundle with an optional coin, the from_coin_wallet flag, a required
 * outDestination and an optional initByWallet.
 */
package com.telrivio.wallet.ui.main.wallets

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.wallets.wallet.common.TransactionFlowDestination
import com.walletconnect.NavDirections
import java.io.Serializable

/**
 * The primary constructor is public, unlike the buy/sell, coin wallet and receive directions, so
 * callers pass arguments in property order.
 */
internal data class ActionWalletFragmentToExchangeFragment(
  val outDestination: TransactionFlowDestination,
  val coin: CoinKey?,
  val fromCoinWallet: Boolean,
  val initByWallet: String?,
) : NavDirections {
  override val actionId = R.id.action_walletFragment_to_exchangeFragment

  override val arguments: Bundle
    get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java)) {
          result.putParcelable("coin", coin as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoinKey::class.java)) {
          result.putSerializable("coin", coin as Serializable?)
        }
        // The Bundle key is snake_case while the property is camelCase, so the receiving screen
        // must read "from_coin_wallet".
        result.putBoolean("from_coin_wallet", fromCoinWallet)
        if (Parcelable::class.java.isAssignableFrom(TransactionFlowDestination::class.java)) {
          result.putParcelable("outDestination", outDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionFlowDestination::class.java)) {
          result.putSerializable("outDestination", outDestination as Serializable)
        } else {
          // Thrown on every read when TransactionFlowDestination supports neither form, whatever
          // the coin is.
          throw UnsupportedOperationException(TransactionFlowDestination::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("initByWallet", initByWallet)
        return result
    }
}
