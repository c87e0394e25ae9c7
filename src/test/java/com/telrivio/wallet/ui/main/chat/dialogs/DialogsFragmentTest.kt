package com.telrivio.wallet.ui.main.chat.dialogs

import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.telrivio.wallet.R
import com.telrivio.wallet.app.settleMainLooper
import com.telrivio.wallet.ui.main.MainActivity
import com.telrivio.wallet.ui.main.launchMainActivity
import com.telrivio.wallet.ui.main.chat.chat.ChatFragmentArgs
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.SingletonCImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class DialogsFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var graph: SingletonCImpl

    /** The chat tab of the main screen, the wallet's chat client holding a chat with 0xaaa111. */
    private fun openChatTab(): Pair<ActivityController<MainActivity>, MainActivity> {
        FakeAndroidKeyStore.install()
        graph = ApplicationProvider.getApplicationContext<GraphApp>().graph
        runBlocking {
            graph.walletManagerProvider.get().pairWallet(
                "Main", "bg", "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", false
            )
        }
        val clients = graph.chatClientManagerProvider.get().client
        repeat(250) { if (clients.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        val client = clients.value ?: throw AssertionError("no chat client for the wallet")
        client.contacts.allow(listOf("0xaaa111"))
        client.conversations.newConversation("0xaaa111").send("hello from a")

        val controller = launchMainActivity()
        val activity = controller.get()

        // The menu's chat tab.
        activity.viewBinding.e.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.dialogsFragment, activity.navController.currentDestination?.id)
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("hello from a")).fetchSemanticsNodes().isNotEmpty() }
        return controller to activity
    }

    private fun close(controller: ActivityController<MainActivity>) {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        graph.databaseProvider.get().close()
    }

    /** Waits until the app's threads bring [done] about. */
    private fun settle(what: String, done: () -> Boolean) {
        if (!settleMainLooper(250, 20, done)) throw AssertionError(what)
    }

    @Test
    fun theChatTabShowsTheConversations() {
        val (controller, _) = openChatTab()
        compose.onNodeWithText("Chats").assertExists()
        close(controller)
    }

    @Test
    fun aRowOpensItsChat() {
        val (controller, activity) = openChatTab()
        compose.onNodeWithText("hello from a").performClick()
        settle("the chat of the row did not open") { activity.navController.currentDestination?.id == R.id.chatFragment }
        val args = ChatFragmentArgs.fromBundle(activity.navController.currentBackStackEntry!!.arguments!!)
        assertEquals("0xaaa111", args.peerAddress)
        assertEquals(graph.chatClientManagerProvider.get().client.value!!.address, args.selfAddress)
        // The chat shows the conversation's message.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("hello from a")).fetchSemanticsNodes().isNotEmpty() }
        close(controller)
    }

    @Test
    fun aRowsMenuRenamesThePeer() {
        val (controller, _) = openChatTab()
        compose.onNodeWithText("⋮").performClick()
        compose.onNodeWithText("Rename").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Alice")
        compose.onNodeWithText("Done").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Alice")).fetchSemanticsNodes().isNotEmpty() }
        close(controller)
    }

    @Test
    fun aRowsMenuDeletesTheChatOnceConfirmed() {
        val (controller, _) = openChatTab()
        compose.onNodeWithText("⋮").performClick()
        compose.onNodeWithText("Delete chat").performClick()
        // The alert asks first; Delete takes the chat off the list.
        compose.onNodeWithText("Delete").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("hello from a")).fetchSemanticsNodes().isEmpty() }
        close(controller)
    }

    @Test
    fun theNewChatSheetStartsAChatWithAnAddress() {
        val (controller, activity) = openChatTab()
        val peer = "0x00000000000000000000000000000000000beef1"
        // The header's write-message icon (after the QR one) opens the sheet (NewChatScreen) on its
        // empty state; its closed search line opens the search, and the address is typed in.
        compose.onAllNodes(hasContentDescription("qr"))[1].performClick()
        compose.onNodeWithText("Share account link").assertExists()
        compose.onNodeWithText("Search by address or ENS name").performClick()
        compose.onNode(hasSetTextAction()).performTextInput(peer)
        // The search waits a second for more typing, then finds the user.
        settle("the address found no one") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.onAllNodes(hasText(peer)).fetchSemanticsNodes().size > 1
        }
        // The user found (the field holds the same text).
        compose.onNode(hasText(peer) and hasClickAction() and !hasSetTextAction()).performClick()
        settle("no chat opened") { activity.navController.currentDestination?.id == R.id.chatFragment }
        val args = ChatFragmentArgs.fromBundle(activity.navController.currentBackStackEntry!!.arguments!!)
        assertEquals(peer, args.peerAddress)
        assertEquals("", args.topic)
        close(controller)
    }

    @Test
    fun theRequestsOpenFromTheListAndTheirBackClosesThem() {
        val (controller, activity) = openChatTab()
        compose.onNodeWithText("Requests").performClick()
        settle("the requests did not open") { activity.navController.currentDestination?.id == R.id.chatRequestListFragment }
        compose.waitUntil(5_000) { compose.onAllNodes(hasContentDescription("Back")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescription("Back")).performClick()
        settle("the requests' back did not close them") { activity.navController.currentDestination?.id == R.id.dialogsFragment }
        close(controller)
    }
}
