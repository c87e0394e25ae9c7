/*
 * Checks that a wallet's phrase screen shows its twelve words numbered, copies the phrase to the
 * clipboard with a toast, and returns to the settings on Done. A wallet is paired through the
 * manager and its id is passed to the destination as "id". Compose nodes are then found by their
 * text.
 */
package com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint

import android.content.ClipboardManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.core.os.bundleOf
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.openSettingsHub
import com.walletconnect.FakeAndroidKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class SecretPhraseHintFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    @Test
    fun showsTheTwelveWordsOfTheWalletAndCopiesThem() {
        val (host, nav) = openSettingsHub()
        val phrase = "legal winner thank year wave sausage worth useful legal winner thank yellow"
        // The paired wallet's id selects which phrase the screen shows.
        val wallet = runBlocking { host.graph.walletManagerProvider.get().pairWallet("Main", "bg", phrase, false) }
        nav.navigate(R.id.secretPhraseHintFragment, bundleOf("id" to wallet.id))
        compose.waitForIdle()

        val words = phrase.split(" ")
        // The phrase has 12 words, so the loop expects labels from "1. legal" to "12. yellow".
        assertEquals(12, words.size)
        words.forEachIndexed { index, word -> compose.onNodeWithText("${index + 1}. $word").assertExists() }

        // performScrollTo brings the button into the visible area before the click.
        compose.onNodeWithText("Copy").performScrollTo().performClick()
        compose.waitForIdle()
        // The whole phrase, spaces included, must be the first item of the primary clip.
        assertEquals(phrase, host.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())

        compose.onNodeWithText("Done").performScrollTo().performClick()
        compose.waitForIdle()
        // Done leaves the hint screen and lands on settingsFragment.
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)
    }
}
