/*
 * Builds the singleton component and resolves the chat client manager, whose creation also brings
 * up the notification channels manager. It then compares the system's registered channels, id to
 * name, with exactly the five the app defines.
 */
package com.walletconnect

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.android.internal.modules.ApplicationContextModule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationChannelsManagerTest {

    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    @Test
    fun theGraphsNotificationManagerRegistersTheAppsChannels() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val graph = SingletonCImpl(ApplicationContextModule(context))

        // The app's chat client brings the notification channels manager up with it.
        graph.chatClientManagerProvider.get()

        // associate builds an id-to-name map, so the comparison ignores channel order. It still
        // fails on any extra, missing or renamed channel.
        val channels = context.getSystemService(NotificationManager::class.java)!!.notificationChannels
            .associate { it.id to it.name.toString() }
        assertEquals(
            mapOf(
                "crypto_signals" to "Price alerts",
                "eth_notifications_channel" to "Transactions",
                "firebase_messaging" to "News",
                "chat_msg" to "Chat messages",
                "chat_req" to "Chat requests",
            ),
            channels
        )
    }
}
