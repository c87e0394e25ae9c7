/*
 * Runs the requests list fragment in a GraphHost activity under GraphApp and checks that tapping a
 * stranger's request navigates to the chat screen for that topic. The test pairs a wallet, waits
 * for the chat client, and puts an unconsented conversation into the client's started map. Only
 * then does it mount a NavHostFragment on the main graph, starting at the requests destination, so
 * the conversation exists before the screen loads. The click is checked through the
 * NavController's current destination and its back-stack arguments. The activity is torn down
 * before the database's Room work is ended.
 */
package com.telrivio.wallet.ui.main.chat.request

import com.telrivio.wallet.app.endRoomWork
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.GraphHost
import com.walletconnect.FakeAndroidKeyStore
import kotlinx.coroutines.runBlocking
import org.dalvetec.android.library.Conversation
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
class ChatRequestListFragmentTest {

    /**
     * An empty compose rule launches no activity itself; it finds the composition that the
     * GraphHost activity shows.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aRequestOpensItsChatFromTheRequestsList() {
        FakeAndroidKeyStore.install()
        val controller = Robolectric.buildActivity(GraphHost::class.java).setup()
        val host = controller.get()
        runBlocking {
            host.graph.walletManagerProvider.get().pairWallet(
                "Main", "bg", "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", false
            )
        }
        val clients = host.graph.chatClientManagerProvider.get().client
        // Polls up to 250 times with a 20 ms sleep, about 5 s of real time, idling the main looper
        // until the manager's client flow holds a client.
        repeat(250) { if (clients.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        val client = clients.value ?: throw AssertionError("no chat client for the wallet")
        // A stranger's chat as the SDK would list it with no message server: unknown consent.
        Conversation(client, "request-topic", "0xccc333").let { client.conversations.started[it.topic] = it }

        // The main graph entered at the requests destination.
        val navHost = NavHostFragment()
        // commitNow attaches the NavHostFragment synchronously, so its navController is ready on
        // the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val nav = navHost.navController
        // The start destination is replaced before the graph is assigned, so the requests list is
        // the first screen shown.
        nav.graph = nav.navInflater.inflate(R.xml.nav_main_graph).apply { setStartDestination(R.id.chatRequestListFragment) }

        // The list comes from the chat client's IO work, which takes a while on a busy machine.
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("0xccc333")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("0xccc333").performClick()
        // Idling runs the navigation that the click posted. The chat destination is then expected
        // to carry the request's topic and fromRequest set to true.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.chatFragment, nav.currentDestination?.id)
        assertEquals("request-topic", nav.currentBackStackEntry?.arguments?.getString("topic"))
        assertEquals(true, nav.currentBackStackEntry?.arguments?.getBoolean("fromRequest"))

        // The activity goes through pause, stop and destroy before the Room work is ended, in that
        // order.
        controller.pause().stop().destroy()
        host.graph.databaseProvider.get().endRoomWork()
    }
}
