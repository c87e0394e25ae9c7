/*
 * Carries a required transfer destination, an optional coin and an optional wallet string, plus a
 * flag fixed to true. a() writes all four into a fresh Bundle, and b() returns the exchange action
 * resource id. Building the Bundle fails with an exception only when the destination type cannot
 * be stored.
 */
package com.telrivio.wallet.ui.main.wallets.wallet

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.wallets.wallet.common.TransactionFlowDestination
import com.walletconnect.nv7
import java.io.Serializable

internal data class ActionCoinWalletFragmentToExchangeFragment(
    val outDestination: TransactionFlowDestination,
    val coin: CoinKey?,
    val initByWallet: String?
) : nv7 {
    /**
     * Declared in the class body rather than the constructor, so the generated equals, copy and
     * componentN functions ignore it, and every instance holds true.
     */
    val fromCoinWallet: Boolean

    init {
        this.fromCoinWallet = true
    }

    private val actionId = R.id.action_coinWalletFragment_to_exchangeFragment

    override fun a(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java)) {
            result.putParcelable("coin", coin as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoinKey::class.java)) {
            result.putSerializable("coin", coin as Serializable?)
        }
        // The string keys are what ends up in the Bundle, so renaming one here changes where the
        // value is stored.
        result.putBoolean("from_coin_wallet", fromCoinWallet)
        // Unlike the coin, the destination cannot be skipped. Enums take the Serializable branch
        // because Java enums implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(TransactionFlowDestination::class.java)) {
            val parcelable = this.outDestination as Parcelable
            result.putParcelable("outDestination", parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionFlowDestination::class.java)) {
            val serializable = this.outDestination as Serializable
            result.putSerializable("outDestination", serializable)
        } else {
            // Reached only when the declared TransactionFlowDestination class is neither
            // Parcelable nor Serializable, so a() cannot return a Bundle without it.
            throw UnsupportedOperationException(TransactionFlowDestination::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("initByWallet", initByWallet)
        return result
    }

    override fun b(): Int = actionId

    // fromCoinWallet is part of the hash and the string form.
    override fun hashCode(): Int {
        // Combines the four values in declaration order, multiplying by 31 before each step. With
        // coin and initByWallet null and destination hash h, the result is
        // ((h*31+0)*31+1231)*31+0, since true hashes to 1231.
        var result = outDestination.hashCode()
        result = result * 31 + (coin?.hashCode() ?: 0)
        result = result * 31 + fromCoinWallet.hashCode()
        result = result * 31 + (initByWallet?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ActionCoinWalletFragmentToExchangeFragment(outDestination=" + outDestination + ", coin=" + coin +
            ", fromCoinWallet=" + fromCoinWallet + ", initByWallet=" + initByWallet + ")"
}
