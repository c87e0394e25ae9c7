/*
 * Builds the navigation actions that leave the receive screen. Each private data class pairs one
 * action resource id with its argument values, and the companion factories return them only as
 * nv7. Calling a() on an action packs its values into a Bundle under fixed keys, and b() returns
 * the resource id. The two buy/sell actions take the same arguments and differ only in their id.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.nv7
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to create actions.
 */
class ReceiveFragmentDirections private constructor() {
  private data class ActionReceiveFragmentToInvoiceGraph(
    val coin: CoinKey?,
    val coinBack: CoinKey?,
    val fromWallet: Boolean
  ) : nv7 {
    private val actionId: Int = R.id.action_receiveFragment_to_invoiceGraph

    // Navigation arguments
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun a(): Bundle {
      val result = Bundle()
      // The branch is chosen at runtime from CoinKey's class: Parcelable wins over Serializable,
      // and if CoinKey is neither, no "coin" entry is written. A null coin is still stored, as a
      // null value under the key.
      if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java)) {
        result.putParcelable("coin", this.coin as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CoinKey::class.java)) {
        result.putSerializable("coin", this.coin as Serializable?)
      }
      // "coinBack" follows the same rule, so both keys are always written with the same put
      // method.
      if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java)) {
        result.putParcelable("coinBack", this.coinBack as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CoinKey::class.java)) {
        result.putSerializable("coinBack", this.coinBack as Serializable?)
      }
      result.putBoolean("fromWallet", this.fromWallet)
      return result
    }

    // Navigation action id
    override fun b(): Int = actionId
  }

  private data class ActionReceiveFragmentToBuySellFragmentPopUpToMainWallet(
    val coin: CoinKey?,
    val initByWalletId: String?
  ) : nv7 {
    private val actionId: Int = R.id.action_receiveFragment_to_buySellFragment_pop_up_to_main_wallet

    /**
     * Packs the same way as the invoice action; initByWalletId goes in as a String that may be
     * null.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun a(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java)) {
        result.putParcelable("coin", this.coin as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CoinKey::class.java)) {
        result.putSerializable("coin", this.coin as Serializable?)
      }
      result.putString("initByWalletId", this.initByWalletId)
      return result
    }

    override fun b(): Int = actionId
  }

  private data class ActionReceiveFragmentToBuySellFragmentPopUpToCoinWallet(
    val coin: CoinKey?,
    val initByWalletId: String?
  ) : nv7 {
    /**
     * This id is the only difference from the main-wallet action.
     */
    private val actionId: Int = R.id.action_receiveFragment_to_buySellFragment_pop_up_to_coin_wallet

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun a(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java)) {
        result.putParcelable("coin", this.coin as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CoinKey::class.java)) {
        result.putSerializable("coin", this.coin as Serializable?)
      }
      result.putString("initByWalletId", this.initByWalletId)
      return result
    }

    override fun b(): Int = actionId
  }

  companion object {
    /**
     * fromWallet defaults to false, so callers that leave it out put false in the Bundle.
     */
    fun actionReceiveFragmentToInvoiceGraph(
      coin: CoinKey?,
      coinBack: CoinKey?,
      fromWallet: Boolean = false
    ): nv7 = ActionReceiveFragmentToInvoiceGraph(coin, coinBack, fromWallet)

    /**
     * Takes initByWalletId before coin, while the constructor takes coin first, so the values are
     * reordered here.
     */
    fun actionReceiveFragmentToBuySellFragmentPopUpToMainWallet(initByWalletId: String?, coin: CoinKey?): nv7 =
        ActionReceiveFragmentToBuySellFragmentPopUpToMainWallet(coin, initByWalletId)

    fun actionReceiveFragmentToBuySellFragmentPopUpToCoinWallet(initByWalletId: String?, coin: CoinKey?): nv7 =
        ActionReceiveFragmentToBuySellFragmentPopUpToCoinWallet(coin, initByWalletId)
  }
}
