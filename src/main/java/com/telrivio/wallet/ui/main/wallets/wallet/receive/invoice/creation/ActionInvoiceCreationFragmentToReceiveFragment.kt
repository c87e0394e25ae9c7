/*
 * Describes the navigation action from invoice creation to the receive screen. The action carries
 * a coin, an initByWallet string and a fromCoinWallet flag. a() packs these into a Bundle under
 * the keys "coin", "from_coin_wallet" and "initByWallet", and b() returns the action id; the
 * receiving side must read those exact keys. equals and hashCode cover all three fields.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.creation

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.nv7
import java.io.Serializable

internal class ActionInvoiceCreationFragmentToReceiveFragment(
    private val coin: CoinKey?,
    private val initByWallet: String?,
    private val fromCoinWallet: Boolean
) : nv7 {
    private val actionId: Int = R.id.action_invoiceCreationFragment_to_receiveFragment

    // Navigation arguments for the receive screen.
    override fun a(): Bundle {
        val result: Bundle = Bundle()
        // CoinKey's type is checked at runtime to pick between putParcelable and putSerializable;
        // if it is neither, "coin" is not written at all, while a null coin is written as null.
        if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java)) {
            result.putParcelable("coin", this.coin as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoinKey::class.java)) {
            result.putSerializable("coin", this.coin as Serializable?)
        }

        result.putBoolean("from_coin_wallet", this.fromCoinWallet)
        result.putString("initByWallet", this.initByWallet)
        return result
    }

    // Navigation action id.
    override fun b(): Int = actionId

    override fun toString(): String {
        return "ActionInvoiceCreationFragmentToReceiveFragment(coin=$coin, fromCoinWallet=$fromCoinWallet, initByWallet=$initByWallet)"
    }

    /**
     * Only the first field has a component function, so destructuring yields the coin alone.
     */
    operator fun component1(): CoinKey? = coin

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionInvoiceCreationFragmentToReceiveFragment) {
            return false
        }
        if (coin != other.coin) {
            return false
        }
        if (fromCoinWallet != other.fromCoinWallet) {
            return false
        }
        if (initByWallet != other.initByWallet) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = coin?.hashCode() ?: 0
        // For example, a null coin with fromCoinWallet true and a null initByWallet gives
        // 0*31+1231 = 1231, then 1231*31+0 = 38161.
        result = result * 31 + fromCoinWallet.hashCode()
        result = result * 31 + (initByWallet?.hashCode() ?: 0)
        return result
    }
}
