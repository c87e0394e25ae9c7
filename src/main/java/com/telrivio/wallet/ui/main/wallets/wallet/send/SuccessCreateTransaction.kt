/*
 * Describes a transaction that has just been created, together with its wallet, amounts, fiat
 * value and input-mode flags. Its reduce returns the send state unchanged, so dispatching it
 * changes no state and its fields reach only code that holds the object itself.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

import com.telrivio.wallet.data.coin.CoinDetails
import com.walletconnect.SendReducer

data class SuccessCreateTransaction(val coin: CoinDetails?,
                                    val balance: String,
                                    val toAddress: String,
                                    val comment: String?,
                                    val walletName: String,
                                    val walletBg: String,
                                    val amount: String,
                                    val currency: String,
                                    val fiat: String,
                                    val proceedWithMax: Boolean,
                                    val isInputTypeCrypto: Boolean) :
    SendReducer {
    override fun reduce(viewState: SendState): SendState {
        return viewState
    }
}
