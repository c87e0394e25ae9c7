package com.walletconnect

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.managers.notifications.notification.NotificationType

/** The app's joins for the notification job's names. */
typealias EnsManager = AddressResolver
typealias TransactionNotification = CoinTransactionNotification

/** What NotificationDispatcher posts: title, body, type; the id is the one given to notify. */
open class NotificationModel(val title: String, val body: String, val type: NotificationType) {
    open val id: Int get() = (title + body).hashCode()
}

/** A price-alert push for one coin. */
class PriceAlertNotification(title: String, body: String, type: NotificationType, val coinKey: CoinKey) :
    NotificationModel(title, body, type)

/** A push of another kind, shown as it came. */
class CustomNotification(title: String, body: String, type: NotificationType) : NotificationModel(title, body, type)

/** A chat push: the topic and its Base64 envelope; one notification per topic. */
class PendingMessage(val topic: String, val envelope: String) :
    NotificationModel(topic, envelope, NotificationType.ChatMessage) {
    override val id: Int get() = topic.hashCode()
}

/** SHA-256 of the text, as lowercase hex. */
fun String.numberToSHA256(): String =
    java.security.MessageDigest.getInstance("SHA-256").digest(toByteArray()).joinToString("") { "%02x".format(it) }

fun String.fromBase64(): ByteArray = android.util.Base64.decode(this, android.util.Base64.DEFAULT)
