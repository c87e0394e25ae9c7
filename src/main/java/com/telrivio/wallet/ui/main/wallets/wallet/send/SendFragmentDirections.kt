/*
 * Describes the navigation action from the send screen to the final send screen. The action id is
 * fixed, and every property is packed into a Bundle under a key equal to its property name. a()
 * and b() return the same arguments and actionId for the nv7 interface. A Bundle is built on each
 * access, so nothing is cached between reads.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

import android.os.Bundle
import com.walletconnect.nv7
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.wallets.wallet.common.TransactionFlowDestination
import java.io.Serializable

class SendFragmentDirections {
    data class ActionSendFragmentToSendFinalFragment(
        val outDestination: TransactionFlowDestination,
        val coin: CoinDetails? = null,
        val balance: String,
        val toAddress: String,
        val walletName: String,
        val walletBg: String,
        val amount: String,
        val currency: String,
        val fiat: String,
        val coinBack: CoinKey? = null,
        val comment: String?,
        val proceedWithMax: Boolean = false,
        val initByWallet: String?
    ) : NavDirections, nv7 {
        override val actionId: Int = R.id.action_sendFragment_to_sendFinalFragment

        /**
         * Each call builds a new Bundle through the arguments getter below.
         */
        override fun a(): Bundle = arguments

        override fun b(): Int = actionId

        /**
         * The getter runs on every read, so changes made to one returned Bundle never appear in
         * later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested first, so a class that implements both interfaces is stored
                // as Parcelable. If it implements neither, the whole getter throws and no Bundle
                // is produced.
                if (Parcelable::class.java.isAssignableFrom(TransactionFlowDestination::class.java)) {
                    result.putParcelable("outDestination", this.outDestination as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransactionFlowDestination::class.java)) {
                    result.putSerializable("outDestination", this.outDestination as Serializable)
                } else {
                    throw UnsupportedOperationException(TransactionFlowDestination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // coin defaults to null and is still written. The key is therefore always present,
                // holding either null or the details, and an unsupported CoinDetails class throws
                // just like outDestination.
                if (Parcelable::class.java.isAssignableFrom(CoinDetails::class.java)) {
                    result.putParcelable("coin", this.coin as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CoinDetails::class.java)) {
                    result.putSerializable("coin", this.coin as Serializable?)
                } else {
                    throw UnsupportedOperationException(CoinDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike the two checks above, this has no else branch. If CoinKey implements
                // neither interface, "coinBack" is left out of the Bundle without any error.
                if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java)) {
                    result.putParcelable("coinBack", this.coinBack as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CoinKey::class.java)) {
                    result.putSerializable("coinBack", this.coinBack as Serializable?)
                }
                // Each string is written even when null, as comment and initByWallet may be, so
                // the key exists on the receiving side holding a null value.
                result.putString("balance", this.balance)
                result.putString("toAddress", this.toAddress)
                result.putString("comment", this.comment)
                result.putString("walletName", this.walletName)
                result.putString("walletBg", this.walletBg)
                result.putString("amount", this.amount)
                result.putString("currency", this.currency)
                result.putString("fiat", this.fiat)
                // Always written, with false when the default is kept.
                result.putBoolean("proceedWithMax", this.proceedWithMax)
                result.putString("initByWallet", this.initByWallet)
                return result
            }
    }
}
