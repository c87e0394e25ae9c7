package com.telrivio.wallet.ui.main.chat.dialogs

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.launchMainActivity
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.XmtpIdentity
import kotlinx.coroutines.runBlocking
import org.dalvetec.android.library.Client
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A message that a peer sends while the chat list is open streams into the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class IncomingMessageTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aPeersMessageShowsInTheChatListAsItComes() {
        FakeAndroidKeyStore.install()
        val graph = ApplicationProvider.getApplicationContext<GraphApp>().graph
        runBlocking {
            graph.walletManagerProvider.get().pairWallet(
                "Main", "bg", "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", false
            )
        }
        val clients = graph.chatClientManagerProvider.get().client
        repeat(250) { if (clients.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        val client = clients.value ?: throw AssertionError("no chat client for the wallet")
        client.conversations.newConversation("0xaaa111").send("hello from a")
        graph.walletPreferencesProvider.get().onboardingChat.set(true)
        val controller = launchMainActivity()
        val activity = controller.get()
        activity.viewBinding.e.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.dialogsFragment, activity.navController.currentDestination?.id)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("hello from a")).fetchSemanticsNodes().isNotEmpty() }

        // The peer, on a client of its own, answers in the same conversation.
        val peer = Client().create(XmtpIdentity(ByteArray(32), "0xaaa111"))
        peer.conversations.newConversation(client.address).send("a reply from a")

        compose.waitUntil(10_000) { compose.onAllNodes(hasText("a reply from a")).fetchSemanticsNodes().isNotEmpty() }
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        graph.databaseProvider.get().close()
    }
}
