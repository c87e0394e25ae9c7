/*
 * A navigation action from the invoice email screen to the invoice success screen. It carries two
 * optional coin keys, an optional initiating wallet string and a from-wallet flag. The arguments
 * property builds a new Bundle on each read through toBundle. equals, hashCode and toString cover
 * all four fields, so two actions with equal values compare equal and hash alike.
 */
package com.walletconnect

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinKey
import java.io.Serializable

class InvoiceEmailToSuccessAction(val coin: CoinKey?, val coinBack: CoinKey?, val initByWallet: String?, val fromWallet: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_invoiceEmailFragment_to_invoiceSuccessFragment

    /**
     * A new Bundle is built on every access; nothing is cached.
     */
    override val arguments: Bundle get() = toBundle()

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromWallet", this.fromWallet)
        // The check is made on the CoinKey class, not on the value. A null coin is therefore still
        // stored as a null entry, as a Parcelable if CoinKey implements it and otherwise as a
        // Serializable. If CoinKey is neither, the coin is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java)) {
            result.putParcelable("coin", this.coin as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoinKey::class.java)) {
            result.putSerializable("coin", this.coin as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(CoinKey::class.java)) {
            result.putParcelable("coin_back", this.coinBack as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CoinKey::class.java)) {
            result.putSerializable("coin_back", this.coinBack as Serializable?)
        }
        result.putString("initByWallet", this.initByWallet)
        return result
    }

    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) {
            return true
        }
        // Exact class equality is required, so an instance of a subclass never equals an instance
        // of this class.
        if (`object` == null || javaClass != `object`.javaClass) {
            return false
        }
        val that = `object` as InvoiceEmailToSuccessAction
        if (this.fromWallet != that.fromWallet) {
            return false
        }
        if (this.coin != that.coin) {
            return false
        }
        if (this.coinBack != that.coinBack) {
            return false
        }
        if (this.initByWallet != null) {
            if (this.initByWallet != that.initByWallet) {
                return false
            }
        } else if (that.initByWallet != null) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // 1231 and 1237 match what Boolean.hashCode gives for true and false. Each further field
        // is folded in with the factor 31, and a null field counts as 0.
        var result = if (this.fromWallet) 1231 else 1237
        result = 31 * result + (if (this.coin != null) this.coin.hashCode() else 0)
        result = 31 * result + (if (this.coinBack != null) this.coinBack.hashCode() else 0)
        result = 31 * result + if (this.initByWallet != null) this.initByWallet.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return ("ActionInvoiceEmailFragmentToInvoiceSuccessFragment(fromWallet=" + this.fromWallet + ", coin=" + this.coin + ", coinBack=" + this.coinBack + ", initByWallet=" + this.initByWallet + ")")
    }
}
