package com.telrivio.wallet.managers.chat

import android.content.Context
import com.telrivio.wallet.data.repository.ChatDialogRepository
import com.walletconnect.AddressResolver
import com.walletconnect.EnsAvatarCache
import com.walletconnect.NotificationChannelsManager
import com.walletconnect.WalletManager

/**
 * The app's chat client: one for the whole app. It tells the chat notifications which
 * conversation is open and whether the app is in the foreground.
 */
class ChatClientManager(
    val walletManager: WalletManager,
    val chatDialogRepository: ChatDialogRepository,
    val addressResolver: AddressResolver,
    val notificationChannelsManager: NotificationChannelsManager,
    val context: Context,
    val ensAvatarCache: EnsAvatarCache
) {

    /** The conversation on screen: its own messages give no notification while the app is in front. */
    fun setActiveTopic(topic: String?) {
        notificationChannelsManager.xMTPNotificationManager.lastTopic = topic
    }

    /** The app went to the background (true) or came to the front (false). */
    fun f(isBackground: Boolean) {
        notificationChannelsManager.xMTPNotificationManager.topicFilterEnabled = isBackground
    }

    sealed class ClientState {
        /**
         * Error is the only ClientState subtype and always carries a message.
         */
        data class Error(val message: String) : ClientState()
    }
}
