/*
 * Registers five notification channels at construction. It can also check whether a notification
 * with a given id is showing, and subscribe a set of topics on the chat notification server.
 * Because channel creation runs in init, the channels exist as soon as an instance does. Topic
 * subscription gets the server from the chat notification builder and does nothing when the set is
 * empty or no server is available.
 */
package com.walletconnect

import android.content.Context
import android.util.Log

import com.telrivio.wallet.R

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

import org.dalvetec.android.library.push.Service

class NotificationChannelsManager(
    val context: Context,
    val preferencesManager: WalletPreferences,
    val xMTPNotificationManager: ChatNotificationBuilder,
    val notificationsFactory: WalletSettingsUseCase
) {

    val notificationManager: NotificationNotifier = NotificationNotifier(context)
    /**
     * A SupervisorJob, so one failed child does not cancel the others started under the scope
     * built from it.
     */
    val job: CompletableJob = SupervisorJob()
    val scope = w8.y(job)

    init {

        NotificationChannelHelper(this)
            .run {
                createChannel(
                    "crypto_signals",
                    context.getString(R.string.channel_price_alerts_channel_name)
                )
                createChannel(
                    "eth_notifications_channel",
                    context.getString(R.string.channel_eth_transactions_notification_channel_name)
                )
                createChannel(
                    "firebase_messaging",
                    context.getString(R.string.channel_firebase_notifications_channel_name)
                )
                createChannel(
                    "chat_msg",
                    context.getString(R.string.channel_chat_message_notifications)
                )
                createChannel(
                    "chat_req",
                    context.getString(R.string.channel_chat_request_notifications)
                )
            }
    }

    /**
     * Gets the currently shown notifications through the platform manager and returns true if any
     * has this id; it returns false when none are shown.
     */
    fun hasActiveNotification(id: Int): Boolean =
        ActiveNotificationsApi.getActiveNotifications(notificationManager.platformManager).any { it.id == id }

    fun subscribeTopics(topics: Set<String>) {
        if (topics.isNotEmpty()) {
            if (topics.isNotEmpty()) {
                xMTPNotificationManager.getNotificationServer()?.let {
                    val listTopics = topics.toList()

                    val subscribeRequest = Service.SubscribeRequest.newBuilder().apply {
                        installationId = it.installationId
                        addAllTopics(listTopics)
                    }.build()

                    // A failed subscribe call is logged with its message and swallowed, so the
                    // caller gets no signal of failure.
                    try {
                        it.notificationsStub.subscribe(subscribeRequest)
                    } catch (e: Exception) {
                        Log.e("ERROR_TO_ACCESS_NOTIFICATIONS_SERVER", e.message.toString())
                    }
                }
            }
        }
    }
}
