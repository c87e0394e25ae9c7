/*
 * Checks, on a 360×800 dp Robolectric screen, that switching on the app lock from the safety
 * settings opens the PIN screen, and that typing the stored PIN turns the lock on and goes back.
 * GraphHost is built first and its preferences are seeded. A NavHostFragment then runs the main
 * graph from the safety settings, and the test drives it through the Switch row and the Compose
 * keypad.
 */
package com.telrivio.wallet.ui.main.settings.safety.pin

import android.os.Looper
import android.widget.Switch
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.GraphHost
import com.telrivio.wallet.ui.main.settings.row
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.qn5
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "w360dp-h800dp")
class ProtectActionPinFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    @Test
    fun theStoredPinTurnsTheAppLockOnAndGoesBackToSafety() {
        val host = Robolectric.buildActivity(GraphHost::class.java).setup().get()
        val preferences = host.graph.walletPreferencesProvider.get()
        // The value qn5.x gives for "123456" is stored here, and the same six digits are typed on
        // the keypad below.
        preferences.pin.set(qn5.x("123456"))
        // hasPinCode starts false, so the check at the end shows that the PIN entry set it.
        preferences.hasPinCode.set(false)
        val navHost = androidx.navigation.fragment.NavHostFragment()
        // commitNow attaches the nav host at once, so its navController exists on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).setPrimaryNavigationFragment(navHost).commitNow()
        val nav = navHost.navController
        // The start destination is changed before the graph is set, so navigation opens on the
        // safety settings instead of the graph's own start.
        nav.graph = nav.navInflater.inflate(R.xml.nav_main_graph).apply { setStartDestination(R.id.settingsSafetyFragment) }

        (host.row("Blocking the app") as Switch).performClick()
        compose.waitForIdle()
        assertEquals(R.id.protectPinFragment, nav.currentDestination?.id)

        "123456".forEach { compose.onNodeWithText(it.toString()).performClick() }
        // The PIN is checked off the main thread.
        repeat(100) { if (nav.currentDestination?.id != R.id.settingsSafetyFragment) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }

        // The loop above idles the main looper up to 100 times with 20 ms sleeps, about 2 s,
        // before this check runs.
        assertEquals(R.id.settingsSafetyFragment, nav.currentDestination?.id)
        assertTrue(preferences.hasPinCode.get())
        // The PIN step ends by navigating back and leaves the host activity running.
        assertFalse(host.isFinishing)
    }
}
