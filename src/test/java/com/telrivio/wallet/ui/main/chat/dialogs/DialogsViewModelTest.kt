/*
 * Tests DialogsViewModel directly, without the chat screen. setUp builds the graph over the
 * application context, pairs a wallet, waits for its chat client and seeds conversations on it.
 * Only then does it obtain the view model through Hilt's factory, so the view model starts on data
 * already present. Tests send intents and poll the state with awaitState, idling the main looper
 * between checks, because state updates arrive asynchronously. The database taken from the graph
 * is closed after each test.
 */
package com.telrivio.wallet.ui.main.chat.dialogs

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.telrivio.wallet.data.database.TelrivioRoomDatabase
import com.walletconnect.ActivityRetainedCImpl
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.SingletonCImpl
import com.walletconnect.ViewModelCBuilder
import com.walletconnect.ViewModelCImpl
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.runBlocking
import org.dalvetec.android.library.Client
import org.dalvetec.android.library.ConsentState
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
class DialogsViewModelTest {

    private lateinit var graph: SingletonCImpl
    private lateinit var db: TelrivioRoomDatabase
    private lateinit var client: Client
    private lateinit var viewModel: DialogsViewModel

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        graph = SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        db = graph.databaseProvider.get()
        runBlocking {
            graph.walletManagerProvider.get().pairWallet(
                "Main", "bg", "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", false
            )
        }
        val clients = graph.chatClientManagerProvider.get().client
        // Loops only while the client is null, idling the looper and sleeping 20 ms per pass,
        // about 5 s at most.
        repeat(250) { if (clients.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        client = clients.value ?: throw AssertionError("no chat client for the wallet")
        // Two accepted chats with a message each, and a request from a stranger.
        listOf("0xaaa111" to "hello from a", "0xbbb222" to "hello from b").forEach { (peer, text) ->
            client.contacts.allow(listOf(peer))
            // Each peer is allowed before the message is sent, which makes both conversations
            // accepted.
            client.conversations.newConversation(peer).send(text)
        }
        // With no message server, a stranger's chat arrives as the SDK would list it: unknown consent.
        Conversation(client, "request-topic", "0xccc333").let { client.conversations.started[it.topic] = it }

        // The chat list's view model as the screen gets it: Hilt's factory over the graph.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = HiltViewModelFactory(
            ViewModelCImpl.keySet(), activity.defaultViewModelProviderFactory, ViewModelCBuilder(graph, ActivityRetainedCImpl(graph)),
        )
        viewModel = ViewModelProvider(activity, factory)[DialogsViewModel::class.java]
    }

    @After
    fun tearDown() = db.close()

    /**
     * Retries up to 250 times, idling the looper and sleeping 20 ms each time, about 5 s in all.
     * On failure the message carries the last state.
     */
    private fun awaitState(what: String, done: (DialogsState) -> Boolean): DialogsState {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(viewModel.state.value)) return viewModel.state.value
            Thread.sleep(20)
        }
        throw AssertionError("no state with $what: ${viewModel.state.value}")
    }

    @Test
    fun theListShowsTheAcceptedChatsWithTheirLastMessageAndSearchNarrowsIt() {
        // The last messages and the filtered list come after the chats themselves: wait for them too.
        val loaded = awaitState("the chats") { it.dialogs.size == 2 && it.currentClient != null && it.filteredDialogs.size == 2 && it.filteredDialogs.none { d -> d.lastMessage.isEmpty() } }
        // The stranger's chat is a request: it is not listed.
        assertEquals(setOf("hello from a", "hello from b"), loaded.filteredDialogs.map { it.lastMessage }.toSet())

        viewModel.onIntent(OpenSearch)
        // BBB must match 0xbbb222 although the address is lower case, so the search ignores case,
        // and 0xaaa111 is filtered out.
        viewModel.onIntent(DialogsIntent.SetSearchText("BBB"))
        val narrowed = awaitState("the search") { it.searchText == "BBB" }
        assertEquals(listOf("0xbbb222"), narrowed.filteredDialogs.map { it.peerAddress })
        // The search bar must stay open while a search text is set.
        assertEquals(true, narrowed.isOpenSearchBar)

        viewModel.onIntent(CloseSearch)
        // Closing the search brings back both chats.
        assertEquals(2, awaitState("the closed search") { !it.isOpenSearchBar }.filteredDialogs.size)
    }

    @Test
    fun deletingAChatAsksFirstThenTakesItOffTheList() {
        val loaded = awaitState("the chats") { it.dialogs.size == 2 && it.currentClient != null }
        val chat = loaded.dialogs.first { it.peerAddress == "0xaaa111" }

        // CallDelete only opens the alert and remembers the topic; nothing is removed before
        // ConfirmDelete.
        viewModel.onIntent(DialogsIntent.CallDelete(client.address, chat.peerAddress, chat.topic))
        val asking = awaitState("the delete alert") { it.showDeleteAlertDialog }
        assertEquals(chat.topic, asking.deletionChatTopic)

        viewModel.onIntent(ConfirmDelete)
        // After confirmation the alert closes and one chat, 0xbbb222, remains.
        val deleted = awaitState("the chat deleted") { !it.showDeleteAlertDialog && it.dialogs.size == 1 }
        assertEquals(listOf("0xbbb222"), deleted.dialogs.map { it.peerAddress })
        // It stays deleted once the stored settings come back through the conversations.
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(listOf("0xbbb222"), viewModel.state.value.dialogs.map { it.peerAddress })
    }

    @Test
    fun blockingAPeerTakesItsChatOffTheListAndDeniesIt() {
        val loaded = awaitState("the chats") { it.dialogs.size == 2 && it.currentClient != null }
        val chat = loaded.dialogs.first { it.peerAddress == "0xbbb222" }

        // Blocking must both remove the chat from the list and set the peer's consent to DENIED on
        // the client.
        viewModel.onIntent(DialogsIntent.BlockUser(chat.peerAddress, chat.topic))
        val blocked = awaitState("the peer blocked") { it.dialogs.size == 1 }
        assertEquals(listOf("0xaaa111"), blocked.filteredDialogs.map { it.peerAddress })
        assertEquals(ConsentState.DENIED, client.contacts.consentState("0xbbb222"))
    }
}
