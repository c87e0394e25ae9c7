/*
 * Tests the main settings screen twice. The first test opens the screen in a bare host and picks
 * German, then checks the stored language id and the row's new label. The second test starts from
 * the app's start under TestApp and checks that the SHARE row starts a chooser around a send
 * intent.
 */
package com.telrivio.wallet.ui.main.settings.main

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.telrivio.wallet.R
import com.telrivio.wallet.app.TestApp
import com.telrivio.wallet.data.lang.LangOption
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.SettingsFromStart
import com.telrivio.wallet.ui.main.settings.openSettingsHub
import com.telrivio.wallet.ui.main.settings.row
import com.walletconnect.FakeAndroidKeyStore
import org.junit.Assert.assertEquals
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
class SettingsMainFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    @Test
    fun languageChosenInTheMainSettingsIsStoredAndShown() {
        val (host, nav) = openSettingsHub()
        compose.onNodeWithText("Main settings").performClick()
        compose.waitForIdle()
        assertEquals(R.id.settingsMainFragment, nav.currentDestination?.id)
        // Looked up only for its check; the result is not used.
        host.row("Main currency: USD")

        host.row("Language").performClick()
        assertEquals(R.id.settingsMainLangFragment, nav.currentDestination?.id)
        host.row(host.getString(R.string.ui_lang_de)).performClick()

        assertEquals(R.id.settingsMainFragment, nav.currentDestination?.id)
        // The stored value is the option's id, not its display name.
        assertEquals(LangOption.DE.id, host.graph.walletPreferencesProvider.get().langId.get())
        host.row("Language: " + host.getString(R.string.ui_lang_de))
    }

    /** From the app's start: Settings -> Main settings -> SHARE starts the app's share chooser, as the hub's Share row does. */
    @Test
    @Config(application = TestApp::class)
    fun theShareButtonStartsTheAppsShare() {
        // The method's TestApp setting takes the place of the class's GraphApp for this test
        // alone.
        val app = SettingsFromStart(compose).open()
        app.tap("Main settings")
        app.row(app.activity.getString(R.string.ui_share)).performClick()
        app.idle()

        val chooser = shadowOf(app.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the send intent as its EXTRA_INTENT, read here with the typed
        // getParcelableExtra form.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // Only the text's ending is checked, so whatever comes before the package name passes.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("com.example.wallet"))
        app.close()
    }
}
