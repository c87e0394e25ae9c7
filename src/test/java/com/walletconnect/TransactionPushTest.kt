/*
 * Restores a wallet through the start screens and confirms its Ethereum address reached the
 * backend's bulk endpoint. It then gives the Firebase messaging service an incoming-transaction
 * push and follows the posted notification. The tap goes to the running MainActivity, which asks
 * for the PIN, rejects a wrong one, and opens the coin's wallet screen after the right one. The
 * companion's in-process HttpServer lives for the whole class and records each bulk request body.
 */
package com.walletconnect

import android.Manifest
import android.app.NotificationManager
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.R
import com.telrivio.wallet.app.settleMainLooper
import com.telrivio.wallet.services.firebase.messaging.WalletFirebaseMessagingService
import com.telrivio.wallet.startAsAppBackend
import com.telrivio.wallet.stopAsAppBackend
import com.telrivio.wallet.ui.main.MainActivity
import com.telrivio.wallet.ui.main.RESTORED_ETH_ADDRESS
import com.telrivio.wallet.ui.main.settings.SettingsFromStart
import com.telrivio.wallet.ui.main.startMainActivity
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A transaction push for a wallet the start restored: its addresses reached the backend, so the push names it; its tap opens the coin. */
@RunWith(RobolectricTestRunner::class)
class TransactionPushTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun grantNotifications() = shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    companion object {
        /** The wallets' addresses the app sent; the backend registers the wallet's Ethereum address. */
        private val sent = mutableListOf<String>()
        // Port 0 binds a free local port, chosen when the server is created.
        private val backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val body = exchange.requestBody.readBytes().decodeToString()
                // Only the bulk wallet path is answered. Every other path gets 404 with no body
                // (length -1), and the exchange is closed.
                if (exchange.requestURI.path == "/api/v1/wallet/bulk") {
                    // sent is locked because the server's dispatcher thread adds to it while the
                    // test thread reads it.
                    synchronized(sent) { sent += body }
                    // The reply lists one wallet at RESTORED_ETH_ADDRESS. The test later waits for
                    // the repository to resolve that address to a wallet id.
                    val result = """[{"id":1,"blockchain_id":60,"address":"$RESTORED_ETH_ADDRESS","user_id":"u","created_at":"","metadata":null}]"""
                    val bytes = """{"status":"success","message":"","pagination":{},"result":$result}""".toByteArray()
                    // The length header is the byte count of the encoded body, not the string
                    // length.
                    exchange.sendResponseHeaders(200, bytes.size.toLong())
                    exchange.responseBody.use { it.write(bytes) }
                } else {
                    exchange.sendResponseHeaders(404, -1)
                    exchange.close()
                }
            }
        }

        /** Before the app starts (its graph reads the backend's address as it starts). */
        @BeforeClass
        @JvmStatic
        fun startBackend() = backend.startAsAppBackend()

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stopAsAppBackend()
    }

    @Test
    fun anIncomingTransactionPushPostsItsNotificationWhoseTapOpensTheCoinBehindThePin() {
        // Goes through the start flow, which restores the wallet and leaves the PIN lock on. It
        // returns the component, the activity controller and the tap helpers used below.
        val restored = SettingsFromStart(compose).open()
        val repository = restored.graph.walletRepositoryProvider.get()
        assertTrue(settleMainLooper(250, 20) { repository.getWalletIdByAddress(RESTORED_ETH_ADDRESS) != null })
        // first() is the earliest bulk request; it throws if none arrived.
        assertTrue(synchronized(sent) { sent.first() }.contains(RESTORED_ETH_ADDRESS))

        // The backend's push of 0.5 ETH received by the wallet, as Firebase hands it to the app's service.
        val coin = """{"blockchain_id":60,"token_id":null,"short_blockchain_name":"ETH","long_blockchain_name":"Ethereum",""" +
            """"short_coin_name":"ETH","long_coin_name":"Ether","scale":18}"""
        val tx = """{"hash":"0x1","timestamp":null,"direction":"income","status":"success",""" +
            """"from":["0x000000000000000000000000000000000000dEaD"],"to":["$RESTORED_ETH_ADDRESS"],""" +
            """"total":{"amount":0.5,"coin":$coin},"fee":null}"""
        // The bundle's keys become the message's data, so the service sees type "tx" and the
        // transaction JSON, as it would from Firebase.
        Robolectric.setupService(WalletFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(bundleOf("type" to "tx", "data" to tx)))

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(settleMainLooper(250, 20) { notifications.allNotifications.isNotEmpty() })
        val notification = notifications.allNotifications.single()
        assertEquals("eth_notifications_channel", notification.channelId)
        // Only the amount and its ticker are checked in the title, so the rest of the wording can
        // change.
        assertTrue(notification.extras.getString("android.title")!!.contains("0.5 ETH"))
        // Home pressed, then the notification tapped: the wallet's coin opens in MainActivity, the running one, as the
        // manifest's launch mode hands it the intent; behind the PIN (the start left the lock on), a wrong PIN first.
        restored.main.pause().stop()
        // Pausing and stopping the activity, then idling a second, leaves the app in the
        // background before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val tapped = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tapped.component!!.className)
        val main = restored.main.get()
        // assertSame shows the intent reached the existing instance, with no second activity
        // created.
        assertSame(main, startMainActivity(restored.main, tapped, onTop = true).get())
        assertTrue(restored.until { main.navController.currentDestination?.id == R.id.pinAuthFragment })
        "135790".forEach { restored.tap(it.toString()) }
        // "135790" is typed digit by digit as a wrong PIN. The error text must appear, and the
        // destination must stay on pinAuthFragment.
        assertTrue(restored.until { compose.onAllNodesWithText("Incorrect PIN code").fetchSemanticsNodes().isNotEmpty() })
        assertEquals(R.id.pinAuthFragment, main.navController.currentDestination?.id)
        SettingsFromStart.PIN.forEach { restored.tap(it.toString()) }
        // Only the correct PIN lets navigation continue to the coin's wallet screen.
        assertTrue(restored.until { main.navController.currentDestination?.id == R.id.coinWalletFragment })
        // The navigation argument must be the same id the repository holds for the restored
        // address. This ties the push's target to that wallet.
        assertEquals(repository.getWalletIdByAddress(RESTORED_ETH_ADDRESS), main.navController.currentBackStackEntry!!.arguments!!.getString("initByWalletId"))
        restored.close()
    }
}
