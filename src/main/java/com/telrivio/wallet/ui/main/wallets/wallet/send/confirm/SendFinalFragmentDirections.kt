/*
 * Packs the values needed by the send result screen into a navigation action. The action reports
 * its destination id through b() and its arguments through a(). a() builds a fresh Bundle each
 * call and stores every constructor property under a key equal to its property name. For the
 * object-typed arguments, it checks the declared class at runtime to choose between Parcelable and
 * Serializable storage.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send.confirm

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.wallets.wallet.common.TransactionFlowDestination
import com.walletconnect.nv7
import java.io.Serializable

/**
 * The private constructor means this outer class is never created; it only groups the nested
 * action type.
 */
class SendFinalFragmentDirections private constructor() {
    data class ActionSendFinalFragmentToSendResultFragment(
        val coin: CoinDetails?,
        private val outDestination: TransactionFlowDestination, val balance: String,
        val toAddress: String,
        val walletName: String,
        val walletBg: String,
        val amount: String,
        val currency: String,
        val fiat: String,
        val fee: String,
        val convFee: String,
        val txHash: String,
        val feeCoinName: String,
        val coinBack: CoinKey?,
        val comment: String?,
        val initByWallet: String?
    ) : nv7 {
        /**
         * Declared in the body rather than the constructor, so Kotlin leaves it out of the
         * generated equals, hashCode, toString and copy.
         */
        private val actionId: Int = R.id.action_sendFinalFragment_to_sendResultFragment

        override fun b(): Int = actionId

        // Builds the navigation arguments bundle
        override fun a(): Bundle {
            val result = Bundle()
            // The test is on the declared class, not on the value. A null coin still takes
            // whichever branch matches and stores null under "coin".
            if (Parcelable::class.java.isAssignableFrom(CoinDetails::class.java)) {
                result.putParcelable("coin", this.coin as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CoinDetails::class.java)) {
                result.putSerializable("coin", this.coin as Serializable?)
            } else {
                throw UnsupportedOperationException(CoinDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Unlike coin and outDestination, there is no else branch here. If CoinKey implements
            // neither interface, "coinBack" is left out of the bundle instead of throwing.
            if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java)) {
                result.putParcelable("coinBack", this.coinBack as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CoinKey::class.java)) {
                result.putSerializable("coinBack", this.coinBack as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(TransactionFlowDestination::class.java)) {
                // The cast has no "?", because outDestination is non-null, unlike coin and
                // coinBack.
                result.putParcelable("outDestination", this.outDestination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TransactionFlowDestination::class.java)) {
                result.putSerializable("outDestination", this.outDestination as Serializable)
            } else {
                throw UnsupportedOperationException(TransactionFlowDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("balance", this.balance)
            result.putString("toAddress", this.toAddress)
            // comment and initByWallet may be null, and putString stores the null under the key as
            // is.
            result.putString("comment", this.comment)
            result.putString("walletName", this.walletName)
            result.putString("walletBg", this.walletBg)
            result.putString("amount", this.amount)
            result.putString("currency", this.currency)
            result.putString("fiat", this.fiat)
            result.putString("fee", this.fee)
            result.putString("convFee", this.convFee)
            result.putString("txHash", this.txHash)
            result.putString("feeCoinName", this.feeCoinName)
            result.putString("initByWallet", this.initByWallet)
            return result
        }
    }
}
