package com.telrivio.wallet.ui.main.chat

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.rich_link.OpenGraphMetaData
import com.walletconnect.fm1
import com.walletconnect.pm1
import com.walletconnect.qm1
import com.walletconnect.rm1
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import org.dalvetec.android.library.codecs.ReactionAction
import org.dalvetec.android.library.codecs.RemoteAttachment

/**
 * Only the constructor properties count in equals, hashCode and copy. Changing the var fields
 * status, attachment or reactions changes the hash of an instance already stored in a hashed
 * collection.
 */
data class ChatMessage(
    val id: String,
    val topic: String,
    val text: String,
    val timestamp: Long,
    val author: String,
    var status: Status,
    val isRead: Boolean,
    var attachment: rm1? = null,
    val isReadReceiptType: Boolean = false,
    val isReadReceipt: Boolean = false,
    val reply: ReplyMessage?,
    var reactions: List<Reaction>? = emptyList(),
    val metadata: OpenGraphMetaData? = null,
    val reaction: Reaction? = null,
    val isReactionMessage: Boolean = reaction != null,
) {
    /**
     * A message as the client message mapper (toChatMessage) builds it; the list works out from
     * the timestamps where a date shows, so [showDate] is not kept.
     */
    constructor(
        id: String, topic: String, title: String, timestamp: Long, senderAddress: String, status: Status,
        showDate: Boolean, attach: rm1?, isRead: Boolean, replyMessage: ReplyMessage?, reaction: Reaction?, isReaction: Boolean,
    ) : this(id, topic, title, timestamp, senderAddress, status, isRead, attach, reply = replyMessage, reaction = reaction, isReactionMessage = isReaction)

    enum class Status {
        SEND,
        SUCCESS,
        ERROR
    }

    // Start of the day the message was sent, computed once at construction
    val dateWithoutTime: Date = Calendar.getInstance().run {
        // Uses the device's default time zone, so a message near midnight can fall on a different
        // day on another device. It is not in equals, and copy recomputes it from timestamp.
        time = Date(timestamp)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        time
    }

    data class Reaction(
        val emoji: String,
        val fromUser: String,
        val reactionTimeStamp: Long,
        val messageId: String,
        val action: ReactionAction
    )

    /**
     * originalMessage may be null while originalMessageID is still set.
     */
    data class ReplyMessage(val originalMessageID: String, val originalMessage: ChatMessage?) {
        /** The mapper's order: the replied-to message (none yet) first, then its id. */
        constructor(message: ChatMessage?, messageID: String) : this(messageID, message)
    }

    sealed interface Attach {

        sealed interface Image : pm1 {
            data class Unknown(val remoteAttachment: RemoteAttachment) : Image
            data class ErrorLoading(val remoteAttachment: RemoteAttachment) : Image
            data class Loading(val imagePath: String?) : Image
            data class Success(val filePath: String) : Image
            data class ErrorSend(val imageFilePath: String?) : Image
        }

        sealed interface Audio : fm1 {
            data class ErrorLoading(val remoteAttachment: RemoteAttachment) : Audio
            data class Loading(val audioMessage: AudioMessage? = null) : Audio
            data class Success(val audioMessage: AudioMessage) : Audio
            data class Unknown(val remoteAttachment: RemoteAttachment) : Audio
        }

        sealed interface SendCoin : qm1 {
            data class Send(
                val amount: BigDecimal,
                val coinName: String,
                val convertedAmount: BigDecimal?,
                val convertedAmountSymbol: String?,
                val txHash: String,
                val coinKey: CoinKey?,
                val coinDetails: CoinDetails? = null,
                val isDisplayTypeCrypto: Boolean
            ) : SendCoin {
                /** A transfer as a received transaction reference gives it (the mapper's names). */
                constructor(
                    amount: BigDecimal, symbol: String, fiatAmount: BigDecimal?, fiatSymbol: String?, txId: String,
                    networkId: CoinKey, isFiatAmount: Boolean,
                ) : this(amount, symbol, fiatAmount, fiatSymbol, txId, networkId, null, isFiatAmount)
            }
        }
    }

    /**
     * Reply, reactions and metadata are ignored here, so a message with empty text and no
     * attachment reports no content.
     */
    val hasContent: Boolean
        get() = text.isNotEmpty() || attachment != null
}
