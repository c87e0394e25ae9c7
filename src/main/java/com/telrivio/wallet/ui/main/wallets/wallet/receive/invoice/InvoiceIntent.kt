/*
 * Declares value classes that each extend qy5 and carry one piece of input: an amount or email as
 * jxb, a coin, description, due date, title, search text, a Picture for file creation, or the
 * starting keys.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice

import android.graphics.Picture
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.jxb
import com.walletconnect.qy5
import java.util.Date

object InvoiceIntent {

    // input amount
    data class ChangeAmount(val text: jxb): qy5()

    data class ChangeCoin(val coin: CoinDetails): qy5()

    data class ChangeDescription(val text: String): qy5()

    data class ChangeDueDate(val date: Date): qy5()

    // input email
    data class ChangeEmail(val text: jxb): qy5()

    // input title
    data class ChangeTitle(val text: String): qy5()

    data class CreateFile(val picture: Picture): qy5()

    /**
     * A plain class, not a data class, so equals, hashCode and toString are written below.
     * Destructuring it yields only coin, through component1.
     */
    class Initial (val coin: CoinKey, val  coinBackKey: CoinKey?, val iniByWallet: String?, val fromWallet: Boolean): qy5() {

        operator fun component1(): CoinKey = coin

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Initial) return false
            // Compares the same four fields that hashCode combines, so instances that are equal
            // here always get equal hash codes.
            return coin == other.coin && fromWallet == other.fromWallet &&
                coinBackKey == other.coinBackKey && iniByWallet == other.iniByWallet
        }

        override fun hashCode(): Int {
            // Folds the fields in a fixed order, multiplying by 31 at each step. A null
            // coinBackKey or iniByWallet adds 0.
            var result = coin.hashCode() * 31 + fromWallet.hashCode()
            result = result * 31 + (coinBackKey?.hashCode() ?: 0)
            return result * 31 + (iniByWallet?.hashCode() ?: 0)
        }

        override fun toString(): String =
            "Initial(coin=$coin, fromWallet=$fromWallet, coinBackKey=$coinBackKey, iniByWallet=$iniByWallet)"
    }

    // input search
    data class InputSearch(val input: String): qy5()
}
