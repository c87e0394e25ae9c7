/*
 * Packs a coin key and an optional wallet id into a navigation Bundle for the move from the send
 * result screen to the coin's wallet screen. The factory object below builds the action, and a()
 * and b() return the same values as arguments and actionId.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

import android.os.Bundle
import com.walletconnect.nv7
import android.os.Parcelable
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.NavDirections
import java.io.Serializable

internal data class ActionSendResultFragmentToCoinWalletFragment(
    val coin: CoinKey,
    val initByWalletId: String?
) : NavDirections, nv7 {
    override val actionId: Int get() = R.id.action_sendResultFragment_to_coinWalletFragment

    override fun a(): Bundle = arguments

    override fun b(): Int = actionId
    override val arguments: Bundle get() {
        val result = Bundle()
        // The check looks only at CoinKey's class and not at the value, so every call takes the
        // same branch; a CoinKey that is neither Parcelable nor Serializable throws here on each
        // call.
        if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java)) {
            result.putParcelable("coin", this.coin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CoinKey::class.java)) {
            result.putSerializable("coin", this.coin as Serializable)
        } else {
            throw UnsupportedOperationException(CoinKey::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("initByWalletId", this.initByWalletId)
        return result
    }
}

/** The send result screen's way on: back to the coin's wallet screen. */
object SendResultFragmentDirections {
    /**
     * Takes walletId first but passes it second to the constructor, so the parameter order here
     * does not match the field order.
     */
    @Suppress("FunctionName")
    fun ActionSendResultFragmentToCoinWalletFragment(walletId: String?, coin: CoinKey): nv7 =
        com.telrivio.wallet.ui.main.wallets.wallet.send.ActionSendResultFragmentToCoinWalletFragment(coin, walletId)
}
