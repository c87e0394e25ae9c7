/*
 * Drives the main activity's chat tab under Robolectric, with GraphApp as the application. Each
 * test seeds a wallet and chat client through openChatTab, acts on the Compose UI and the
 * navigation controller, and ends with close. openChatTab assigns graph, which close and several
 * tests read, so it has to run first in every test. Waits combine Compose's waitUntil with idling
 * or advancing the main looper, because delayed searches and navigation advance only when the
 * looper runs. The top-level startNewChatWith helper is used by two of the tests here.
 */
package com.telrivio.wallet.ui.main.chat.dialogs

import com.telrivio.wallet.app.endRoomWork
import android.os.Looper
import androidx.activity.ComponentDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.telrivio.wallet.R
import com.telrivio.wallet.app.settleMainLooper
import com.telrivio.wallet.ui.main.MainActivity
import com.telrivio.wallet.ui.main.launchMainActivity
import com.telrivio.wallet.ui.main.chat.chat.ChatFragment
import com.telrivio.wallet.ui.main.chat.chat.ChatFragmentArgs
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.SingletonCImpl
import com.walletconnect.XmtpIdentity
import com.walletconnect.shortenAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.dalvetec.android.library.Client
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The chat tab's header: its write-message icon (after the QR one) opens the sheet (NewChatScreen) on its empty
 * state; its closed search line opens the search, [peer] is typed in, and the user found (the field holds the
 * same text) opens the chat.
 */
