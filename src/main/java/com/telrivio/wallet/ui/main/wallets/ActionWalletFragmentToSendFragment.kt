/*
 * Builds the navigation request from the wallet screen to the send screen. Each read of arguments
 * builds a new Bundle with an optional coin, a flag, an optional recipient address, a required
 * outDestination and an optional wallet id. Reading it throws if TransactionFlowDestination is
 * neither Parcelable nor Serializable.
 */
package com.telrivio.wallet.ui.main.wallets

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.wallets.wallet.common.TransactionFlowDestination
import com.walletconnect.NavDirections
import java.io.Serializable

internal data class ActionWalletFragmentToSendFragment(
  val outDestination: TransactionFlowDestination,
  val coin: CoinKey?,
  val fromWallet: Boolean,
  val toAddress: String?,
  val initByWalletId: String?
) : NavDirections {
  override val actionId = R.id.action_walletFragment_to_sendFragment

  override val arguments: Bundle
    get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java)) {
          result.putParcelable("coin", coin as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoinKey::class.java)) {
          result.putSerializable("coin", coin as Serializable?)
        }
        // The key is "from_wallet", not the "from_coin_wallet" used by the exchange and receive
        // directions.
        result.putBoolean("from_wallet", fromWallet)
        // A null toAddress is stored as a null string entry.
        result.putString("toAddress", toAddress)
        if (Parcelable::class.java.isAssignableFrom(TransactionFlowDestination::class.java)) {
          result.putParcelable("outDestination", outDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionFlowDestination::class.java)) {
          result.putSerializable("outDestination", outDestination as Serializable)
        } else {
          throw UnsupportedOperationException(TransactionFlowDestination::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("initByWalletId", initByWalletId)
        return result
    }
}
