/*
 * Tests the app lock from three starts. AppLockTest drives the Safety screen of an app opened with
 * a restored wallet and PIN; its switches pass through the PIN screen and change the stored flags,
 * and the secret phrase appears after the PIN. AppLockNotificationTest stores a PIN and a wallet
 * itself, turns a broadcast push into a notification and starts MainActivity with that
 * notification's intent. AppLockPushTest sends the push to the messaging service while the app is
 * stopped, and the tap reuses the same activity.
 */
package com.telrivio.wallet.ui.main.settings.safety

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.telrivio.wallet.services.firebase.messaging.WalletFirebaseMessagingService
import java.time.Duration
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.MainActivity
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.SettingsFromStart
import com.telrivio.wallet.ui.main.startMainActivity
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.qn5
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AppLockTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The Safety screen's rows; the lock's switch turns off and on again behind the PIN set up with the
     * restored wallet, and so does biometrics' (shown while the lock is on).
     */
    @Test
    fun theLockAndBiometricsSwitchOnAndOffBehindTheStoredPin() {
        val app = SettingsFromStart(compose).open()
        app.tap("Safety")
        assertEquals(R.id.settingsSafetyFragment, app.activity.navController.currentDestination?.id)
        // The rows are read from the list's attached children in display order; the biometrics row
        // is present because the lock starts on.
        assertEquals(listOf("Blocking the app", "Enable biometrics", "Secret phrase"), rows(app).map { it.text.toString() })
        val preferences = app.graph.walletPreferencesProvider.get()

        // Routes each switch change through the PIN screen, and returns only once the correct PIN
        // has led back to the Safety screen; it fails if that never happens.
        fun switchWithPin(row: String) {
            (app.row(row) as Switch).performClick()
            app.idle()
            assertEquals(R.id.protectPinFragment, app.activity.navController.currentDestination?.id)
            compose.onNodeWithText("Enter the PIN code").assertExists()
            // The PIN is tapped one character at a time on the Compose keypad.
            SettingsFromStart.PIN.forEach { app.tap(it.toString()) }
            assertTrue(app.until { app.activity.navController.currentDestination?.id == R.id.settingsSafetyFragment })
        }
        switchWithPin("Blocking the app")
        // With the lock off, the biometrics row disappears and two rows remain.
        assertTrue(app.until { !preferences.hasPinCode.get() && rows(app).map { it.text.toString() } == listOf("Blocking the app", "Secret phrase") })
        assertFalse((app.row("Blocking the app") as Switch).isChecked)
        switchWithPin("Blocking the app")
        assertTrue(app.until { preferences.hasPinCode.get() && (app.row("Blocking the app") as Switch).isChecked })

        // The starting biometric flag is read rather than assumed, and both checks compare against
        // it: the first flip must differ from it, and the second must restore it.
        val biometric = preferences.biometric.get()
        assertEquals(biometric, (app.row("Enable biometrics") as Switch).isChecked)
        switchWithPin("Enable biometrics")
        assertTrue(app.until { preferences.biometric.get() != biometric && (app.row("Enable biometrics") as Switch).isChecked != biometric })
        switchWithPin("Enable biometrics")
        assertTrue(app.until { preferences.biometric.get() == biometric && (app.row("Enable biometrics") as Switch).isChecked == biometric })
        app.close()
    }

    /**
     * The Safety screen's Secret phrase row opens the wallets; the PIN screen's Close returns to them, and a wallet's
     * phrase shows behind the PIN (the lock is on), its two columns of words apart.
     */
    @Test
    fun theSecretPhraseOpensFromItsRow() {
        val app = SettingsFromStart(compose).open()
        app.tap("Safety")
        app.row("Secret phrase").performClick()
        app.idle()
        assertEquals(R.id.secretPhraseWalletsFragment, app.activity.navController.currentDestination?.id)
        // The first open of a wallet stops at the PIN screen; Close must return to the wallets
        // without finishing the activity.
        app.row(SettingsFromStart.WALLET).performClick()
        app.idle()
        assertEquals(R.id.secretPhrasePinFragment, app.activity.navController.currentDestination?.id)
        app.tap("Close")
        assertEquals(R.id.secretPhraseWalletsFragment, app.activity.navController.currentDestination?.id)
        assertFalse(app.activity.isFinishing)
        app.row(SettingsFromStart.WALLET).performClick()
        app.idle()
        SettingsFromStart.PIN.forEach { app.tap(it.toString()) }
        assertTrue(app.until { app.activity.navController.currentDestination?.id == R.id.secretPhraseHintFragment })
        assertFalse(app.activity.isFinishing)
        compose.onNodeWithText("about", substring = true).assertExists()
        // "1. word" to "6. word" and "7. word" to "12. word" stand 12 dp apart at least, each on one line.
        val cells = compose.onAllNodes(SemanticsMatcher("a numbered word") { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.matches(Regex("\\d+\\. \\S+")) }
        }).fetchSemanticsNodes().associate { it.config[SemanticsProperties.Text].first().text.substringBefore(".").toInt() to it.boundsInWindow }
        assertEquals((1..12).toSet(), cells.keys)
        // The gap is the left edge of the second column's leftmost cell minus the right edge of
        // the first column's widest cell, in pixels; at density 2 it must reach 24 pixels.
        assertTrue((7..12).minOf { cells[it]!!.left } - (1..6).maxOf { cells[it]!!.right } >= 12 * app.activity.resources.displayMetrics.density)
        // Every cell having the same height as cell 1 is taken to mean that each word stays on one
        // line.
        assertTrue(cells.values.all { it.height == cells.getValue(1).height })
        app.close()
    }

    /**
     * Casts every attached child of the Safety list to TextView, which also covers the Switch
     * rows.
     */
    private fun rows(app: SettingsFromStart): List<TextView> =
        app.activity.findViewById<RecyclerView>(R.id.recyclerView)!!.let { list -> (0 until list.childCount).map { list.getChildAt(it) as TextView } }
}

