/*
 * Turns an incoming encrypted chat push into notification content. On first use it builds a chat
 * client from the stored wallet mnemonic and registers content codecs. It then decodes the
 * envelope, resolves a display name from cached ENS entries and per-dialog nicknames, maps the
 * content to text, and keeps a per-notification stack of recent texts. The caches are loaded once
 * at construction, and the stack map persists across calls so that successive pushes with the same
 * id accumulate.
 */
package com.walletconnect

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import com.telrivio.wallet.R
import com.telrivio.wallet.data.database.dao.EnsAddressDao
import com.telrivio.wallet.data.database.dao.chats.DialogSettingsDao
import com.telrivio.wallet.data.database.entity.DialogSettingsEntity
import com.telrivio.wallet.data.database.entity.EnsAddressEntity
import com.telrivio.wallet.managers.chat.common.PeerName
import com.telrivio.wallet.managers.chat.common.TransactionReferenceCodec
import com.telrivio.wallet.managers.notifications.notification.NotificationType
import com.telrivio.wallet.ui.main.chat.chat.common.TransactionReference
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.dalvetec.android.library.Client
import org.dalvetec.android.library.codecs.AttachmentCodec
import org.dalvetec.android.library.codecs.Reaction
import org.dalvetec.android.library.codecs.ReactionCodec
import org.dalvetec.android.library.codecs.ReadReceiptCodec
import org.dalvetec.android.library.codecs.RemoteAttachment
import org.dalvetec.android.library.codecs.RemoteAttachmentCodec
import org.dalvetec.android.library.codecs.Reply
import org.dalvetec.android.library.codecs.ReplyCodec
import org.dalvetec.android.library.messages.EnvelopeBuilder
import wallet.core.jni.CoinType
import wallet.core.jni.HDWallet
import java.util.Date
import java.util.LinkedList

