/*
 * Builds the navigation request from the wallet screen to one coin's wallet screen. It carries a
 * required coin key and an optional wallet id, and each read of arguments rebuilds the Bundle.
 */
package com.telrivio.wallet.ui.main.wallets

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.NavDirections
import java.io.Serializable

internal data class ActionWalletFragmentToCoinWalletFragment private constructor(
  val coin: CoinKey,
  val initByWalletId: String?
) : NavDirections {
  // Public constructor takes the arguments in a different order than the properties.
  constructor(initByWalletId: String?, coin: CoinKey) : this(coin, initByWalletId)

  override val actionId = R.id.action_walletFragment_to_coinWalletFragment

  override val arguments: Bundle
    get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java)) {
          result.putParcelable("coin", this.coin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CoinKey::class.java)) {
          result.putSerializable("coin", this.coin as Serializable)
        } else {
          // Reached only when CoinKey is neither Parcelable nor Serializable. The check looks at
          // the type, not the value, so every read of arguments would then throw.
          throw UnsupportedOperationException(CoinKey::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("initByWalletId", this.initByWalletId)
        return result
    }
}
