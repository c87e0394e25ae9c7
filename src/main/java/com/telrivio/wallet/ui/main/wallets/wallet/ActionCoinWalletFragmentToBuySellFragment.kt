/*
 * Holds an optional wallet id and coin key. a() packs them into a new Bundle under "coin" and
 * "initByWalletId", and b() returns the buy/sell action resource id. Two instances are equal only
 * when both fields match.
 */
package com.telrivio.wallet.ui.main.wallets.wallet

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.nv7
import java.io.Serializable

internal class ActionCoinWalletFragmentToBuySellFragment(
    val initByWalletId: String?,
    val coin: CoinKey?
) : nv7 {
    private val actionId = R.id.action_coinWalletFragment_to_buySellFragment

    override fun a(): Bundle {
        val result = Bundle()
        // The check uses the declared CoinKey class, not the value, so every instance takes the
        // same branch. A null coin is still stored under "coin". If CoinKey were neither
        // Parcelable nor Serializable, the key would simply be left out.
        if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java)) {
            result.putParcelable("coin", coin as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoinKey::class.java)) {
            result.putSerializable("coin", coin as Serializable?)
        }
        result.putString("initByWalletId", initByWalletId)
        return result
    }

    override fun b(): Int = actionId

    /**
     * Only the coin can be destructured; initByWalletId has no component function here.
     */
    operator fun component1(): CoinKey? = coin

    // Compared, hashed and printed with the coin first, unlike the constructor order.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionCoinWalletFragmentToBuySellFragment) {
            return false
        }
        if (coin != other.coin) {
            return false
        }
        if (initByWalletId != other.initByWalletId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Starts from the coin's hash, or 0 when it is null, then folds in the wallet id with
        // factor 31. With both null the result is 0*31+0 = 0.
        var result = coin?.hashCode() ?: 0
        result = result * 31 + (initByWalletId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ActionCoinWalletFragmentToBuySellFragment(coin=" + coin + ", initByWalletId=" + initByWalletId + ")"
}
