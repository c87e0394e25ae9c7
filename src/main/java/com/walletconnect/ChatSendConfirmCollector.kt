/*
 * Turns each value emitted to it into view model updates plus one partial state for the downstream
 * collector. selectedCoin is fixed at construction and chooses which single value type is
 * expected. Mode 0 copies an initial intent into the view model's inputs and emits a
 * ChatConfirmInit built from it, from the looked-up coin details and from current view model
 * state. Mode 1 stores and forwards a fee multiplier, and any other mode clears the selected coin.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.chat.send_coin.ChatSendConfirmViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalIntent.ChatSendConfirmInitial
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalPartialState.Initial.ChatConfirmInit
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalAction
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalPartialState
import kotlinx.coroutines.flow.FlowCollector
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.coinType
import wallet.core.jni.CoinType

class ChatSendConfirmCollector(
    private val collector: FlowCollector<Any>,
    private val viewModel: ChatSendConfirmViewModel,
    // Picks the mapping emit applies: 0 the initial intent, 1 a fee progress change, else clearing the coin.
    private val selectedCoin: Int,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        val vm = viewModel
        when (selectedCoin) {
            0 -> {
                // A value of another type throws ClassCastException here, as do the casts in the
                // other branches.
                val e = value as ChatSendConfirmInitial
                vm.isMaxAmount.value = e.proceedWithMax
                vm.amountInput.value = e.amount
                vm.addressInput.value = e.addressTo
                vm.selectedCoin.value = e.coinKey
                vm.selectedAccount.value = vm.walletManager.e(e.initByWallet)
                // Null when the map from coinManager.i() is null or lacks coinKey; then coin is
                // null and isEth is false.
                val coinDetails = vm.coinManager.i().value?.get(e.coinKey)
                val isEth = coinDetails?.coinType == CoinType.ETHEREUM
                // feeProgress carries whatever vm.feeMultiplier holds, such as a value stored by
                // mode 1. isHided is true only when disabledBalances holds exactly true, not null.
                collector.emit(
                    ChatConfirmInit(
                        coin = coinDetails,
                        addressTo = e.addressTo,
                        showFeeProgress = isEth,
                        feeProgress = vm.feeMultiplier.value,
                        currentBalance = e.currentBalance,
                        walletBg = e.walletBg,
                        walletName = e.walletName,
                        isHided = vm.preferencesManager.disabledBalances.value == true,
                        isInputTypeCrypto = e.isInputTypeCrypto,
                        initByWallet = e.initByWallet,
                        peerEns = e.peerEns,
                    )
                )
            }
            1 -> {
                val s = value as SendFinalAction.FeeMultiplierChanged
                vm.feeMultiplier.value = s.multiplier
                collector.emit(SendFinalPartialState.FeeMultiplierChanged(s.multiplier))
            }
            else -> {
                value as ClearSelectedCoin
                vm.selectedCoin.value = null
                collector.emit(FeeProgressCleared)
            }
        }
    }
}
