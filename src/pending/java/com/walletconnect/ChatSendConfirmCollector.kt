package com.walletconnect

import com.telrivio.wallet.ui.main.chat.chat.send_coin.ChatSendConfirmViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalIntent.ChatSendConfirmInitial
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalPartialState.Initial.ChatConfirmInit
import kotlinx.coroutines.flow.FlowCollector

class ChatSendConfirmCollector(
    private val collector: FlowCollector<Any>,
    private val viewModel: ChatSendConfirmViewModel,
    // Picks the mapping emit applies: 0 the initial intent, 1 a fee progress change, else clearing the coin.
    private val selectedCoin: Int,
) : FlowCollector<Any> {

    /**
     * Casts value to the type chosen by selectedCoin; a value of any other type throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any) {
        val vm = viewModel
        when (selectedCoin) {
            0 -> {
                val e = value as ChatSendConfirmInitial
                // The view model's inputs are written before the partial state is emitted, so
                // collectors already see the new selection.
                vm.isMaxAmount.value = e.proceedWithMax
                vm.amountInput.value = e.amount
                vm.addressInput.value = e.addressTo
                vm.selectedCoin.value = e.coinKey
                vm.selectedAccount.value = e.initByWallet
                // coinDetails is null if the map is not loaded yet or lacks the key; isEthLike is
                // then false.
                val coinDetails = vm.coinManager.coinDetails().value?.get(e.coinKey)
                val isEth = coinDetails?.key == CoinBlockchain.Ethereum
                collector.emit(
                    ChatConfirmInit(
                        coinDetails = coinDetails,
                        addressTo = e.addressTo,
                        isEthLike = isEth,
                        fee = vm.feeMultiplier.value,
                        currentBalance = e.currentBalance,
                        walletBg = e.walletBg,
                        walletName = e.walletName,
                        isEnsAccount = vm.preferencesManager.isEnsAccount.value == true,
                        isInputTypeCrypto = e.isInputTypeCrypto,
                        initByWallet = e.initByWallet,
                        peerEns = e.peerEns,
                    )
                )
            }
            1 -> {
                val s = value as ProgressChange
                // Stored first so a later initial emission reports this multiplier as its fee.
                vm.feeMultiplier.value = s.progress
                collector.emit(FeeProgress(s.progress))
            }
            else -> {
                // Only the type is checked; the value carries nothing that is read.
                value as ClearSelectedCoin
                vm.selectedCoin.value = null
                collector.emit(FeeProgressCleared)
            }
        }
    }
}
