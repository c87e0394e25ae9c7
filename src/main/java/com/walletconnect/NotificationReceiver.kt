/*
 * Turns a broadcast's extras into a notification model and hands it to NotificationDispatcher on
 * the manager's coroutine scope. The "type" extra selects crypto signal or transaction. Failing
 * that, a "topic" key means a chat message, and anything else is custom. Each branch yields null
 * when a required extra is missing, empty or unparseable, and that null model is still passed to
 * the dispatcher. Parsing runs inside onReceive, and only the dispatch is launched.
 */
package com.walletconnect

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.telrivio.wallet.R
import com.telrivio.wallet.data.api.model.response.CoinResponse
import com.telrivio.wallet.data.api.model.response.TransactionResponse
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.managers.notifications.notification.NotificationType
import kotlinx.coroutines.launch

class NotificationReceiver(@JvmField val notificationsManager: NotificationChannelsManager) :
    BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val data = intent?.extras
        val dataType = data?.getString("type")

        // The type checks come before the topic check. A broadcast whose type matches a known desc
        // keeps that type even if it also carries a topic.
        val newNotificationType = when {
            dataType == NotificationType.CryptoSignal.desc -> NotificationType.CryptoSignal
            dataType == NotificationType.Transaction.desc -> NotificationType.Transaction
            data != null && data.containsKey("topic") -> NotificationType.ChatMessage
            else -> NotificationType.Custom
        }

        val notificationModel = when (newNotificationType) {
            NotificationType.CryptoSignal -> {
                val title = data?.getString("title")
                val message = data?.getString("message")
                val coin = data?.getString("coin")

                if (title != null && message != null && !coin.isNullOrEmpty()) {
                    // The coin parse is wrapped in runCatching, so malformed coin JSON yields a
                    // null model instead of an exception.
                    val coinObject = runCatching {
                        CookieJarHolder().fromJson(CoinResponse::class.java, coin)
                    }.getOrNull()

                    if (coinObject != null) {
                        PriceAlertNotification(
                            title,
                            message,
                            NotificationType.CryptoSignal,
                            CoinKey.common(
                                coinObject.blockchainId,
                                coinObject.tokenId
                            )
                        )
                    } else null
                } else null
            }

            NotificationType.Transaction -> {
                val transactionJson = data?.getString("data")
                val resources = context?.resources

                if (!transactionJson.isNullOrEmpty() && resources != null) {
                    // Unlike the coin parse, this call is not wrapped. Any exception it throws
                    // leaves onReceive before anything is dispatched.
                    val txResponse = CookieJarHolder().fromJson(
                        TransactionResponse::class.java,
                        transactionJson
                    )

                    if (txResponse.from.isNotEmpty() && txResponse.to.isNotEmpty()) {
                        // Both lists must be non-empty. A transaction whose first sender equals
                        // its first receiver produces no notification.
                        if (txResponse.from[0] != txResponse.to[0]) {
                            val coinKey = CoinKey.common(
                                txResponse.total.coin.blockchainId,
                                txResponse.total.coin.tokenId
                            )
                            // The direction string is matched against the income and outcome
                            // descs. Any other direction yields null.
                            when (txResponse.direction) {
                                NotificationType.IncomeTransaction.desc -> {
                                    // The message is built from four parts: a character made from
                                    // a code point, the received label, the amount and the coin's
                                    // short name.
                                    val message = resources.getString(
                                        R.string.format_notification_four_s,
                                        String(Character.toChars(0x1F3E6)),
                                        resources.getString(R.string.ui_notification_received),
                                        txResponse.total.amount,
                                        txResponse.total.coin.shortCoinName
                                    )
                                    val address = resources.getString(
                                        R.string.format_two_s,
                                        resources.getString(R.string.ui_from),
                                        // Long addresses keep their first and last six characters
                                        txResponse.from[0].let {
                                            // An 18-character address such as 0xAbCdEf0123456789
                                            // becomes 0xAbCd...456789. Addresses of 12 characters
                                            // or fewer are shown whole.
                                            if (it.length > 12) it.replaceRange(6, it.length - 6, "...") else it
                                        }
                                    )

                                    // The displayed line names the sender, while the receiving
                                    // address to[0] is passed alongside.
                                    TransactionNotification(
                                        message,
                                        address,
                                        NotificationType.IncomeTransaction,
                                        txResponse.to[0],
                                        coinKey
                                    )
                                }

                                NotificationType.OutcomeTransaction.desc -> {
                                    val message = resources.getString(
                                        R.string.format_notification_four_s,
                                        String(Character.toChars(0x1F4B8)),
                                        resources.getString(R.string.ui_notification_sent),
                                        txResponse.total.amount,
                                        txResponse.total.coin.shortCoinName
                                    )
                                    val address = resources.getString(
                                        R.string.format_two_s,
                                        resources.getString(R.string.ui_to),
                                        // Long addresses keep their first and last six characters
                                        txResponse.to[0].let {
                                            if (it.length > 12) it.replaceRange(6, it.length - 6, "...") else it
                                        }
                                    )

                                    // This mirrors the income case: the displayed line names the
                                    // recipient, and from[0] is passed alongside.
                                    TransactionNotification(
                                        message,
                                        address,
                                        NotificationType.OutcomeTransaction,
                                        txResponse.from[0],
                                        coinKey
                                    )
                                }

                                else -> null
                            }
                        } else null
                    } else null
                } else
                    null
            }

            NotificationType.ChatMessage -> {
                val chatTopic = data?.getString("topic")
                val encryptedMessage = data?.getString("encryptedMessage")

                // Both extras are required. The message is passed on still encrypted.
                if (chatTopic == null || encryptedMessage == null) null
                else PendingMessage(chatTopic, encryptedMessage)
            }

            else -> {
                val title = data?.getString("title")
                val message = data?.getString("message")

                if (title == null || message == null) {
                    null
                } else {
                    // Only Custom reaches this branch, because the other three types are handled
                    // above.
                    CustomNotification(title, message, newNotificationType)
                }
            }
        }

        // onReceive returns without waiting for the dispatch, which runs in the manager's scope.
        notificationsManager.scope.launch {
            NotificationDispatcher(notificationModel, notificationsManager).dispatch()
        }
    }
}
