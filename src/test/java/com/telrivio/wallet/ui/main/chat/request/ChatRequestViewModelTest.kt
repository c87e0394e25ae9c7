/*
 * Exercises the requests screen's view model, built through Hilt's factory over a fresh singleton
 * graph. It runs against a paired wallet's chat client that holds one accepted chat and two
 * strangers' chats. setUp seeds those conversations before the view model is created. The tests
 * send ChatRequestIntent values and use awaitState, which idles the main looper until the ui state
 * meets a predicate. They check the list, search narrowing, the spam list and back, the close
 * event on a second Back, and a spam-scored message moving a request to the spam list. tearDown
 * closes the database kept from setUp.
 */
package com.telrivio.wallet.ui.main.chat.request

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.telrivio.wallet.data.database.TelrivioRoomDatabase
import com.telrivio.wallet.ui.main.chat.ChatConversation
import com.walletconnect.ActivityRetainedCImpl
import com.walletconnect.CloseFragmentIntent
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.SingletonCImpl
import com.walletconnect.ViewModelCBuilder
import com.walletconnect.ViewModelCImpl
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.runBlocking
import org.dalvetec.android.library.Client
import org.dalvetec.android.library.Conversation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatRequestViewModelTest {

    /**
     * Kept from setUp so tearDown can close it.
     */
    private lateinit var db: TelrivioRoomDatabase
    private lateinit var viewModel: ChatRequestViewModel
    /**
     * Kept so a test can reach a seeded conversation and send into it.
     */
    private lateinit var client: Client

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        val graph = SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        db = graph.databaseProvider.get()
        runBlocking {
            graph.walletManagerProvider.get().pairWallet(
                "Main", "bg", "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", false
            )
        }
        val clients = graph.chatClientManagerProvider.get().client
        repeat(250) { if (clients.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        client = clients.value ?: throw AssertionError("no chat client for the wallet")
        // An accepted chat, and two strangers' chats as the SDK would list them with no message server.
        client.conversations.newConversation("0xaaa111")
        // Each stranger's chat goes into started under the key request-<peer>, for example
        // request-0xddd444. The spam test reads the conversation back by that key.
        listOf("0xccc333", "0xddd444").forEach { peer ->
            Conversation(client, "request-$peer", peer).let { client.conversations.started[it.topic] = it }
        }

        // The requests screen's view model as the screen gets it: Hilt's factory over the graph.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = HiltViewModelFactory(
            ViewModelCImpl.keySet(), activity.defaultViewModelProviderFactory, ViewModelCBuilder(graph, ActivityRetainedCImpl(graph)),
        )
        viewModel = ViewModelProvider(activity, factory)[ChatRequestViewModel::class.java]
    }

    @After
    fun tearDown() = db.close()

    /**
     * Up to 250 rounds, each idling the main looper, testing done and sleeping 20 ms, for about 5
     * s of real time. It returns the first state that passes. Otherwise it fails with the label
     * and the last state seen.
     */
    private fun awaitState(what: String, done: (ChatRequestsState) -> Boolean): ChatRequestsState {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(viewModel.uiState.value)) return viewModel.uiState.value
            Thread.sleep(20)
        }
        throw AssertionError("no state with $what: ${viewModel.uiState.value}")
    }

    /**
     * Maps each listed item to its peer address. The cast throws ClassCastException if an entry is
     * not a ChatConversation.
     */
    private val ChatRequestsState.shown get() = uiRequestList.map { (it as ChatConversation).peerAddress }

    @Test
    fun theRequestsListShowsTheStrangersChatsAndSearchNarrowsIt() {
        // Size 2 means the accepted peer 0xaaa111 is left out and only the two strangers are
        // listed.
        val loaded = awaitState("the requests") { !it.isLoading && it.uiRequestList.size == 2 }
        assertEquals(setOf("0xccc333", "0xddd444"), loaded.shown.toSet())

        viewModel.onIntent(ChatRequestIntent.OpenSearch)
        // The uppercase text DDD is expected to narrow the list to 0xddd444, so the match ignores
        // case.
        viewModel.onIntent(ChatRequestIntent.SetSearchText("DDD"))
        val narrowed = awaitState("the search") { it.searchText == "DDD" && it.isOpenSearchBar }
        assertEquals(listOf("0xddd444"), narrowed.shown)

        // The spam list holds none of them; back from it, the requests show again.
        viewModel.onIntent(ChatRequestIntent.CloseSearch)
        // Closing the search first lets the spam list's predicate require a closed search bar.
        viewModel.onIntent(ChatRequestIntent.ToSpamList)
        assertEquals(emptyList<String>(), awaitState("the spam list") { it.isSpamOpen && !it.isOpenSearchBar }.shown)
        viewModel.onIntent(ChatRequestIntent.Back)
        assertEquals(2, awaitState("the requests again") { !it.isSpamOpen }.uiRequestList.size)

        // Back from the requests closes the screen: CloseFragment goes to it, the list stays.
        viewModel.onIntent(ChatRequestIntent.Back)
        var event: Any? = null
        // tryReceive never suspends, so the loop can idle the looper between tries. It stops once
        // an event has been taken, or after 250 rounds.
        repeat(250) { if (event == null) { shadowOf(Looper.getMainLooper()).idle(); event = viewModel.events.tryReceive().getOrNull(); Thread.sleep(20) } }
        assertEquals(CloseFragmentIntent, event)
        // The close event leaves the state as it was, with both requests still listed.
        assertEquals(2, viewModel.uiState.value.uiRequestList.size)
    }

    @Test
    fun aStrangersChatWhoseLastMessageScoresAsSpamGoesToTheSpamList() {
        awaitState("the requests") { !it.isLoading && it.uiRequestList.size == 2 }
        // Two links score the URL weight twice: the threshold of the remote config's defaults.
        client.conversations.started.getValue("request-0xddd444").send("claim at http://a.example and http://b.example")

        // The list shrinks to one only after the new message has been classified. The request left
        // is the other stranger's.
        assertEquals(listOf("0xccc333"), awaitState("the classified requests") { it.uiRequestList.size == 1 }.shown)
        viewModel.onIntent(ChatRequestIntent.ToSpamList)
        assertEquals(listOf("0xddd444"), awaitState("the spam list") { it.isSpamOpen }.shown)
    }
}
