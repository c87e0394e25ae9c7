/*
 * Builds the navigation request from the wallet screen to the buy/sell screen. The action id picks
 * the destination, and each read of arguments builds a new Bundle holding the optional coin key
 * and wallet id.
 */
package com.telrivio.wallet.ui.main.wallets

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.NavDirections
import java.io.Serializable

internal data class ActionWalletFragmentToBuySellFragment private constructor(
  val coin: CoinKey?,
  val initByWalletId: String?
) : NavDirections {
  // Public constructor takes the arguments in a different order than the properties.
  constructor(initByWalletId: String?, coin: CoinKey?) : this(coin, initByWalletId)

  override val actionId = R.id.action_walletFragment_to_buySellFragment

  override val arguments: Bundle
    get() {
        val result = Bundle()
        // The check tests CoinKey's declared class, not the value, so a null coin is still written
        // as null under "coin".
        if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java)) {
          result.putParcelable("coin", coin as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoinKey::class.java)) {
          result.putSerializable("coin", coin as Serializable?)
        }
        result.putString("initByWalletId", initByWalletId)
        return result
    }
}
