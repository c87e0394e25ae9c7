package com.walletconnect

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationManagerCompat
import com.telrivio.wallet.data.repository.WalletRepository
import com.telrivio.wallet.managers.chat.common.NameSource
import com.telrivio.wallet.managers.chat.common.PeerName
import com.telrivio.wallet.managers.notifications.notification.NotificationType
import org.dalvetec.android.library.ClientOptions
import org.dalvetec.android.library.SigningKey

/** The notification job's names for classes that stand under other names. */
typealias ChatNotificationBuilder = ChatMessageProcessor
typealias NotificationDependencies = NotificationChannelsManager
typealias ChatMessageModel = PendingMessage
typealias ChatMessageNotification = NotificationPayload

/** The chat account of a wallet: its Ethereum private key and address. */
class XmtpIdentity(val privateKey: ByteArray, override val address: String) : SigningKey

/** Options of the chat clients the app creates. */
val chatClientOptions = ClientOptions()

/** A chat message notification: the peer's name as title, the latest text as body. */
class NotificationPayload(
    title: String,
    body: String,
    type: NotificationType,
    val content: List<String>,
    val conversationId: String,
    val avatar: Bitmap?,
    val eoa: String,
    val peerAddress: String,
    val peerEns: String,
    val peerNickName: String
) : NotificationModel(title, body, type) {
    override val id: Int get() = conversationId.hashCode()
}

/**
 * The name a peer shows under: the user's nickname, else the ENS name, else the address; the
 * ellipsized form keeps an address's first and last six characters.
 */
fun PeerName.Companion.create(ens: String, nickName: String, address: String): PeerName {
    val (name, source) = when {
        nickName.isNotEmpty() -> nickName to NameSource.USER_PREF
        ens.isNotEmpty() -> ens to NameSource.ENS
        else -> address to NameSource.EVM_ADDRESS
    }
    val ellipsized = if (source == NameSource.EVM_ADDRESS) name.shortenAddress() else name
    return PeerName(ellipsized, name, source, address, ens)
}

/** Opens the app's screens from notifications. */
class WalletRepositoryFactory(val context: Context, val walletRepository: WalletRepository) {
    fun getPending(intent: Intent, requestCode: Int): PendingIntent =
        PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}

class WalletSettingsUseCase(val intentFactory: WalletRepositoryFactory)

/** The steps of building a notification channel (API 26+). */
object NotificationChannelSetup {
    fun beginChannelSetup() {}
    fun newChannel(id: String, name: String) = NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT)
    fun prepareChannel(channel: NotificationChannel) {}
    fun adjustChannel(channel: NotificationChannel) {}
    fun finalizeChannel(channel: NotificationChannel) {}
}

object NotificationChannelApi {
    fun create(manager: NotificationManagerCompat, channel: NotificationChannel) = manager.createNotificationChannel(channel)
}

object ActiveNotificationsApi {
    fun getActiveNotifications(manager: NotificationManager): Array<StatusBarNotification> = manager.activeNotifications
}

/** The notification builder and custom-view style are androidx.core's. */
typealias NotificationCompatBuilder = androidx.core.app.NotificationCompat.Builder
typealias DecoratedCustomViewStyle = androidx.core.app.NotificationCompat.DecoratedCustomViewStyle

typealias ChatNavigationBundle = ChatFragmentNavigationBundle

/** The channel a notification goes to, picked by its type. */
class ChannelHolder {
    var channelId: String = ""

    /** The message a chat attachment sender is sending, once shown (AudioAttachmentSender). */
    var messageHolder: com.telrivio.wallet.ui.main.chat.ChatMessage? = null
}

/** A chat request notification, worded from the app's strings. */
class ChatRequestNotification(title: String, body: String) :
    NotificationModel(title, body, NotificationType.ChatRequest) {
    companion object {
        fun fromResources(resources: android.content.res.Resources) = ChatRequestNotification(
            resources.getString(com.telrivio.wallet.R.string.ui_notification_chat_requests),
            resources.getString(com.telrivio.wallet.R.string.notification_chat_request_text)
        )
    }
}

/** Opens the chat list, where chat requests wait. */
object DefaultNavigationBundle : NavigationBundle, java.io.Serializable {
    override fun a(): nv7 = object : nv7 {
        override fun a() = android.os.Bundle()
        override fun b() = com.telrivio.wallet.R.id.openDialogsFragment
    }

    override fun b(): Int = com.telrivio.wallet.R.id.dialogsFragment

    private fun readResolve(): Any = DefaultNavigationBundle
}

/** An address longer than 12 characters keeps its first and last six. */
fun String.shortenAddress(): String = if (length > 12) replaceRange(6, length - 6, "...") else this
