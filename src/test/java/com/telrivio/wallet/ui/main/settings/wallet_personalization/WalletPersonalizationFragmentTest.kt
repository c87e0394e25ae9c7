/*
 * Checks that renaming a wallet on the personalization screen and saving stores the new title,
 * keeps the card background and returns to the settings. The wallet is paired with a card
 * background resource name, and its id, title and background are passed as arguments. The Compose
 * text field is replaced and "Save changes" is tapped. The stored rows are then read from the
 * manager's walletsData.
 */
package com.telrivio.wallet.ui.main.settings.wallet_personalization

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.core.os.bundleOf
import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "w360dp-h800dp")
class WalletPersonalizationFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    @Test
    fun theNewNameAndCardAreStored() {
        val (host, nav) = openSettingsHub()
        val walletManager = host.graph.walletManagerProvider.get()
        val phrase = "legal winner thank year wave sausage worth useful legal winner thank yellow"
        // The background is stored as this resource-name string, so the later check compares the
        // same text.
        val wallet = runBlocking { walletManager.pairWallet("Main", "com.telrivio.wallet:drawable/card_green", phrase, false) }
        nav.navigate(
            R.id.walletPersonalizationFragment,
            bundleOf("walletId" to wallet.id, "walletTitle" to wallet.title, "walletBackground" to wallet.background),
        )
        compose.waitForIdle()

        // onNode needs exactly one node with a set-text action. performTextReplacement replaces
        // the whole name "Main" with "Savings".
        compose.onNode(hasSetTextAction()).performTextReplacement("Savings")
        compose.waitForIdle()
        compose.onNodeWithText("Save changes").performClick()
        compose.waitForIdle()

        val rows = walletManager.walletsData
        // An empty observer keeps walletsData active, so a value that loads only while observed
        // still updates.
        rows.observeForever { }
        // Polls up to 100 times, sleeping 20 ms and idling the main looper each time, until the
        // single row carries the new title.
        repeat(100) { if (rows.value?.singleOrNull()?.walletDataEntity?.title != "Savings") { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals("Savings", rows.value!!.single().walletDataEntity.title)
        // The card stays as paired, and only the title changes.
        assertEquals("com.telrivio.wallet:drawable/card_green", rows.value!!.single().walletDataEntity.background)
        // Saving leaves the screen and lands on settingsFragment.
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)
    }
}
