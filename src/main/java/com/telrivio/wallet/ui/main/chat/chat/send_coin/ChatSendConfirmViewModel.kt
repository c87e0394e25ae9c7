/*
 * Builds the confirm-step state for sending coins from chat, keeping SendFinalViewModel's managers
 * and flows and replacing only how its state flow is assembled. Amount and fiat pair up first, and
 * that pair plus fee, fee multiplier and fee estimates yields the fee state. The fee state then
 * feeds both the balance check and the summary. Action-derived streams for selection, address
 * selection, multiplier and submit run alongside, and all of them are merged into one flow.
 */
package com.telrivio.wallet.ui.main.chat.chat.send_coin

import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalViewModel
import com.walletconnect.a52
import com.walletconnect.SettingsManager
import com.walletconnect.c39
import com.walletconnect.ct0
import com.walletconnect.dp1
import com.walletconnect.gzc
import com.walletconnect.ml1
import com.walletconnect.o3c
import com.walletconnect.pl1
import com.walletconnect.rs1
import com.walletconnect.vo1
import com.walletconnect.yg0
import com.walletconnect.yo1
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest

class ChatSendConfirmViewModel(
    coinManager: a52,
    walletManager: gzc,
    blockchainManager: ct0,
    tracker: o3c,
    preferenceManager: c39,
    settingsManager: SettingsManager

) : SendFinalViewModel(
    coinManager = coinManager,
    walletManager = walletManager,
    blockchainManager = blockchainManager,
    tracker = tracker,
    preferencesManager = preferenceManager,
    settingsManager = settingsManager

) {
    /**
     * Runs with the action stream as receiver, so the action-derived branches pass this while the
     * data branches start from inherited flows.
     */
    override fun SharedFlow<Action>.createStateFlow(): Flow<*> {
        val viewModel = this@ChatSendConfirmViewModel
        val selectionFlow = yo1(rs1(this, 26), viewModel, 0)
        val coinAddressFlow = combine(coinFlow, addressFlow, pl1<Any?, Any?>(null, 15))
        val amountFiatFlow = share(combine(amountFlow, fiatFlow, pl1<Any?, Any?>(null, 17)))
        // Emits nothing until amount-fiat, fee, multiplier and estimates have each emitted once,
        // then recomputes whenever any one of them changes.
        val feeStateFlow = share(combine(amountFiatFlow, feeFlow, feeMultiplier, feeEstimates, dp1(viewModel, null, 0)))
        val balanceCheckFlow = share(combine(feeStateFlow, balanceFlow, pl1<Any?, Any?>(null, 16)))
        val summaryFlow = share(combine(walletFlow, networkFlow, amountFlow, feeStateFlow, coinFlow, ml1(null, 1)))
        val addressSelectionFlow = share(yo1(rs1(this, 27), viewModel, 1))
        val multiplierFlow = share(vo1(rs1(this, 28), 1))
        val clearStateFlow = share(vo1(clearFlow, 2))
        val submitFlow = yo1(rs1(this, 29), viewModel, 2)
        // All ten branches are collected concurrently and their emissions interleave in arrival
        // order; because the branches carry different element types, the result is typed Flow<*>.
        return merge(
            amountFiatFlow,
            coinAddressFlow,
            share(vo1(this, 0).transformLatest(yg0(null, viewModel, 4))),
            selectionFlow,
            addressSelectionFlow,
            balanceCheckFlow,
            multiplierFlow,
            summaryFlow,
            clearStateFlow,
            submitFlow
        )
    }
}
