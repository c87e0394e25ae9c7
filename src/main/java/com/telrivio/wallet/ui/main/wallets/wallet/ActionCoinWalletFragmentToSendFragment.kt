/*
 * Carries a destination, an optional coin, a from-wallet flag, an optional address and an optional
 * wallet id. a() writes them into a new Bundle, and b() returns the send action resource id. All
 * five are constructor properties, so all take part in equality.
 */
package com.telrivio.wallet.ui.main.wallets.wallet

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.wallets.wallet.common.TransactionFlowDestination
import com.walletconnect.nv7
import java.io.Serializable

internal data class ActionCoinWalletFragmentToSendFragment(
    val outDestination: TransactionFlowDestination,
    val coin: CoinKey?,
    val fromWallet: Boolean,
    val toAddress: String?,
    val initByWalletId: String?
) : nv7 {
    private val actionId = R.id.action_coinWalletFragment_to_sendFragment

    override fun a(): Bundle {
        val result = Bundle()
        // Every instance takes the same branch, because the check looks at CoinKey's class, not at
        // the coin value. A null coin still produces a "coin" entry.
        if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java)) {
            result.putParcelable("coin", coin as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoinKey::class.java)) {
            result.putSerializable("coin", coin as Serializable?)
        }
        // The flag comes from the caller here, unlike the exchange and receive actions, where it
        // is always true under "from_coin_wallet".
        result.putBoolean("from_wallet", fromWallet)
        result.putString("toAddress", toAddress)
        // A destination that cannot be stored makes a() throw, while an unstorable coin would only
        // be left out.
        if (Parcelable::class.java.isAssignableFrom(TransactionFlowDestination::class.java)) {
            val parcelable = this.outDestination as Parcelable
            result.putParcelable("outDestination", parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionFlowDestination::class.java)) {
            val serializable = this.outDestination as Serializable
            result.putSerializable("outDestination", serializable)
        } else {
            throw UnsupportedOperationException("" + TransactionFlowDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("initByWalletId", initByWalletId)
        return result
    }

    override fun b(): Int = actionId
}
