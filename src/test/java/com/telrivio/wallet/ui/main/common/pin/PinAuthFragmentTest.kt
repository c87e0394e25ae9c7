/*
 * Checks the PIN unlock flow. A PIN is stored in the wallet preferences, and the pin fragment is
 * opened in Auth mode with the unlock_main result key. The test taps the six digits and expects a
 * return to settings and a verified result. It also expects the settings manager's u value, set to
 * true beforehand, to read false afterwards.
 */
package com.telrivio.wallet.ui.main.common.pin

import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import com.telrivio.wallet.NavMainGraphDirections
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.auth.pin.PinType
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.openSettingsHub
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.navigateSafely
import com.walletconnect.qn5
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class PinAuthFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    @Test
    fun theStoredPinUnlocksAndTellsTheAskingScreen() {
        val (host, nav) = openSettingsHub()
        // The stored pin is qn5.x applied to the same six digits that the test types later.
        host.graph.walletPreferencesProvider.get().pin.set(qn5.x("123456"))
        val settings = host.graph.settingsManagerProvider.get()
        settings.u.value = true
        var result: Bundle? = null
        // Registered on the activity's own fragment manager, not the nav host's child manager,
        // under the key passed to openPinFragment.
        host.supportFragmentManager.setFragmentResultListener("unlock_main", host) { _, bundle -> result = bundle }

        nav.navigateSafely(NavMainGraphDirections.openPinFragment(PinType.Auth, "unlock_main"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.pinAuthFragment, nav.currentDestination?.id)
        "123456".forEach {
            val keys = compose.onAllNodesWithText(it.toString())
            // A digit's text can match several nodes, so the last match is taken, checked to be
            // enabled, and clicked through its OnClick semantics action.
            keys[keys.fetchSemanticsNodes().size - 1].assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)
        assertTrue(result!!.getBoolean("verified"))
        assertFalse(settings.u.value!!)
    }
}
