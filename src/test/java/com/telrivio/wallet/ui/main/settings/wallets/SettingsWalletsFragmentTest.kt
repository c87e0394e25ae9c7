package com.telrivio.wallet.ui.main.settings.wallets

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "w360dp-h800dp")
class SettingsWalletsFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    @Test
    fun theWalletsRowListsTheStoredWallets() {
        val (host, nav) = openSettingsHub()
        val walletManager = host.graph.walletManagerProvider.get()
        runBlocking {
            walletManager.pairWallet("Main", "com.telrivio.wallet:drawable/card_green", "legal winner thank year wave sausage worth useful legal winner thank yellow", false)
            walletManager.pairWallet("Savings", "com.telrivio.wallet:drawable/card_blue", "letter advice cage absurd amount doctor acoustic avoid letter advice cage above", false)
        }
        compose.onNodeWithText("Wallets").performClick()
        compose.waitForIdle()

        assertEquals(R.id.settingsWalletsFragment, nav.currentDestination?.id)
        compose.waitUntil(5_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("Savings")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Main").assertExists()
        compose.onNodeWithText("Add new wallet").assertExists()
    }
}