fun ComposeTestRule.startNewChatWith(activity: MainActivity, peer: String) {
    // At least two nodes carry the qr description; index 1 takes the second in tree order.
    onAllNodes(hasContentDescription("qr"))[1].performClick()
    // Confirms the sheet opened on its empty state before the search is used.
    onNodeWithText("Share account link").assertExists()
    onNodeWithText("Search by address or ENS name").performClick()
    onNode(hasSetTextAction()).performTextInput(peer)
    // The search waits a second for more typing, then finds the user.
    val found = settleMainLooper(250, 20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        onAllNodes(hasText(peer)).fetchSemanticsNodes().size > 1
    }
    if (!found) throw AssertionError("the address found no one")
    // The result row is told apart from the search field by being clickable and not accepting text
    // input.
    onNode(hasText(peer) and hasClickAction() and !hasSetTextAction()).performClick()
    // Navigation to the chat lands asynchronously, hence the retried check rather than a single
    // one.
    if (!settleMainLooper(250, 20) { activity.navController.currentDestination?.id == R.id.chatFragment }) throw AssertionError("no chat opened")
}

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class DialogsFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Assigned by openChatTab and read by close and by the tests, so openChatTab must run before
     * them.
     */
    private lateinit var graph: SingletonCImpl

    /**
     * The chat tab of the main screen, the wallet's chat client holding a chat with 0xaaa111; the chat
     * onboarding was seen before unless [firstVisit].
     */
    private fun openChatTab(firstVisit: Boolean = false): Pair<ActivityController<MainActivity>, MainActivity> {
        FakeAndroidKeyStore.install()
        // Taken from the GraphApp set in Config, so the wallet and chat seeded here live in the
        // graph the launched activity is built on.
        graph = ApplicationProvider.getApplicationContext<GraphApp>().graph
        runBlocking {
            graph.walletManagerProvider.get().pairWallet(
                "Main", "bg", "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", false
            )
        }
        val clients = graph.chatClientManagerProvider.get().client
        // Loops only while the client is still null. Each such pass idles the main looper and
        // sleeps 20 ms, so it waits about 5 s at most, and passes after the client appears do
        // nothing.
        repeat(250) { if (clients.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        val client = clients.value ?: throw AssertionError("no chat client for the wallet")
        // The peer is allowed before the message is sent, so the list gets an accepted chat whose
        // last message the tests wait on.
        client.contacts.allow(listOf("0xaaa111"))
        client.conversations.newConversation("0xaaa111").send("hello from a")

        // Stored as seen unless firstVisit, which decides whether the tab opens on the onboarding
        // or on the list.
        graph.walletPreferencesProvider.get().onboardingChat.set(!firstVisit)

        val controller = launchMainActivity()
        val activity = controller.get()

        // The menu's chat tab.
        activity.viewBinding.e.performClick()
        // Idling lets the tab's navigation run before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        // On a first visit the onboarding is showing, so neither the list destination nor its
        // message is waited for.
        if (firstVisit) return controller to activity
        assertEquals(R.id.dialogsFragment, activity.navController.currentDestination?.id)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("hello from a")).fetchSemanticsNodes().isNotEmpty() }
        return controller to activity
    }

    private fun close(controller: ActivityController<MainActivity>) {
        // The activity goes through pause, stop and destroy. The looper is then idled so work
        // queued by the teardown runs before endRoomWork is called on the database.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        graph.databaseProvider.get().endRoomWork()
    }

    /** Waits until the app's threads bring [done] about. */
    private fun settle(what: String, done: () -> Boolean) {
        // Uses the same 250 and 20 figures as the looper loops in this file, and turns a false
        // result into a failure named by what.
        if (!settleMainLooper(250, 20, done)) throw AssertionError(what)
    }

    @Test
    fun theFirstVisitShowsTheOnboardingWhoseContinueOnItsLastPageLeadsToTheList() {
        val (controller, activity) = openChatTab(firstVisit = true)
        assertEquals(R.id.onboardingFragment, activity.navController.currentDestination?.id)
        // The first Continue moves to the next onboarding page without leaving the destination, as
        // the next assertion checks.
        compose.onNodeWithText("Continue").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Send coins in the chat")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(R.id.onboardingFragment, activity.navController.currentDestination?.id)
        compose.onNodeWithText("Continue").performClick()
        settle("the onboarding's last Continue did not open the list") { activity.navController.currentDestination?.id == R.id.dialogsFragment }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("hello from a")).fetchSemanticsNodes().isNotEmpty() }
        // The onboarding left the back stack, and the tab opens the list from now on.
        assertEquals(false, activity.navController.currentBackStack.value.any { it.destination.id == R.id.onboardingFragment })
        // The clicks on f and then on e must end on the list, showing that the seen flag now
        // holds.
        activity.viewBinding.f.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.viewBinding.e.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.dialogsFragment, activity.navController.currentDestination?.id)
        close(controller)
    }

    @Test
    fun theListsTextsAreDrawnReadablyOnItsGround() {
        val (controller, activity) = openChatTab()
        // The window as drawn; each text's box holds its ground (its corner) and its letters.
        val root = activity.window.decorView
        // The whole decor view is drawn into an ARGB bitmap the size of the window, so pixels can
        // be read at the Compose nodes' window bounds.
        val window = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        for (text in listOf("Chats", "hello from a", "⋮")) {
            val box = compose.onNodeWithText(text).fetchSemanticsNode().boundsInWindow
            // Collects every pixel of the text's box, column by column; the float bounds are
            // truncated to whole pixels.
            val pixels = (box.left.toInt() until box.right.toInt()).flatMap { x ->
                (box.top.toInt() until box.bottom.toInt()).map { y -> window.getPixel(x, y) }
            }
            // The top-left pixel stands for the ground, and contrast is the largest luminance gap
            // from it anywhere in the box.
            val ground = pixels.first()
            val contrast = pixels.maxOf { kotlin.math.abs(luminance(it) - luminance(ground)) }
            // Luminance runs from 0 to 1. White text on black gives a gap of 1.0 and passes. Gray
            // 128 on white gives about 0.498 and passes. Gray 180 on white gives 1 - 0.706 = 0.294
            // and fails.
            assertTrue("$text is not readable on its ground", contrast > 0.4)
        }
        close(controller)
    }

    /**
     * A weighted sum of red, green and blue whose weights add to 1, divided by 255 into the range
     * 0..1; for example, pure red (255, 0, 0) gives 0.299.
     */
    private fun luminance(color: Int) = (0.299 * android.graphics.Color.red(color) + 0.587 * android.graphics.Color.green(color) +
        0.114 * android.graphics.Color.blue(color)) / 255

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
        // The arguments are read from the current back stack entry, which is the chat just
        // navigated to.
        val args = ChatFragmentArgs.fromBundle(activity.navController.currentBackStackEntry!!.arguments!!)
        assertEquals("0xaaa111", args.peerAddress)
        assertEquals(graph.chatClientManagerProvider.get().client.value!!.address, args.selfAddress)
        // The chat shows the conversation's message.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("hello from a")).fetchSemanticsNodes().isNotEmpty() }
        // Its account (ChatIntentCollector): the own name is the short address (no ENS name), on the current wallet.
        val chat = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as ChatFragment
        // The view model's state fills in asynchronously, so the check retries until the nickname
        // matches.
        settle("the chat's account did not load") { chat.viewModel.state.value.selfNickName == args.selfAddress.shortenAddress() }
        // The chat's current wallet id must be the one stored in the wallet preferences.
        assertEquals(graph.walletPreferencesProvider.get().walletId.get(), chat.viewModel.state.value.currentWalletId)
        close(controller)
    }

    @Test
    fun aRowsMenuRenamesThePeer() {
        val (controller, _) = openChatTab()
        // With one chat listed, there is a single ⋮ node, so onNodeWithText finds it
        // unambiguously.
        compose.onNodeWithText("⋮").performClick()
        compose.onNodeWithText("Rename").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Alice")
        compose.onNodeWithText("Done").performClick()
        // The new name shows in the list once the rename has gone through.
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
        // The row is gone once its message text no longer appears on any node.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("hello from a")).fetchSemanticsNodes().isEmpty() }
        // The list drops the chat on the settings row; the cleared dialog row is written after it.
        val dialogs = graph.databaseProvider.get().getChatDialogDao()
        // The DAO's flow is read once per check, and its rows must become nonempty after the list
        // has already dropped the chat.
        settle("the cleared dialog row was not written") { runBlocking { dialogs.getAllFlow().first() }.isNotEmpty() }
        close(controller)
    }

    @Test
    fun theNewChatSheetStartsAChatWithAnAddress() {
        val (controller, activity) = openChatTab()
        // Accepted by the search as a user, unlike the malformed input in the next test.
        val peer = "0x00000000000000000000000000000000000beef1"
        compose.startNewChatWith(activity, peer)
        val args = ChatFragmentArgs.fromBundle(activity.navController.currentBackStackEntry!!.arguments!!)
        assertEquals(peer, args.peerAddress)
        // A chat begun from the search is opened with an empty topic, whereas a row's chat carries
        // its own.
        assertEquals("", args.topic)
        close(controller)
    }

    @Test
    fun aMalformedAddressInTheNewChatSheetIsAnsweredAsInvalid() {
        val (controller, _) = openChatTab()
        compose.onAllNodes(hasContentDescription("qr"))[1].performClick()
        compose.onNodeWithText("Search by address or ENS name").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("0x12345notanaddress")
        // Each check moves the looper clock by 50 ms, so the search's delay runs out and its
        // answer can appear.
        settle("the malformed address was not answered") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.onAllNodes(hasText("No address found")).fetchSemanticsNodes().isNotEmpty()
        }
        // Besides the not-found text, the hint naming the expected network must be shown.
        compose.onNodeWithText("Enter an address of the ETH network").assertExists()
        close(controller)
    }

    @Test
    fun aChatStartedFromTheListShowsInItOnReturn() {
        val (controller, activity) = openChatTab()
        val peer = "0x00000000000000000000000000000000000beef2"
        compose.startNewChatWith(activity, peer)
        // The first message starts the conversation; back, the list shows it.
        compose.onNode(hasSetTextAction()).performTextInput("hi beef")
        // The message is typed into the chat's input and sent, then waited on in the chat before
        // going back.
        compose.onNodeWithText("Send").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("hi beef")).fetchSemanticsNodes().isNotEmpty() }
        // Back from the chat returns to the list, which must now hold the new conversation with
        // the sent text.
        activity.onBackPressedDispatcher.onBackPressed()
        settle("back did not return to the list") { activity.navController.currentDestination?.id == R.id.dialogsFragment }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("hi beef")).fetchSemanticsNodes().isNotEmpty() }
        close(controller)
    }

    @Test
    fun theOwnAvatarOpensTheAccountSettingsWhoseAccountChoiceSwitchesTheChatClientAndBackShowsTheFirstAccountsChats() {
        val (controller, activity) = openChatTab()
        val manager = graph.chatClientManagerProvider.get()
        // The first account's chat address, which the client is compared against after each
        // switch.
        val first = manager.client.value!!.address
        // pairWallet returns the new wallet, whose Ethereum address the client must switch to.
        val second = runBlocking {
            graph.walletManagerProvider.get().pairWallet(
                "Second", "bg", "legal winner thank year wave sausage worth useful legal winner thank yellow", false
            )
        }
        // The avatar has no text, so it is found by the label of its click action.
        compose.onNode(SemanticsMatcher("the own avatar") { it.config.getOrNull(SemanticsActions.OnClick)?.label == "account" }).performClick()
        settle("the account settings did not open") { activity.navController.currentDestination?.id == R.id.accountSettingsFragment }
        if (!settleMainLooper(250, 20) { compose.onAllNodes(hasText(first.shortenAddress())).fetchSemanticsNodes().isNotEmpty() }) {
            // On failure the message includes the screen's texts, gathered from the decor view, to
            // show what was displayed instead.
            throw AssertionError("the account settings show no ${first.shortenAddress()}: " +
                com.telrivio.wallet.StartApp.screenTexts(activity.window.decorView))
        }
        // Clicking the short address opens the choose-account sheet.
        compose.onNodeWithText(first.shortenAddress()).performClick()
        // The accounts list follows its search after a pause.
        settle("the choose-account sheet lists no second account") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.onAllNodes(hasText("Second")).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("Choose account").assertExists()
        compose.onNodeWithText("Second").performClick()
        val secondAddress = second.getAddressForCoin(com.walletconnect.ethereumKey)
        // The client is replaced asynchronously; it has followed once its address equals the
        // second wallet's.
        settle("the chat client did not follow the account chosen") { manager.client.value?.address == secondAddress }
        // Guards that the switch was real: the two wallets' addresses must differ.
        assertNotEquals(first, secondAddress)

        // Back to the first account in the sheet, the sheet and the settings closed: the list shows the first
        // account's chat again (the message server kept it for its address).
        compose.onAllNodes(hasText("Main")).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        settle("the chat client did not follow the first account") { manager.client.value?.address == first }
        (ShadowDialog.getLatestDialog() as ComponentDialog).onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressedDispatcher.onBackPressed()
        settle("back did not return to the list") { activity.navController.currentDestination?.id == R.id.dialogsFragment }
        // The first account's chat must come back after the client has switched twice.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("hello from a")).fetchSemanticsNodes().isNotEmpty() }
        close(controller)
    }

    @Test
    fun theRequestsOpenFromTheListAndTheirBackClosesThem() {
        val (controller, activity) = openChatTab()
        compose.onNodeWithText("Requests").performClick()
        // Requests opens the request list, whose Back icon must return to the chat list.
        settle("the requests did not open") { activity.navController.currentDestination?.id == R.id.chatRequestListFragment }
        // Waits for the Back icon to be composed before clicking it.
        compose.waitUntil(5_000) { compose.onAllNodes(hasContentDescription("Back")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescription("Back")).performClick()
        settle("the requests' back did not close them") { activity.navController.currentDestination?.id == R.id.dialogsFragment }
        close(controller)
    }

    @Test
    fun aPeersMessageShowsInTheChatListAsItComes() {
        val (controller, _) = openChatTab()
        // The peer, on a client of its own, answers in the same conversation.
        val client = graph.chatClientManagerProvider.get().client.value!!
        // A second client under the peer's address sends into a conversation with the wallet's
        // address. The list must show the reply without any user action.
        val peer = Client().create(XmtpIdentity(ByteArray(32), "0xaaa111"))
        peer.conversations.newConversation(client.address).send("a reply from a")

        compose.waitUntil(10_000) { compose.onAllNodes(hasText("a reply from a")).fetchSemanticsNodes().isNotEmpty() }
        close(controller)
    }
}
