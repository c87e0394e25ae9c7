/*
 * Suspend handlers that turn chat-send and invoice-email events into intents, navigation or
 * callbacks. For chat sends, a confirm event is combined with the current chat state into an
 * intent for the caller, and flow values from ChatSendFlowCollector are relayed into a given
 * collector. For invoices, a success or error event leads to navigation. A few other events are
 * matched and ignored.
 */
package com.walletconnect

import androidx.navigation.fragment.findNavController

import com.telrivio.wallet.NavGraphDirections
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.chat.chat.ChatFragment
import com.telrivio.wallet.ui.main.chat.chat.ChatState
import com.telrivio.wallet.ui.main.chat.chat.send_coin.ChatSendViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceSingleEvent
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.InvoiceState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.email.InvoiceEmailFragment
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendSingleEvent
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalIntent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class ChatSendSuspendLambda {

    suspend fun chatSendConfirm(
        lambda: (SendFinalIntent.ChatSendConfirmInitial) -> Unit,
        fragment: ChatFragment,
        chatStateHolder: ComposeStateHolder<ChatState>,
        event: UiEvent
    ) {
        // Only SendConfirm builds an intent. Events of any type other than SendConfirm and
        // UiEventOther do nothing.
        if (event is SendSingleEvent.SendConfirm) {
            // If coinDetails or its key_2 is null, the coin falls back to
            // CoinDefaults.ethereumKey.
            val coinKey: CoinKey = event.coinDetails?.key_2 ?: CoinDefaults.ethereumKey
            // Amount, max flag, balance, input type and wallet display fields come from the event.
            // Peer address, wallet id and ENS are read from the chat state's value at this moment.
            lambda.invoke(
                SendFinalIntent.ChatSendConfirmInitial(
                    coinKey = coinKey,
                    amount = event.amount,
                    peerAddress = chatStateHolder.value.peerAddress,
                    proceedWithMax = event.proceedWithMax,
                    balance = event.balance,
                    walletBg = event.walletBg,
                    walletName = event.walletName,
                    isInputTypeCrypto = event.isInputTypeCrypto,
                    currentWalletId = chatStateHolder.value.currentWalletId,
                    peerENS = chatStateHolder.value.peerENS
                )
            )
        } else if (event is UiEventOther) {
            // navigateSafely is used for the empty error destination, as it is in the invoice
            // handler.
            fragment.findNavController()
                .navigateSafely(NavGraphDirections.emptyErrorDirections())
        }
    }

    suspend fun collectChatSend(
        collector: FlowCollector<Any>,
        viewModel: ChatSendViewModel,
        send: Flow<Any>
    ) {
        // The flow builder is cold, so ChatSendFlowCollector runs only when emitAll collects it.
        // Each value it emits is forwarded to collector in order, and the call returns after that
        // flow completes.
        collector.emitAll(flow { ChatSendFlowCollector(viewModel, null, send).collect(this) })
    }

    suspend fun invoiceEvent(
        lambda: (Any) -> Unit,
        fragment: InvoiceEmailFragment,
        singleStateHolder: ComposeStateHolder<InvoiceState>,
        it: InvoiceEvent
    ) {
        // Branches are tried in order and the first match wins. An event that matches none falls
        // through and does nothing.
        when {
            it is InvoiceSuccessEvent -> {
                // initByWallet comes from the invoice state at the moment of success. The other
                // navigation arguments come from the event.
                val initByWallet =
                    singleStateHolder.value.initByWallet
                fragment.findNavController().navigateSafely(
                    InvoiceEmailToSuccessAction(
                        it.coinKey,
                        it.coinBack,
                        initByWallet,
                        it.fromWallet
                    )
                )
                // The lambda receives EmailEventHolder only after the navigation request has been
                // made.
                lambda(EmailEventHolder)
            }

            // This and the next branch compare with ==, so equals decides the match rather than
            // type.
            it == NavigateToErrorAction -> {
                fragment.findNavController().navigateSafely(NavGraphDirections.emptyErrorDirections())
            }

            // These three events match but take no action.
            it == InvoiceEventAlt || it == InvoiceEventOther || it == InvoiceEventAlt2 -> {
            }

            it is InvoiceSingleEvent.SharePDF -> {
                null
            }
        }
    }
}
