/*
 * Checks the settings' wallet list: it shows the stored wallets and an add entry, deleting a
 * wallet removes it together with its stored phrase, and a long-press drag reorders the stored
 * positions. Each test goes through openTwoWallets, which pairs two wallets with different card
 * backgrounds, taps Wallets in the hub and waits until the Compose tree shows "Savings". Deletion
 * and reordering finish on other threads, so settleMainLooper is given the state the manager's
 * data must reach before the asserts run.
 */
package com.telrivio.wallet.ui.main.settings.wallets

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.geometry.Offset
import com.telrivio.wallet.R
import com.telrivio.wallet.app.settleMainLooper
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.openSettingsHub
import com.walletconnect.FakeAndroidKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

    /** Opens the settings' wallets list from the hub with two wallets stored; their manager and the nav controller. */
    private fun openTwoWallets(): Pair<com.walletconnect.WalletManager, androidx.navigation.NavController> {
        val (host, nav) = openSettingsHub()
        val walletManager = host.graph.walletManagerProvider.get()
        // Both pairings finish before the list opens, so it starts with two wallets.
        runBlocking {
            walletManager.pairWallet("Main", "com.telrivio.wallet:drawable/card_green", "legal winner thank year wave sausage worth useful legal winner thank yellow", false)
            walletManager.pairWallet("Savings", "com.telrivio.wallet:drawable/card_blue", "letter advice cage absurd amount doctor acoustic avoid letter advice cage above", false)
        }
        compose.onNodeWithText("Wallets").performClick()
        // Waits up to 5 s until a node with the text "Savings" is in the semantics tree.
        compose.waitUntil(5_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("Savings")).fetchSemanticsNodes().isNotEmpty() }
        return walletManager to nav
    }

    @Test
    fun theWalletsRowListsTheStoredWallets() {
        val nav = openTwoWallets().second
        // The hub's Wallets item leads to settingsWalletsFragment.
        assertEquals(R.id.settingsWalletsFragment, nav.currentDestination?.id)
        compose.onNodeWithText("Main").assertExists()
        // The add entry appears alongside the wallet cards.
        compose.onNodeWithText("Add new wallet").assertExists()
    }

    @Test
    fun aWalletDeletedFromTheListGoesWithItsPhrase() {
        val walletManager = openTwoWallets().first
        // The ids are taken before the deletion, so the deleted one can be found afterwards.
        val ids = walletManager.wallets.value!!.map { it.id }

        // the delete icon lies under the card until it is swiped aside: its click is invoked directly
        compose.onAllNodesWithContentDescription("delete wallet")[0].assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        // the deletion runs on the app's main-thread scopes and the database's threads
        settleMainLooper(100, 50) { walletManager.walletsData.value?.size == 1 && walletManager.preferences.wallets.value?.size == 1 }
        // wallets, walletsData and the preferences' wallet list each drop from two to one.
        assertEquals(1, walletManager.wallets.value?.size)
        // The surviving wallet's id is read from the stored rows, not from the screen.
        val kept = walletManager.walletsData.value!!.single().walletDataEntity.id
        assertNotNull(walletManager.preferences.findMnemonic(kept))
        // (ids - kept).single() is the deleted wallet's id, and its mnemonic must no longer be
        // found.
        assertNull(walletManager.preferences.findMnemonic((ids - kept).single()))
    }

    @Test
    fun aWalletDraggedBelowTheOtherIsStoredThere() {
        val walletManager = openTwoWallets().first
        // Titles are ordered by their saved position, so the result reflects what was persisted
        // rather than the screen's order.
        fun stored() = walletManager.walletsData.value!!.sortedBy { it.walletDataEntity.position }.map { it.walletDataEntity.title }
        val before = stored()

        // a long press, then a drag far below: the card drops on the last slot, its neighbour slid up
        compose.onNodeWithText(before.first()).performTouchInput {
            down(center)
            // Holding 100 ms past the long-press timeout starts the drag.
            advanceEventTime(viewConfiguration.longPressTimeoutMillis + 100)
            // Ten moves of 100 px each, 1000 px down in all, carry the card past the other one.
            repeat(10) { moveBy(Offset(0f, 100f)) }
            up()
        }
        compose.waitForIdle()
        // The check succeeds when the two titles have swapped, for example Main then Savings
        // becoming Savings then Main.
        settleMainLooper(100, 50) { stored() == before.reversed() }
        assertEquals(before.reversed(), stored())
    }
}
