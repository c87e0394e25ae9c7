/*
 * Sends a transaction reference into the first conversation of the chat view state. It builds a
 * local send-coin ChatMessage, clears the selected reply and marks the message as sending in the
 * repository. It then sends the reference, wrapped in a Reply when the message has a reply target.
 * On success, a copy carrying the id returned by send is added to pendingMessages; any throwable
 * marks the message as failed instead.
 */
package com.walletconnect

import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.managers.chat.common.TransactionReferenceCodec
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.chat.chat.common.TransactionReference
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import org.dalvetec.android.library.SendOptions
import org.dalvetec.android.library.codecs.ContentTypeReply
import org.dalvetec.android.library.codecs.Reply

suspend fun CoroutineScope.SendTransactionMessage(
    viewState: ChatViewState,
    item: TransactionReference,
    onSuccess: () -> Unit,
    onError: () -> Unit
) {
    // When the flow yields nothing or a null first value, the function returns without calling
    // onSuccess or onError.
    val conversation = viewState.conversationListFlow.firstOrNull() ?: return

    val localDecimals = item.metadata?.decimals
    val localCoinAmount = item.metadata?.coinAmount
    var decimalDiv: BigDecimal? = null
    // Example: coinAmount 1500000 with decimals 6 divides to 1.50000000, and stripTrailingZeros
    // below turns it into 1.5. If either value is missing, the amount falls back to zero.
    if(localCoinAmount != null && localDecimals != null){
        // Scale the raw amount down by the token's decimals
        decimalDiv = localCoinAmount.toBigDecimal()
            .divide(BigDecimal.TEN.pow(localDecimals), 8, RoundingMode.HALF_DOWN)
    }
    val chatMessage = ChatMessage(
        id = UUID.randomUUID().toString(),
        topic = conversation.topic,
        text = viewState.context.getString(R.string.chat_transaction_name),
        timestamp = Calendar.getInstance().time.time,
        author = viewState.userAddress,
        status = ChatMessage.Status.SEND,
        attachment = ChatMessage.Attach.SendCoin.Send(
            amount = decimalDiv?.stripTrailingZeros() ?: BigDecimal.ZERO,
            coinName = item.metadata?.coinShortName ?: "",
            convertedAmount = item.metadata?.fiatAmount?.toBigDecimal(),
            convertedAmountSymbol = item.metadata?.fiatSymbol,
            txHash = item.reference ?: "",
            coinKey = CoinKey.common(item.networkId ?: 60, item.metadata?.tokenId),
            isDisplayTypeCrypto = item.metadata?.currencyPriorityType == "crypto",
        ),
        isRead = true,
        reply = viewState.selectedConversation.value
    )
    // The reply target is cleared only after chatMessage has captured it, so the send branch below
    // still sees it.
    viewState.selectedConversation.update { null }
    try {
        viewState.chatDialogRepository.sendingMessage(chatMessage)
        val localReply = chatMessage.reply?.originalMessageID
        // A reply whose originalMessageID is null is sent as a plain message.
        val localReference = if (localReply == null) {
            conversation.send(
                content = item,
                options = SendOptions(
                    contentType = TransactionReferenceCodec().contentType,
                )
            )
        } else {
            val reply = Reply(
                content = item,
                contentType = TransactionReferenceCodec().contentType,
                reference = localReply
            )
            conversation.send(
                content = reply,
                options = SendOptions(
                    contentType = ContentTypeReply,
                )
            )
        }
        // The pending copy uses the id returned by send and is added to a new copy of the
        // collection.
        viewState.pendingMessages.update {
            it.toMutableList().apply {
                add(
                    chatMessage.copy(
                        id = localReference,
                        status = ChatMessage.Status.SUCCESS
                    )
                )
            }
        }
        viewState.chatDialogRepository.successMessage(chatMessage)
        onSuccess.invoke()
    } catch (e: Throwable) {
        viewState.chatDialogRepository.errorMessage(chatMessage)
        onError.invoke()
    }
}
