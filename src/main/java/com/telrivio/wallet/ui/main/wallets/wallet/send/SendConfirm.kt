/*
 * Immutable snapshot of everything the send confirmation step shows, emitted as a UiEvent so the
 * UI can react to it.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

import com.telrivio.wallet.data.coin.CoinDetails
import com.walletconnect.UiEvent

data class SendConfirm(
    val coinDetails: CoinDetails?,
    val balance: String,
    val toAddress: String,
    val comment: String?,
    val walletName: String,
    val walletBg: String,
    val amount: String,
    val currency: String,
    val fiat: String,
    val proceedWithMax: Boolean,
    val isInputTypeCrypto: Boolean
) : UiEvent
