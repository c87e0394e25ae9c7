package com.telrivio.wallet.ui.main.chat.chat

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.telrivio.wallet.R
import com.telrivio.wallet.app.endRoomWork
import com.telrivio.wallet.ui.main.MainActivity
import com.telrivio.wallet.ui.main.launchMainActivity
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.XmtpIdentity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.dalvetec.android.library.Client
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The chat follows its new messages. No Compose test rule: the screen's effects run on the app's own
 * recomposer and frame clock, as on a device; taps go through the nodes' click and text actions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class ChatFollowsNewMessagesTest {

    private lateinit var activity: MainActivity

    /** The screen's Compose views. */
    private fun roots(view: View = activity.window.decorView): List<ViewRootForTest> =
        listOfNotNull(view as? ViewRootForTest) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    /** The screen's Compose nodes, merged as a user sees them. */
    private fun nodes(): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun visit(node: SemanticsNode) { found += node; node.children.forEach(::visit) }
        roots().forEach { visit(it.semanticsOwner.rootSemanticsNode) }
        return found
    }

    private fun node(text: String) = nodes().lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /** [text]'s bubble is drawn whole in the list (the list clips what lies beyond it). */
    private fun inView(text: String) = node(text)?.let { it.boundsInWindow.height >= it.size.height - 1 && it.size.height > 0 } == true

    private fun tap(text: String) = node(text)!!.config[SemanticsActions.OnClick].action!!.invoke()

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun settle(what: String, done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Laid out as a device's frame draw lays it out (Robolectric draws no frames).
            if (::activity.isInitialized) roots().forEach { it.measureAndLayoutForTest() }
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("$what; the screen shows " + (if (::activity.isInitialized) nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() } else ""))
    }

    @Test
    fun eachNewMessageSentOrReceivedComesIntoView() {
        FakeAndroidKeyStore.install()
        val graph = ApplicationProvider.getApplicationContext<GraphApp>().graph
        runBlocking {
            graph.walletManagerProvider.get().pairWallet(
                "Main", "bg", "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", false
            )
        }
        val clients = graph.chatClientManagerProvider.get().client
        settle("no chat client for the wallet") { clients.value != null }
        val client = clients.value!!
        client.contacts.allow(listOf("0xaaa111"))
        client.conversations.newConversation("0xaaa111").send("hello from a")
        // The peer, on a client of its own.
        val fromPeer = Client().create(XmtpIdentity(ByteArray(32), "0xaaa111")).conversations.newConversation(client.address)
        graph.walletPreferencesProvider.get().onboardingChat.set(true)

        // The chat tab, the chat's row.
        val controller = launchMainActivity()
        activity = controller.get()
        activity.viewBinding.e.performClick()
        settle("the chat list did not show the chat") { node("hello from a") != null }
        tap("hello from a")
        settle("the chat did not open") { activity.navController.currentDestination?.id == R.id.chatFragment }
        settle("the chat did not show its newest message") { inView("hello from a") }

        // The peer writes more than the screen holds, then the user answers: each newest message comes into view.
        repeat(30) { fromPeer.send("line $it") }
        settle("the message received did not come into view") { inView("line 29") }
        nodes().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("mine"))
        tap("Send")
        settle("the message sent did not come into view") { inView("mine") }

        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        graph.databaseProvider.get().endRoomWork()
    }
}
