/*
 * Checks that choosing Dark in the theme settings stores its id, marks its row and switches
 * AppCompat's default night mode. Setup clears AppCompat's static list of live activity delegates,
 * and teardown restores the unspecified night mode. Both are process-wide and would otherwise
 * carry over between tests. The test walks from the hub's Compose "Main settings" item to the
 * View-based theme rows.
 */
package com.telrivio.wallet.ui.main.settings.theme

import android.widget.CheckedTextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.telrivio.wallet.R
import com.telrivio.wallet.data.theme.ThemeOption
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.openSettingsHub
import com.telrivio.wallet.ui.main.settings.row
import com.walletconnect.FakeAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class SettingsThemeFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        // The key store is installed before the hub's graph is built in the test.
        FakeAndroidKeyStore.install()
        // Robolectric leaves earlier tests' AppCompat activities in AppCompat's list of live ones,
        // which a new night mode would recreate in this test's application.
        AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .let { (it.get(null) as MutableCollection<*>).clear() }
    }

    @After
    fun resetNightMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)

    @Test
    fun darkThemeIsStoredAppliedAndMarked() {
        val (host, nav) = openSettingsHub()
        compose.onNodeWithText("Main settings").performClick()
        compose.waitForIdle()
        host.row("Theme").performClick()
        // The Theme row leads to settingsThemeFragment.
        assertEquals(R.id.settingsThemeFragment, nav.currentDestination?.id)
        // Before any choice is made, the Device row is the checked one.
        assertTrue((host.row("Device") as CheckedTextView).isChecked)

        host.row("Dark").performClick()
        // Sleeps up to 50 × 20 ms, about 1 s, while the Dark row stays unchecked. It idles no
        // looper while waiting.
        repeat(50) { if (!(host.row("Dark") as CheckedTextView).isChecked) Thread.sleep(20) }

        assertTrue((host.row("Dark") as CheckedTextView).isChecked)
        // The stored themeId must equal ThemeOption.Dark's id.
        assertEquals(ThemeOption.Dark.id, host.graph.walletPreferencesProvider.get().themeId.get())
        // MODE_NIGHT_YES is the night mode the Dark choice applies.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
