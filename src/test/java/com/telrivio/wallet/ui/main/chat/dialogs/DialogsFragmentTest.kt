package com.telrivio.wallet.ui.main.chat.dialogs

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.test.core.app.ApplicationProvider
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.MainActivity
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.walletconnect.ActionStartFragmentToMainActivity
import com.walletconnect.FakeAndroidKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class DialogsFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theChatTabShowsTheConversations() {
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
        client.contacts.allow(listOf("0xaaa111"))
        client.conversations.newConversation("0xaaa111").send("hello from a")

        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtras(ActionStartFragmentToMainActivity(false, false).a())
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent)
        // Screens of other tabs not in the build yet stand as blank ones.
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                try { super.instantiate(classLoader, className) } catch (e: Fragment.InstantiationException) { Fragment() }
        }
        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The menu's chat tab.
        activity.viewBinding.e.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.dialogsFragment, activity.navController.currentDestination?.id)

        compose.waitUntil(5_000) { compose.onAllNodes(hasText("hello from a")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Chats").assertExists()

        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        graph.databaseProvider.get().close()
    }
}
