/*
 * Registers the component's notification receiver for "PUSH_EVENT" broadcasts, sends a price-alert
 * push and checks what gets posted. A push reaches the receiver on the main looper and then goes
 * to work on the channels manager's job. So pushPriceAlert idles the looper and joins that job's
 * children before anything reads the posted notifications. One test follows the alert to its
 * MainActivity intent; the other switches the crypto-signal preference off and expects nothing
 * posted.
 */
package com.walletconnect

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.telrivio.wallet.ui.main.MainActivity
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationReceiverTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var graph: SingletonCImpl

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        graph = SingletonCImpl(ApplicationContextModule(app))
        // As App does: the graph's receiver listens for the messaging service's "PUSH_EVENT" broadcast.
        ContextCompat.registerReceiver(
            app, graph.notificationReceiverProvider.get(), IntentFilter("PUSH_EVENT"), ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /** The data map of a price-alert push, as WalletFirebaseMessagingService broadcasts it. */
    private fun pushPriceAlert() {
        val coin = """{"blockchain_id":1,"token_id":null,"short_blockchain_name":"BTC","long_blockchain_name":"Bitcoin",""" +
            """"short_coin_name":"BTC","long_coin_name":"Bitcoin","scale":8}"""
        app.sendBroadcast(
            Intent("PUSH_EVENT").putExtra("type", "signal").putExtra("title", "BTC +5%")
                .putExtra("message", "Bitcoin rose 5% today").putExtra("coin", coin)
        )
        // Runs the receiver's onReceive, which the broadcast only queued on the main looper. The
        // join that follows takes a snapshot of the job's children, so it only awaits work already
        // started by then.
        shadowOf(app.mainLooper).idle()
        // The receiver hands the model to the dispatcher on the channels manager's scope.
        runBlocking { graph.notificationChannelsManagerProvider.get().job.children.toList().joinAll() }
    }

    private fun posted() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun aPriceAlertPushPostsANotificationThatOpensTheCoinInMainActivity() {
        pushPriceAlert()

        val notification = posted().single()
        assertEquals("crypto_signals", notification.channelId)
        assertEquals("BTC +5%", notification.extras.getString("android.title"))
        // The content intent's saved Intent shows where a tap would go without firing it.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertTrue(opens.getSerializableExtra("access_bundle") is NavigationBundle)
    }

    @Test
    fun aPriceAlertPushPostsNothingWhileThatTypeIsSwitchedOff() {
        // With the preference off before the push, the same alert must be dropped, so nothing is
        // posted.
        graph.walletPreferencesProvider.get().notificationsCryptoSignal.set(false)

        pushPriceAlert()

        assertTrue(posted().isEmpty())
    }
}