class ChatMessageProcessor(
    private val context: Context,
    private val preferencesManager: WalletPreferences,
    private val ensAddresses: EnsAddressDao,
    private val dialogSettings: DialogSettingsDao,
    private val avatarRepository: EnsAvatarCache,
) {
    /**
     * Created lazily by buildNotification and reused on later calls.
     */
    var client: Client? = null
    private val job = SupervisorJob()
    private val scope = w8.y(job)
    /**
     * Filled by the init coroutine; until it finishes, lookups find nothing and names fall back to
     * the sender address.
     */
    var ensAddressList: List<EnsAddressEntity> = listOf()
    var dialogSettingsList: List<DialogSettingsEntity> = listOf()
    var lastTopic: String? = null
    /**
     * When false, messages whose topic equals lastTopic produce no notification; when true, every
     * topic passes this check.
     */
    var topicFilterEnabled: Boolean = true

    // Recent message texts per notification id, shown as a stacked conversation.
    private val stackedMessages: LinkedHashMap<Int, LinkedList<String>> = LinkedHashMap()

    init {
        scope.launch {
            ensAddressList = ensAddresses.findAll()
            dialogSettingsList = dialogSettings.findAll()
        }
    }

    suspend fun buildNotification(
        pushMessage: PendingMessage?,
        pushLifeBusted: Boolean,
    ): NotificationPayload? {
        try {
            // Client creation runs only while no client exists and a wallet id is stored; any
            // failure is logged and leaves client null, so the method ends with null.
            if (client == null && preferencesManager.walletId.get()
                    .isNotEmpty()
            ) {
                val wallet =
                    HDWallet(
                        preferencesManager.findMnemonic(preferencesManager.walletId.get()),
                        "",
                    )
                // Key and address are derived for the coin type from ethereumKey.parseChainId(),
                // falling back to value 60 when it returns null.
                client =
                    Client().create(
                        XmtpIdentity(
                            wallet.getKeyForCoin(
                                CoinType
                                    .createFromValue(
                                        ethereumKey.parseChainId() ?: 60,
                                    ),
                            )
                                .data(),
                            wallet.getAddressForCoin(
                                CoinType
                                    .createFromValue(
                                        ethereumKey.parseChainId() ?: 60,
                                    ),
                            ),
                        ),
                        chatClientOptions,
                    )
                // Codecs are registered only together with a freshly created client, before any
                // decoding below.
                Client.register(AttachmentCodec())
                Client.register(RemoteAttachmentCodec())
                Client.register(ReadReceiptCodec())
                Client.register(codec = TransactionReferenceCodec())
                Client.register(codec = ReplyCodec())
                Client.register(ReactionCodec())
            }
        } catch (e: Exception) {
            android.util.Log.e("ERROR_CREATING_CLIENT_BACKGROUND", e.message.toString())
        }
        if (client != null && pushMessage != null) {
            // When pushLifeBusted is false, earlier texts for this id are dropped, so the stack
            // starts fresh with this message.
            if (!pushLifeBusted) {
                stackedMessages.remove(pushMessage.id)
            }
            val envelopeBytes = pushMessage.envelope
            // The envelope arrives as Base64 without line breaks.
            val decoded = Base64.decode(envelopeBytes, Base64.NO_WRAP)
            val conversation = client?.fetchConversation(topic = pushMessage.topic)
            val envelope =
                EnvelopeBuilder
                    .buildFromString(
                        pushMessage.topic,
                        Date(System.currentTimeMillis()),
                        decoded,
                    )
            // A missing conversation falls through to the final return null.
            if (conversation != null) {
                val decodedMessage = conversation.decode(envelope)
                if (decodedMessage == null) {
                    return null
                } else if (client?.address != decodedMessage.senderAddress &&
                    (lastTopic != pushMessage.topic || topicFilterEnabled)
                ) {
                    val senderAddress = decodedMessage.senderAddress
                    // Missing ENS name or nickname is passed to PeerName.create as an empty
                    // string.
                    val setting = dialogSettingsList.firstOrNull { it.topic == pushMessage.topic }
                    val ensAddress = ensAddressList.firstOrNull { it.address == senderAddress }
                    val peerName =
                        PeerName.create(
                            ensAddress?.ens ?: "",
                            setting?.nickName ?: "",
                            senderAddress,
                        )
                    // A reply is unwrapped, so its inner content decides the text shown.
                    val body =
                        when (val messageBody = decodedMessage.content<Any>()) {
                            is Reply -> messageBody.content
                            else -> messageBody
                        }
                    // Attachments, transactions and reactions become fixed localized strings,
                    // while an empty string or an unknown type gives null and later ends in return
                    // null.
                    val message: String? =
                        when (body) {
                            is RemoteAttachment ->
                                context.getString(R.string.chat_notification_attachment)

                            is TransactionReference ->
                                context
                                    .getString(R.string.chat_transaction_name)

                            is Reaction -> context.getString(R.string.chat_notification_reaction)

                            is String -> body.ifEmpty { null }

                            else -> null
                        }
                    val messages: LinkedList<String>? =
                        message?.let {
                            val stack: LinkedList<String> =
                                stackedMessages[pushMessage.id] ?: LinkedList()
                            // A text longer than 500 characters clears the stack, so it is shown
                            // alone.
                            if (message.length > 500) {
                                stack.clear()
                            }
                            stack.addLast(message)
                            // Texts are added one at a time, so the stack never exceeds eight; the
                            // ninth text pushes out the oldest.
                            if (stack.size > 8) {
                                stack.removeFirst()
                            }
                            stackedMessages[pushMessage.id] = stack
                            stackedMessages[pushMessage.id]
                        }
                    // decodeByteArray returns null for bytes that are not an image, which leaves
                    // the payload without a bitmap.
                    val avatar = avatarRepository.getAvatar(senderAddress)
                    val bitmap =
                        BitmapFactory.decodeByteArray(
                            avatar.imageBytes,
                            0,
                            avatar.imageBytes.size,
                        )
                    val last = messages?.last ?: return null

                    // The recipient address comes from the decoding client and the sender address
                    // from the message.
                    return NotificationPayload(
                        peerName.name,
                        last,
                        NotificationType.ChatMessage,
                        messages,
                        pushMessage.topic,
                        bitmap,
                        decodedMessage.client.address,
                        senderAddress,
                        peerName.ens,
                        peerName.ellipsized,
                    )
                } else {
                    return null
                }
            }
        }
        return null
    }

    /**
     * Builds the registrar from the stored installation id and push token; any exception is logged
     * and yields null.
     */
    fun getNotificationServer(): PushNotificationRegistrar? =
        try {
            PushNotificationRegistrar(
                installationId = preferencesManager.userId.get(),
                fcmToken = preferencesManager.fcmToken.get(),
            )
        } catch (e: Exception) {
            android.util.Log.e("ERROR_TO_ACCESS_NOTIFICATIONS_SERVER", e.message.toString())
            null
        }
}
