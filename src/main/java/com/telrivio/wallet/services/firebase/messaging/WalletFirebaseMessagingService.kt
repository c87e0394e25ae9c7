/*
 * Forwards each incoming push message to the app as a local PUSH_EVENT broadcast and hands each
 * refreshed push token to userRegistrationManager. onMessageReceived filters the message's string
 * data into a map, stores it in the message's e field so a later call on the same message reuses
 * it, and copies every entry into the intent as a string extra. onNewToken starts an ikc block
 * built from the token and the manager on the manager's e scope.
 */
package com.telrivio.wallet.services.firebase.messaging

import android.content.Intent
import com.walletconnect.d
import com.walletconnect.e
import com.walletconnect.ikc
import com.walletconnect.PushTokenManager
import com.walletconnect.HiltMessagingServiceBase
import androidx.collection.ArrayMap
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WalletFirebaseMessagingService : HiltMessagingServiceBase() {

    /**
     * Must be set before onNewToken runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userRegistrationManager: PushTokenManager

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val intent = Intent("PUSH_EVENT")

        // Build the data map once, leaving out the reserved keys
        if (message.e == null) {
            val pushDataMap = ArrayMap<String, String>()
            for (key in message.d.keySet()) {
                val value = message.d.get(key)
                // Non-string values are dropped, so every extra sent is a String.
                if (value is String) {
                    // Skips keys with a google. or gcm. prefix and the exact keys from,
                    // message_type and collapse_key; for example gcm.n.title is skipped while
                    // title is kept.
                    if (key.startsWith("google.") ||
                        key.startsWith("gcm.") ||
                        key == "from" ||
                        key == "message_type" ||
                        key == "collapse_key"
                    )
                        continue
                    pushDataMap[key] = value
                }
            }

            message.e = pushDataMap
        }

        // The !! holds because e was either set before this call or filled just above.
        message.e!!.forEach {
            intent.putExtra(it.key, it.value)
        }

        // Sent only after all extras are added; receivers match on the PUSH_EVENT action.
        sendBroadcast(intent)
    }

    override fun onNewToken(token: String) {
        val manager = userRegistrationManager
        // The new token is handed over on the manager's own coroutine scope
        manager.e.launch(block = ikc(token, manager, null) as suspend CoroutineScope.() -> Unit)
    }
}
