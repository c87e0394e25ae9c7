/*
 * Opens the settings graph in a bare GraphHost with the lock off and moves to the Safety screen.
 * It then hands the screen the fragment result that a verified PIN would give. Last, it checks
 * that the stored lock flag is on and that the switches now show the lock on and a biometrics row.
 */
package com.telrivio.wallet.ui.main.settings.safety

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.GraphHost
import com.walletconnect.FakeAndroidKeyStore
import org.junit.Assert.assertEquals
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
@Config(application = GraphApp::class)
class SettingsSafetyFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    @Test
    fun verifiedPinTurnsTheAppLockOn() {
        val host = Robolectric.buildActivity(GraphHost::class.java).setup().get()
        // With the lock off, only the lock's switch is expected, without the biometrics row.
        host.graph.walletPreferencesProvider.get().hasPinCode.set(false)
        val navHost = NavHostFragment()
        // commitNow attaches the nav host at once, so its navController is ready on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val nav = navHost.navController
        // The main graph starts at the settings screen here, so the test can tap into Safety.
        nav.graph = nav.navInflater.inflate(R.xml.nav_main_graph).apply { setStartDestination(R.id.settingsFragment) }
        compose.onNodeWithText("Safety").performClick()
        compose.waitForIdle()
        assertEquals(R.id.settingsSafetyFragment, nav.currentDestination?.id)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Blocking the app" to false), switches(host.window.decorView))

        // What the PIN screen hands back under the request key the safety rows give it.
        navHost.childFragmentManager.setFragmentResult("unlock", bundleOf("verified" to true))
        // The list adapter works out the changed rows off the main thread.
        repeat(50) { if (switches(host.window.decorView).size < 2) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }

        assertTrue(host.graph.walletPreferencesProvider.get().hasPinCode.get())
        assertEquals("Blocking the app" to true, switches(host.window.decorView).first())
        assertEquals("Enable biometrics", switches(host.window.decorView).last().first)
    }

    /**
     * Walks the view tree depth first; a Switch ends its branch and gives its label and checked
     * state.
     */
    private fun switches(view: View): List<Pair<String, Boolean>> =
        (view as? Switch)?.let { listOf(it.text.toString() to it.isChecked) }
            ?: ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { switches(g.getChildAt(it)) } } ?: emptyList())
}