/**
 * Runs under GraphApp and sets up the lock state itself instead of going through the app's start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class AppLockNotificationTest {

    /**
     * The app started by a price alert's tap, its lock on from an earlier run: MainActivity opens the
     * PIN screen before the coin.
     */
    @Test
    fun aPriceAlertTappedWhileTheLockIsOnAsksForThePin() {
        FakeAndroidKeyStore.install()
        val app = ApplicationProvider.getApplicationContext<GraphApp>()
        val preferences = app.graph.walletPreferencesProvider.get()
        // The PIN and the lock flag are stored before any activity exists, as an earlier run would
        // leave them.
        preferences.pin.set(qn5.x(SettingsFromStart.PIN))
        preferences.hasPinCode.set(true)
        runBlocking { app.graph.walletManagerProvider.get().pairWallet("Main", "bg", SettingsFromStart.PHRASE, true) }
        // Granted so that the app may post the notification read below.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // As App does at its start: the graph's receiver listens for the messaging service's pushes.
        ContextCompat.registerReceiver(app, app.graph.notificationReceiverProvider.get(), IntentFilter("PUSH_EVENT"), ContextCompat.RECEIVER_NOT_EXPORTED)
        val coin = """{"blockchain_id":1,"token_id":null,"short_blockchain_name":"BTC","long_blockchain_name":"Bitcoin",""" +
            """"short_coin_name":"BTC","long_coin_name":"Bitcoin","scale":8}"""
        // A signal push that carries the coin as JSON in its coin extra, sent as the broadcast
        // that the receiver above listens for.
        app.sendBroadcast(Intent("PUSH_EVENT").putExtra("type", "signal").putExtra("title", "BTC +5%").putExtra("message", "up").putExtra("coin", coin))
        shadowOf(Looper.getMainLooper()).idle()
        // Waits for every child coroutine of the manager's job, so the notification is posted
        // before it is read.
        runBlocking { app.graph.notificationChannelsManagerProvider.get().job.children.toList().joinAll() }

        // single fails unless exactly one notification was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // Starting MainActivity with the intent saved in the notification's PendingIntent takes
        // the place of the tap.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.pinAuthFragment, main.get().navController.currentDestination?.id)
        // Torn down, and the looper run, so no lifecycle work is left pending.
        main.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

@RunWith(RobolectricTestRunner::class)
class AppLockPushTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The app in the background with its lock on (as the start leaves it): a price alert's tap asks for
     * the PIN, and the right PIN opens the alert's coin.
     */
    @Test
    fun aPriceAlertTappedWhileTheAppIsLockedInTheBackgroundAsksThePinThenOpensTheCoin() {
        val app = SettingsFromStart(compose).open()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Granted on the application context, which is also where the posted notification is
        // looked for.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Home pressed: the process goes to the background once its activity has stopped for a while.
        app.main.pause().stop()
        // Advances the main looper's clock by one second and runs the work that falls due within
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val coin = """{"blockchain_id":60,"token_id":null,"short_blockchain_name":"ETH","long_blockchain_name":"Ethereum",""" +
            """"short_coin_name":"ETH","long_coin_name":"Ether","scale":18}"""
        // The service is created and its onMessageReceived is called directly, as the messaging
        // library would call it on a push.
        Robolectric.setupService(WalletFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage(bundleOf("type" to "signal", "title" to "ETH +5%", "message" to "up", "coin" to coin)))
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        assertTrue(app.until { notifications.allNotifications.isNotEmpty() })

        // The tap hands its intent to the stopped main screen, as Android does for the manifest's launch mode.
        val pushed = startMainActivity(app.main, shadowOf(notifications.allNotifications.single().contentIntent).savedIntent, onTop = true)
        // The same instance must come back, because the intent is delivered to the existing
        // activity and not to a new one.
        assertSame(app.activity, pushed.get())
        app.idle()
        assertEquals(R.id.pinAuthFragment, pushed.get().navController.currentDestination?.id)
        SettingsFromStart.PIN.forEach { app.tap(it.toString()) }
        assertTrue(app.until { pushed.get().navController.currentDestination?.id == R.id.coinWalletFragment })
        app.close()
    }
}
