/*
 * Carries an optional coin and wallet string, plus a flag that is always true. a() writes all
 * three into a new Bundle, and b() returns the receive action resource id.
 */
package com.telrivio.wallet.ui.main.wallets.wallet

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.nv7
import java.io.Serializable

internal data class ActionCoinWalletFragmentToReceiveFragment(
    val coin: CoinKey?,
    val initByWallet: String?
) : nv7 {
    /**
     * Body property, so data-class equality and copy leave it out; its value cannot be set by
     * callers.
     */
    val fromCoinWallet: Boolean

    init {
        this.fromCoinWallet = true
    }

    private val actionId = R.id.action_coinWalletFragment_to_receiveFragment

    override fun a(): Bundle {
        val result = Bundle()
        // The choice depends on CoinKey's declared class. A null coin is stored as a null value
        // under "coin" instead of being skipped.
        if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java)) {
            result.putParcelable("coin", coin as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoinKey::class.java)) {
            result.putSerializable("coin", coin as Serializable?)
        }
        // Written under "from_coin_wallet", the same key the exchange action uses, while the send
        // action uses "from_wallet".
        result.putBoolean("from_coin_wallet", fromCoinWallet)
        result.putString("initByWallet", initByWallet)
        return result
    }

    override fun b(): Int = actionId

    // fromCoinWallet is part of the hash and the string form.
    override fun hashCode(): Int {
        var result = coin?.hashCode() ?: 0
        result = result * 31 + fromCoinWallet.hashCode()
        result = result * 31 + (initByWallet?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ActionCoinWalletFragmentToReceiveFragment(coin=" + coin + ", fromCoinWallet=" + fromCoinWallet +
            ", initByWallet=" + initByWallet + ")"
}
