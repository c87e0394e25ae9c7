/*
 * UI tests for the account settings screen, opened through openSettingsHub under GraphApp and
 * checked with Compose assertions. The first test pairs a wallet, waits with idleUntil for the
 * chat client and blocks one peer through the manager. It then opens the screen and the blocked
 * list, unblocks the peer, and checks both the empty-list text and the conversation's consent
 * turning ALLOWED. The second pairs two wallets and checks that typing into the choose-account
 * sheet's search hides the wallet that does not match. Each test finishes the host and idles the
 * looper before ending the database's Room work.
 */
package com.telrivio.wallet.ui.main.chat.settings

import com.telrivio.wallet.app.endRoomWork
import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.openSettingsHub
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.shortenAddress
import kotlinx.coroutines.runBlocking
import org.dalvetec.android.library.ConsentState
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class AccountSettingsFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Runs before each test, so openSettingsHub and the wallet pairing meet the fake key store.
     */
    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    /**
     * Polls done up to 250 times, idling the main looper and sleeping 20 ms while it is false,
     * about 5 s of real time. It never fails by itself, so callers throw or assert afterwards, as
     * the code below does.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(250) { if (!done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
    }

    @Test
    fun aBlockedPeerIsListedAndUnblockingLetsThemInAgain() {
        val (host, nav) = openSettingsHub()
        runBlocking {
            host.graph.walletManagerProvider.get().pairWallet(
                "Main", "bg", "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", false
            )
        }
        val manager = host.graph.chatClientManagerProvider.get()
        idleUntil { manager.clientState.value != null }
        val client = manager.clientState.value ?: throw AssertionError("no chat client for the wallet")
        val conversation = client.conversations.newConversation("0x00000000000000000000000000000000000beef1")
        // The block happens before navigation, so the screen's first load already has the blocked
        // peer.
        manager.blockUser(conversation.peerAddress, conversation.topic)

        nav.navigate(R.id.accountSettingsFragment)
        // The account's address heads the screen.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText(client.address.shortenAddress())).fetchSemanticsNodes().isNotEmpty() }
        // The top bar (TopBarAction's restart group) carries the screen's title.
        compose.onNodeWithText(host.getString(R.string.chat_profile_settings_title)).assertExists()

        // The blocked-list entry, the Unblock button and the empty text are found by literal
        // English text, unlike the title, which comes from resources.
        compose.onNodeWithText("Blocked accounts").performClick()
        compose.onNodeWithText(conversation.peerAddress.shortenAddress()).assertExists()
        compose.onNodeWithText("Unblock").performClick()

        compose.waitUntil(5_000) { compose.onAllNodes(hasText("No blocked accounts")).fetchSemanticsNodes().isNotEmpty() }
        // The consent change may land after the UI shows the empty text, so it gets its own wait
        // before the assertion.
        idleUntil { conversation.consentState() == ConsentState.ALLOWED }
        assertEquals(ConsentState.ALLOWED, conversation.consentState())
        // Finishing the host and idling lets the activity's teardown run before the Room work is
        // ended.
        host.finish()
        shadowOf(Looper.getMainLooper()).idle()
        host.graph.databaseProvider.get().endRoomWork()
    }

    @Test
    fun theChooseAccountSearchFiltersTheAccounts() {
        val (host, nav) = openSettingsHub()
        runBlocking {
            val wallets = host.graph.walletManagerProvider.get()
            // Two wallets with different phrases give the sheet two accounts. Alpha is paired
            // first.
            wallets.pairWallet("Alpha", "bg", "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", false)
            wallets.pairWallet("Beta", "bg", "legal winner thank year wave sausage worth useful legal winner thank yellow", false)
        }
        val manager = host.graph.chatClientManagerProvider.get()
        idleUntil { manager.clientState.value != null }
        val client = manager.clientState.value ?: throw AssertionError("no chat client for the wallet")

        nav.navigate(R.id.accountSettingsFragment)
        compose.waitUntil(5_000) { compose.onAllNodes(hasText(client.address.shortenAddress())).fetchSemanticsNodes().isNotEmpty() }
        // The account's link opens the choose-account sheet, listing both wallets (the current one, Alpha, heads the screen).
        compose.onNodeWithText(client.address.shortenAddress()).performClick()
        // The search text reaches the list after a 700 ms debounce, on the looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Beta")).fetchSemanticsNodes().isNotEmpty() }

        // hasSetTextAction must match exactly one node, the sheet's search field; performTextInput
        // fails otherwise.
        compose.onNode(hasSetTextAction()).performTextInput("alp")
        // Another 800 ms of looper time passes the debounce. The remaining Alpha shows that the
        // lowercase alp matches regardless of case.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Beta")).fetchSemanticsNodes().isEmpty() }
        // Alpha stays: on the screen's head and in the sheet.
        compose.onAllNodes(hasText("Alpha")).assertCountEquals(2)
        host.finish()
        shadowOf(Looper.getMainLooper()).idle()
        host.graph.databaseProvider.get().endRoomWork()
    }
}
