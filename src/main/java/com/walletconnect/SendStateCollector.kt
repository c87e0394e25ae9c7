/*
 * Adapts values from an upstream flow for ChatSendViewModel, choosing a mapping by kind and
 * forwarding the result to collector. Every kind other than 0 sets the view model's loadingState
 * before emitting and produces a SendPartialState.AmountChanges value. Kind 0 instead emits a
 * wallet looked up from a list.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.send.SendIntent
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendPartialState
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendState
import com.telrivio.wallet.ui.main.chat.chat.send_coin.ChatSendViewModel
import com.telrivio.wallet.data.wallet.WalletData
import androidx.compose.ui.text.TextRange
import java.math.RoundingMode
import kotlinx.coroutines.flow.FlowCollector

internal class SendStateCollector(
    private val collector: FlowCollector<Any?>,
    private val viewModel: ChatSendViewModel,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Emits the wallet whose id equals the selected id from preferences, or null when
                // none matches.
                val walletIds = value as List<WalletData>
                val selectedWalletId = viewModel.preferencesManager.selectedWalletIdFlow.value
                val selectedWallet = walletIds.find { it.id == selectedWalletId }
                collector.emit(selectedWallet)
            }
            1 -> {
                val intent = value as SendIntent.ChangePrice
                val price = intent.price.text
                viewModel.loadingState.value = false
                collector.emit(SendPartialState.AmountChanges.ChangePrice(price))
            }
            2 -> {
                val intent = value as SendIntent.ChangeAmount
                val amount = intent.amount.text
                viewModel.loadingState.value = false
                // Text that does not match AMOUNT_REGEX is dropped by re-emitting the amount
                // already in uiState, so the field keeps its last valid value.
                val finalAmount = if (ChatSendViewModel.AMOUNT_REGEX.matches(amount)) {
                    intent.amount
                } else {
                    (viewModel.uiState.value as SendState).amount
                }
                collector.emit(SendPartialState.AmountChanges.Amount(finalAmount))
            }
            else -> {
                // Fills the amount with the whole current balance, cut to 8 decimals without
                // rounding up and stripped of trailing zeros. For example, 1.234567891 gives
                // 1.23456789 and 2.50000000 gives 2.5. The cursor goes to the end, so 2.5 gets
                // TextRange(3, 3).
                val existingAmount = (viewModel.uiState.value as SendState).currentBalance.amount
                    .setScale(8, RoundingMode.DOWN)
                    .stripTrailingZeros()
                val plainAmount = existingAmount?.toPlainString() ?: ""
                viewModel.loadingState.value = true
                collector.emit(
                    SendPartialState.AmountChanges.Amount(
                        AmountValue(
                            plainAmount,
                            TextRange(plainAmount.length, plainAmount.length)
                        )
                    )
                )
            }
        }
    }
}
