/*
 * Builds the singleton component by hand and gets AddressBookViewModel through Hilt's view-model
 * factory on a real activity. It then drives the view model with intents until a contact is
 * written to the database. Intents are handled asynchronously, so awaitTrue polls the state, and
 * then the contacts flow, between steps while running main-looper work.
 */
package com.walletconnect

import com.telrivio.wallet.app.endRoomWork
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookIntent
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HiltComponentsTest {

    /**
     * Runs before each test, so the provider is in place before the component is built.
     */
    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    @Test
    fun screenViewModelComesFromTheGraphAndWritesItsDatabase() {
        val graph = SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // What a screen's default factory is: Hilt's factory over the component's key set and builder.
        val factory = HiltViewModelFactory(
            ViewModelCImpl.keySet(),
            activity.defaultViewModelProviderFactory,
            ViewModelCBuilder(graph, ActivityRetainedCImpl(graph)),
        )
        val viewModel = ViewModelProvider(activity, factory)[AddressBookViewModel::class.java]

        viewModel.dispatch(AddressBookIntent.SelectChain(SupportedEnumChain.ETH))
        viewModel.dispatch(AddressBookIntent.EnterAddress(AmountValue("0xabc")))
        viewModel.dispatch(AddressBookIntent.ChangeName("Alice"))
        // CreateContact is sent only once the state shows the typed name, a chosen chain and no
        // global loading. That way it acts on all three earlier intents.
        awaitTrue { viewModel.stateFlow.value.run { enterNameInput == "Alice" && selectedChain != null && !isGlobalLoading } }
        viewModel.dispatch(AddressBookIntent.CreateContact)

        val contacts = graph.databaseProvider.get().getContactsDao().getAllContacts()
        // first() reads the flow's current list each round; the wait ends once the contact row
        // appears.
        awaitTrue { runBlocking { contacts.first() }.isNotEmpty() }
        val saved = runBlocking { contacts.first() }.single()
        assertEquals("Alice", saved.userName)
        // Each saved asset is checked as its blockchainId paired with the typed address.
        assertEquals(listOf(60 to "0xabc"), saved.assets.map { it.blockchainId to it.address })
        graph.databaseProvider.get().endRoomWork()
    }

    /**
     * Up to 250 rounds of: run pending main-looper work, test the condition, sleep 20 ms. That is
     * about five seconds of sleep before it fails with "timed out".
     */
    private fun awaitTrue(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
