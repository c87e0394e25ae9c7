/*
 * Declares three intent data classes, each extending uj9. One carries a coin key, an optional
 * wallet string and a flag, one carries CoinDetails, and one carries search text.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.uj9

sealed class ReceiveIntent {
    data class Initial(val coin: CoinKey, val initByWallet: String?, val fromWallet: Boolean): uj9() {
        /**
         * Lists fromWallet before initByWallet, which differs from the constructor order.
         */
        override fun toString(): String {
            return "Initial(coin=$coin, fromWallet=$fromWallet, initByWallet=$initByWallet)"
        }

        // Hashes in the order coin, fromWallet, initByWallet
        override fun hashCode(): Int {
            return (coin.hashCode() * 31 + fromWallet.hashCode()) * 31 + (initByWallet?.hashCode() ?: 0)
        }
    }
    data class ChangeCoin(val coin: CoinDetails): uj9()
    data class InputSearch(val input: String): uj9()
}
