/*
 * Builds the navigation request from the wallet screen to the receive screen. Each read of
 * arguments turns an optional coin key, a flag and an optional wallet id into a Bundle.
 */
package com.telrivio.wallet.ui.main.wallets

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.NavDirections
import java.io.Serializable

internal data class ActionWalletFragmentToReceiveFragment private constructor(
  val coin: CoinKey?,
  val fromCoinWallet: Boolean,
  val initByWallet: String?
) : NavDirections {
  // Public constructor takes the arguments in a different order than the properties.
  constructor(coin: CoinKey?, initByWallet: String?, fromCoinWallet: Boolean) :
      this(coin, fromCoinWallet, initByWallet)

  override val actionId = R.id.action_walletFragment_to_receiveFragment

  override val arguments: Bundle
    get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java)) {
          result.putParcelable("coin", coin as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoinKey::class.java)) {
          result.putSerializable("coin", coin as Serializable?)
        }
        // This key matches the exchange direction. The wallet id goes under "initByWallet", not
        // the "initByWalletId" used by the buy/sell direction.
        result.putBoolean("from_coin_wallet", fromCoinWallet)
        result.putString("initByWallet", initByWallet)
        return result
    }
}
