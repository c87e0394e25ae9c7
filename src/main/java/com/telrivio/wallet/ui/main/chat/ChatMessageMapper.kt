/*
 * Converts a decoded chat message into the UI ChatMessage model. A local helper, resolveContent,
 * turns attachment and transaction content into an attach value and sets the title. It runs on the
 * message content and again on a reply's inner content. Reactions are decoded into an emoji
 * string, while read receipts and replies set a flag and a reference. The file branch touches
 * disk: it creates the download directory and checks whether the file is already saved.
 */
package com.telrivio.wallet.ui.main.chat

import android.content.Context
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.chat.chat.common.TransactionReference
import com.telrivio.wallet.utils.UriUtils
import com.walletconnect.AmountConverter
import com.walletconnect.ChatMessageContent
import com.walletconnect.FileRemoteAttachment
import com.walletconnect.FileSizeFormatter
import com.walletconnect.NetworkSelector
import com.walletconnect.PendingRemoteAttachment
import com.walletconnect.WalletUtils2
import org.dalvetec.android.library.DecodedMessage
import org.dalvetec.android.library.codecs.Reaction
import org.dalvetec.android.library.codecs.ReactionAction
import org.dalvetec.android.library.codecs.ReadReceipt
import org.dalvetec.android.library.codecs.RemoteAttachment
import org.dalvetec.android.library.codecs.Reply
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The kind is chosen only by file-name suffix, compared case-insensitively, so "PHOTO.JPG" is an
 * image; any other name becomes a generic file.
 */
private val imageExtensions = listOf(".png", ".jpeg", ".jpg", ".gif")
private val audioExtensions = listOf(".wav", ".m4a", ".ogg")

