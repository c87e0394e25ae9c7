/*
 * Drives the new-chat screen's view model through Hilt's view model factory over a fresh singleton
 * graph, and checks how an address typed into the search becomes autocomplete items. setUp
 * installs the fake key store, builds the graph, then creates a Robolectric activity to scope the
 * view model to. The test pairs a wallet and waits for the chat client manager to publish a
 * client. It then calls search, which sends a search-text intent and steps the main looper until
 * the ui state settles. tearDown ends the Room work of the graph's database.
 */
package com.telrivio.wallet.ui.main.chat.new_chat

import com.telrivio.wallet.app.endRoomWork
import android.content.Context
import android.os.Looper
import java.time.Duration
import androidx.activity.ComponentActivity
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.walletconnect.ActivityRetainedCImpl
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.SingletonCImpl
import com.walletconnect.ViewModelCBuilder
import com.walletconnect.ViewModelCImpl
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewChatViewModelTest {

    /**
     * Kept as a field so tearDown reaches the database provider of the same graph that setUp
     * built.
     */
    private lateinit var graph: SingletonCImpl
    private lateinit var viewModel: NewChatViewModel

    @Before
    fun setUp() {
        // This comes before the graph is built, so any key store use from the graph's objects
        // meets the fake.
        FakeAndroidKeyStore.install()
        graph = SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = HiltViewModelFactory(
            ViewModelCImpl.keySet(), activity.defaultViewModelProviderFactory, ViewModelCBuilder(graph, ActivityRetainedCImpl(graph)),
        )
        viewModel = ViewModelProvider(activity, factory)[NewChatViewModel::class.java]
    }

    @After
    fun tearDown() = graph.databaseProvider.get().endRoomWork()

    private fun search(text: String): List<AutocompleteItem> {
        viewModel.handleIntent(NewChatViewModel.Intent.SetSearchText(TextFieldValue(text)))
        // The search waits a second for more typing (the main clock runs on here), then looks the text up.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val state = viewModel.uiState.value
            // A state is accepted only from round 26 on, when the clock has moved 27 × 50 = 1350
            // ms, past the one-second wait. An idle state seen before the lookup starts is
            // therefore not taken as the answer.
            if (it > 25 && !state.isSearchInProgress && !state.isLoading) return state.usersList
            // The real sleep gives threads other than the main one wall-clock time between looper
            // steps.
            Thread.sleep(10)
        }
        throw AssertionError("the search for $text did not end: ${viewModel.uiState.value}")
    }

    @Test
    fun searchingAnAddressFindsTheUserToStartAChatWith() {
        runBlocking {
            graph.walletManagerProvider.get().pairWallet(
                "Main", "bg", "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", false
            )
        }
        val manager = graph.chatClientManagerProvider.get()
        // Up to 250 rounds with a 20 ms sleep each, about 5 s of real time, for pairing to yield a
        // client. Once a client is there, the condition makes the remaining rounds do nothing.
        repeat(250) { if (manager.clientState.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        val client = manager.clientState.value ?: throw AssertionError("no chat client for the wallet")

        // A new peer: a new chat, on no topic yet, from this account.
        val peer = "0x00000000000000000000000000000000000beef1"
        // single() also fails the test if the search yields no item or more than one.
        val found = search(peer).single()
        assertEquals(peer, found.peerAddress)
        assertEquals(client.address, found.selfAddress)
        assertEquals("", found.topic)

        // A blocked peer keeps their conversation and shows as blocked; the own address finds no one.
        val blocked = client.conversations.newConversation("0x00000000000000000000000000000000000beef2")
        manager.blockUser(blocked.peerAddress, blocked.topic)
        val again = search(blocked.peerAddress).single()
        assertEquals(blocked.topic, again.topic)
        assertTrue(again.isBlocked)
        assertTrue(search(client.address).isEmpty())
    }
}
