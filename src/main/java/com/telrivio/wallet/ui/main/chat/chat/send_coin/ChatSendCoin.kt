/*
 * Walks a coin transfer to the chat's peer through two steps held in the fragment's sendCoinStep:
 * the amount step feeds its input through a channel that CollectChannelCoroutine collects, and a
 * SendConfirm event from ChatSendViewModel seeds ChatSendConfirmViewModel and moves on to
 * confirmation. Once the confirm state reports the transaction confirmed, its fields become a
 * TransactionReference that the chat receives as ChatIntent.SendCoin. The whole dialog then closes
 * and the selected coin is cleared.
 */
package com.telrivio.wallet.ui.main.chat.chat.send_coin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.chat.chat.ChatFragment
import com.telrivio.wallet.ui.main.chat.chat.ChatIntent
import com.telrivio.wallet.ui.main.chat.chat.ChatState
import com.telrivio.wallet.ui.main.chat.chat.common.TransactionMetadata
import com.telrivio.wallet.ui.main.chat.chat.common.TransactionReference
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendConfirm
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendIntent
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalAction
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalIntent
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalState
import com.walletconnect.ChangeAmountAdapter
import com.walletconnect.CollectChannelCoroutine
import com.walletconnect.ThemeColors
import com.walletconnect.ethereumKey
import java.math.BigDecimal
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The chat's send-coin entry: the amount for the chat's peer (ChatSendViewModel, opened on the peer
 * through CollectChannelCoroutine), then its confirmation (ChatSendConfirmViewModel), which sends the
 * transaction; the coin sent goes to the chat as a transaction reference (ChatIntent.SendCoin).
 */
@Composable
fun ChatFragment.SendCoinEntry(state: ChatState, onAction: (Any?) -> Unit) {
    val white = Color(ThemeColors.white.toULong())
    // 0 closed, 1 the amount, 2 the confirmation (the attachment menu's "Send coins" opens it too).
    var step by sendCoinStep
    TextButton(onClick = { step = 1 }) { Text(stringResource(R.string.chat_send_coin), color = white) }
    // While closed only the button is composed; the remembered channel and both effects leave
    // composition, so each opening starts with a fresh channel and freshly launched collectors.
    if (step == 0) return
    // The effects below run for as long as the dialog is open, so they read the chat state through
    // this holder to see its latest value rather than the one at launch.
    val chatState = rememberUpdatedState(state)
    val intents = remember { Channel<Any?>(Channel.UNLIMITED) }
    val send = chatSendViewModel.value
    val confirm = chatSendConfirmViewModel.value
    LaunchedEffect(Unit) { CollectChannelCoroutine(intents, this@SendCoinEntry, chatState).collectChannel() }
    LaunchedEffect(Unit) {
        // Each event is taken from the channel once; anything other than SendConfirm is ignored
        // here.
        send.events.receiveAsFlow().collect { event ->
            if (event is SendConfirm) {
                // The wallet id read here is used only when the chat state's own currentWalletId
                // is empty (see chatConfirmInitial).
                confirm.onIntent(chatConfirmInitial(event, chatState.value, send.uiState.value.currentWalletId.orEmpty()))
                step = 2
            }
        }
    }
    // Shared by dismissal and by a finished send; the confirm view model drops its selected coin
    // before the step returns to 0.
    val close = {
        confirm.onIntent(SendFinalAction.ClearSelectedCoin)
        step = 0
    }
    Dialog(onDismissRequest = close) {
        Column(
            Modifier.fillMaxWidth().background(Color(ThemeColors.darkSurface.toULong()), RoundedCornerShape(16.dp)).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Step 1 shows the amount; any other nonzero step shows the confirmation.
            if (step == 1) AmountStep(send) { intents.trySend(it) } else ConfirmStep(confirm) { reference ->
                onAction(ChatIntent.SendCoin(reference))
                close()
            }
        }
    }
}