fun DecodedMessage.toChatMessage(
    context: Context,
    showDate: Boolean,
): ChatMessage {
    // A failure reading body gives an empty title rather than an exception.
    var title: String = runCatching { body }.getOrNull().orEmpty()
    var attach: ChatMessageContent? = null

    // Writes both captured vars: attach is replaced on every call (null for unknown types) and
    // title is overwritten for recognised ones, so the last call wins.
    fun resolveContent(content: Any) {
        attach = when (content) {
            is RemoteAttachment -> {
                when {
                    imageExtensions.any {
                        content.filename.orEmpty().endsWith(
                            it, ignoreCase = true
                        )
                    } -> {
                        title = context.getString(R.string.chat_image_file_name)
                        ChatMessage.Attach.Image.Unknown(content)
                    }

                    audioExtensions.any {
                        content.filename.orEmpty().endsWith(
                            it, ignoreCase = true
                        )
                    } -> {
                        title = context.getString(R.string.chat_audio_file_name)
                        ChatMessage.Attach.Audio.Unknown(content)
                    }

                    else -> {
                        val fileName = content.filename.orEmpty()
                        title = fileName
                        val size = FileSizeFormatter.format(
                            content.contentLength?.toFloat() ?: 0f,
                            UriUtils.SizeType.B
                        ).text

                        val localFile = ActiveDownloadRegistry.localFileFor(content, this@toChatMessage.id)
                        // Creating the parent directory is a side effect of mapping. The existence
                        // check then picks FileRemoteAttachment, which holds the local file, or
                        // PendingRemoteAttachment when nothing is saved yet.
                        localFile.parentFile?.mkdirs()
                        if (localFile.exists()) {
                            FileRemoteAttachment(
                                content,
                                fileName,
                                size,
                                localFile
                            )
                        } else PendingRemoteAttachment(content, fileName, size)
                    }
                }
            }

            is TransactionReference -> {
                title = context.getString(R.string.chat_transaction_name)
                // Example: coinAmount 1500000000000000000 with decimals 18 divides to 1.50000000
                // at scale 8, rounding half-down, and strips to 1.5. A missing or unparsable
                // amount, or missing decimals, gives zero.
                val amount = content.metadata?.coinAmount?.toString()?.toBigDecimalOrNull()
                val decAmount = amount?.takeIf {
                    content.metadata?.decimals != null
                }?.divide(
                    BigDecimal.TEN.pow(content.metadata?.decimals ?: 0),
                    8, RoundingMode.HALF_DOWN
                )
                title = context.getString(R.string.chat_transaction_name)
                ChatMessage.Attach.SendCoin.Send(
                    decAmount?.stripTrailingZeros() ?: BigDecimal.ZERO,
                    symbol = content.metadata?.coinShortName.orEmpty(),
                    fiatAmount = content.metadata?.fiatAmount?.let { BigDecimal(it) },
                    fiatSymbol = content.metadata?.fiatSymbol,
                    txId = content.reference.orEmpty(),
                    networkId = CoinKey.common(
                        content.networkId ?: 60,
                        content.metadata?.tokenId
                    ),
                    isFiatAmount = content.metadata?.currencyPriorityType == "crypto"
                )
            }

            else -> null
        }
    }

    // The first pass handles plain attachment or transaction content; a Reply falls into the else
    // branch and clears attach.
    content<Any?>()?.let { content ->
        resolveContent(content)
    }

    content<Any?>()?.let { content ->
        val reply = content as? Reply
        // For a reply, the title becomes the inner content when it is a String, otherwise empty.
        // The inner content is then resolved so that a file or transaction inside the reply sets
        // attach and title.
        reply?.let {
            title = it.content as? String ?: ""
            it.content?.let { contentReply ->
                resolveContent(contentReply)
            }
        }
    }

    // A removed reaction yields an empty string; an added one is decoded below, and a null result
    // means no usable emoji.
    val reaction = content<Any?>() as? Reaction
    val emojiString = reaction?.let {
        if (it.action == ReactionAction.Added) {
            val reactionContent = it.content
            // Each part is a code point written as hex (0x…), Unicode (U+…) or decimal.
            reactionContent.split(" ", ignoreCase = true)
                .mapNotNull { data ->
                    when {
                        data.startsWith("0x", ignoreCase = true) ->
                            runCatching { Integer.decode(data) }.getOrNull()?.let { code ->
                                AmountConverter.toCodePointString(code)
                            }

                        // Example: "U+1F44D" is rewritten to "0x1F44D" and decoded to 128077,
                        // while a plain "128077" takes the decimal branch. Parts that fail to
                        // parse are dropped.
                        data.startsWith("U+", ignoreCase = true) ->
                            runCatching { Integer.decode(data.replace("U+", "0x", ignoreCase = true)) }
                                .getOrNull()?.let { code ->
                                    AmountConverter.toCodePointString(code)
                                }

                        else -> runCatching { data.toInt() }.getOrNull()?.let { code ->
                            WalletUtils2.codePointToString(code)
                        }
                    }
                }
                .joinToString("") { part -> part }
                .takeIf { joined ->
                    joined.isNotEmpty() && NetworkSelector.glyphChecker.hasGlyph(joined)
                }
                ?: runCatching {
                    // Fallbacks in order: the decoded string if it is non-empty and renderable,
                    // then the raw content if renderable (a glyph check that throws counts as no),
                    // then NetworkSelector.EMPTY for any other non-empty content, else null.
                    reactionContent.takeIf { raw ->
                        NetworkSelector.glyphChecker.hasGlyph(raw)
                    }
                }.getOrNull()
                ?: NetworkSelector.EMPTY.takeIf {
                    reactionContent.isNotEmpty()
                }
        } else {
            ""
        }
    }

    // A Reaction model is built only when decoding produced a string. Its time is the moment of
    // mapping, not the message's sent time.
    val reactionChat = reaction?.let {
        emojiString?.let {
            ChatMessage.Reaction(
                emojiString, senderAddress,
                System.currentTimeMillis(), reaction.reference,
                reaction.action
            )
        }
    }
    val isRead = content<Any?>() as? ReadReceipt != null
    // Only the referenced message id is kept; the replied-to message itself is left null.
    val reply = (content<Any?>() as? Reply)?.let {
        ChatMessage.ReplyMessage(null, it.reference)
    }

    // Status is always SUCCESS here, and isReaction is true exactly when a reaction model was
    // built.
    return ChatMessage(
        id = this.id,
        topic = topic,
        title = title,
        timestamp = sent.time,
        senderAddress = senderAddress,
        status = ChatMessage.Status.SUCCESS,
        showDate = showDate,
        attach = attach,
        isRead = isRead,
        replyMessage = reply,
        reaction = reactionChat,
        isReaction = reactionChat != null,
    )
}
