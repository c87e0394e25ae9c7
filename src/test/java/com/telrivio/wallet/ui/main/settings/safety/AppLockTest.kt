package com.telrivio.wallet.ui.main.settings.safety

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.widget.Switch
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.MainActivity
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.SettingsFromStart
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.qn5
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

    /** The lock's switch asks for the PIN set up with the restored wallet, and the lock stays on. */
    @Test
    fun theLockSwitchAsksForTheStoredPin() {
        val app = SettingsFromStart(compose).open()
        app.tap("Safety")
        assertEquals(R.id.settingsSafetyFragment, app.activity.navController.currentDestination?.id)

        (app.row("Blocking the app") as Switch).performClick()
        app.idle()
        assertEquals(R.id.protectPinFragment, app.activity.navController.currentDestination?.id)
        compose.onNodeWithText("Enter the PIN code").assertExists()

        SettingsFromStart.PIN.forEach { app.tap(it.toString()) }
        assertTrue(app.until { app.activity.navController.currentDestination?.id == R.id.settingsSafetyFragment })
        assertTrue(app.graph.walletPreferencesProvider.get().hasPinCode.get())
        app.close()
    }
}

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
        preferences.pin.set(qn5.x(SettingsFromStart.PIN))
        preferences.hasPinCode.set(true)
        runBlocking { app.graph.walletManagerProvider.get().pairWallet("Main", "bg", SettingsFromStart.PHRASE, true) }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // As App does at its start: the graph's receiver listens for the messaging service's pushes.
        ContextCompat.registerReceiver(app, app.graph.notificationReceiverProvider.get(), IntentFilter("PUSH_EVENT"), ContextCompat.RECEIVER_NOT_EXPORTED)
        val coin = """{"blockchain_id":1,"token_id":null,"short_blockchain_name":"BTC","long_blockchain_name":"Bitcoin",""" +
            """"short_coin_name":"BTC","long_coin_name":"Bitcoin","scale":8}"""
        app.sendBroadcast(Intent("PUSH_EVENT").putExtra("type", "signal").putExtra("title", "BTC +5%").putExtra("message", "up").putExtra("coin", coin))
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { app.graph.notificationChannelsManagerProvider.get().job.children.toList().joinAll() }

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.pinAuthFragment, main.get().navController.currentDestination?.id)
        main.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