/** The amount to send, with the coin's balance; Max sends it whole, Continue goes on to the confirmation. */
@Composable
private fun AmountStep(viewModel: ChatSendViewModel, onIntent: (Any?) -> Unit) {
    val white = Color(ThemeColors.white.toULong())
    val state by viewModel.uiState.collectAsState()
    // stripTrailingZeros with toPlainString turns 1.500 into "1.5" and keeps 1E+3 as "1000" rather
    // than scientific notation.
    Text(stringResource(R.string.ui_balance, "${state.currentBalance.amount.stripTrailingZeros().toPlainString()} ${state.coin?.short.orEmpty()}"), color = white)
    BasicTextField(
        value = state.amount,
        onValueChange = ChangeAmountAdapter(onIntent),
        textStyle = TextStyle(color = white),
        modifier = Modifier.fillMaxWidth().background(Color(ThemeColors.grey.toULong())).padding(8.dp),
    )
    if (state.balanceStatus.isError) Text(stringResource(R.string.ui_not_enough_balance), color = Color(ThemeColors.red.toULong()))
    Row {
        // Use max goes through the same channel as typed input, so CollectChannelCoroutine sees
        // both in order.
        TextButton(onClick = { onIntent(SendIntent.UseMax) }) { Text(stringResource(R.string.ui_use_max), color = white) }
        // On once the peer's address is checked.
        TextButton(onClick = { onIntent(SendIntent.Continue) }, enabled = state.isAddressValid) {
            Text(stringResource(R.string.ui_continue), color = white)
        }
    }
}

/** The amount, the peer and the network fee; Confirm sends, and the sent transaction is handed on. */
@Composable
private fun ConfirmStep(viewModel: ChatSendConfirmViewModel, onSent: (TransactionReference) -> Unit) {
    val white = Color(ThemeColors.white.toULong())
    val state by viewModel.state.collectAsState()
    // Keyed on the flag, so onSent runs when it turns true, not on every recomposition.
    LaunchedEffect(state.isTransactionConfirmed) {
        // The sender address is the selected account's for the coin's key, or for ethereumKey when
        // no coin is set; it is null when no account is selected.
        if (state.isTransactionConfirmed) onSent(transactionReference(state, viewModel.selectedAccount.value?.getAddressForCoin(state.coin?.key_2 ?: ethereumKey)))
    }
    Text(stringResource(R.string.ui_confirm_transaction), color = white)
    Text("${state.amount} ${state.coin?.short.orEmpty()}", color = white)
    Text(state.peerEns.ifEmpty { state.addressTo }, color = white)
    // An absent fee shows as an empty string.
    val fee = (state.networkFee.first as BigDecimal?)?.stripTrailingZeros()?.toPlainString().orEmpty()
    Text("${stringResource(R.string.ui_network_fee)}: ${if (state.showFeeProgress) "…" else fee}", color = white)
    if (!state.isEnoughBalanceForFee) Text(stringResource(R.string.ui_not_enough_balance), color = Color(ThemeColors.red.toULong()))
    // Sending stays off while loading, while the fee is being fetched, or when the balance can't
    // cover the fee.
    TextButton(
        onClick = { viewModel.onIntent(SendFinalAction.Send) },
        enabled = !state.isLoading && !state.showFeeProgress && state.isEnoughBalanceForFee,
    ) { Text(stringResource(R.string.ui_confirm), color = white) }
}

/** What the amount step hands the confirmation, for the chat's peer and wallet. */
private fun chatConfirmInitial(event: SendConfirm, chat: ChatState, walletId: String) = SendFinalIntent.ChatSendConfirmInitial(
    event.coinDetails?.key_2 ?: ethereumKey, event.amount, chat.peerAddress, event.proceedWithMax, event.balance,
    event.walletBg, event.walletName, event.isInputTypeCrypto, chat.currentWalletId.ifEmpty { walletId }, chat.peerENS,
)

/** The transaction sent, as the chat's message refers to it: its chain, hash, coin, amount (in the coin's units) and value. */
private fun transactionReference(state: SendFinalState, fromAddress: String?): TransactionReference {
    val coin = state.coin
    val key = coin?.key_2?.key.orEmpty()
    // The decimal amount becomes base units at the coin's scale, e.g. "1.5" at scale 18 gives
    // 1500000000000000000; unparsable text gives null, and with no coin the scale is 0.
    val amount = state.amount.toBigDecimalOrNull()?.movePointRight(coin?.scale ?: 0)?.toBigInteger()
    // The coin key splits at its first '-': "1-0xab" gives network 1 and token "0xab"; "1" gives
    // network 1 and no token; a non-numeric or empty head gives no network.
    return TransactionReference(
        networkId = key.substringBefore('-').toIntOrNull(),
        reference = state.txHash,
        metadata = TransactionMetadata(
            coinShortName = coin?.short, coinAmount = amount, decimals = coin?.scale, fiatSymbol = null,
            fiatAmount = state.convertedAmount.ifEmpty { null }, fromAddress = fromAddress, toAddress = state.addressTo,
            tokenId = key.substringAfter('-', "").ifEmpty { null },
            currencyPriorityType = if (state.isInputTypeCrypto) "crypto" else "fiat",
        ),
    )
}
