/*
 * Single event holding the values for navigating to the done screen: coin, balance, recipient,
 * wallet name and background, crypto and fiat amounts, fee figures and transaction hash.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send.confirm

import com.telrivio.wallet.data.coin.CoinDetails
import com.walletconnect.SendFinalSingleEvent

data class NavigateToDoneScreen(
    val coinDetails: CoinDetails?,
    val balance: String,
    val toAddress: String,
    val comment: String?,
    val walletName: String,
    val walletBg: String,
    val amount: String,
    val currency: String,
    val fiatAmount: String,
    val fiatCurrencySymbol: String,
    val fee: String,
    val feeCoinName: String,
    val convFee: String,
    val txHash: String,
    val isInputTypeCrypto: Boolean,
) : SendFinalSingleEvent
