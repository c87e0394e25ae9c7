/*
 * Drives AddressBookViewModel end to end on Robolectric, with real repositories over an in-memory
 * Room database, by sending intents and reading stateFlow. After each intent the test polls the
 * state until a condition holds, so the asynchronous handling is seen in this order: load, choose
 * a chain, refuse a scanned text, enter an address and name, create, select and delete.
 */
package com.telrivio.wallet.ui.main.settings.address_book

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telrivio.wallet.data.api.ApiHelperImpl
import com.telrivio.wallet.data.api.BackendApiService
import com.telrivio.wallet.data.database.TelrivioRoomDatabase
import com.telrivio.wallet.data.repository.EnsAddressRepository
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import com.walletconnect.AddressResolver
import com.walletconnect.AmountValue
import com.walletconnect.AvatarImageCache
import com.walletconnect.ContactRepository
import com.walletconnect.EnsRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class AddressBookViewModelTest {

    /**
     * A fresh in-memory database is built in setUp and closed in tearDown. Both the contacts DAO
     * and the ENS address DAO come from it, so nothing carries over between tests.
     */
    private lateinit var db: TelrivioRoomDatabase
    private lateinit var viewModel: AddressBookViewModel

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        db = Room.inMemoryDatabaseBuilder(context, TelrivioRoomDatabase::class.java).build()
        // The backend is never asked: no ".eth" name is typed here.
        val api = Retrofit.Builder().baseUrl("http://localhost/").build().create(BackendApiService::class.java)
        // The view model gets real objects, not mocks: contacts with an avatar cache on the app
        // context, and an address resolver over the backend client and the local ENS address
        // table.
        viewModel = AddressBookViewModel(
            ContactRepository(db.getContactsDao(), AvatarImageCache(context)),
            AddressResolver(EnsRepository(ApiHelperImpl(api)), EnsAddressRepository(db.getEnsAddressDao()))
        )
    }

    @After
    fun tearDown() = db.close()

    /**
     * Runs the main looper's pending tasks and checks done against the current state, up to 250
     * times with 20 ms sleeps between tries, which is about five seconds of sleeping. It returns
     * the first matching state, or fails with what and the last state.
     */
    private fun awaitState(what: String, done: (AddressBookState) -> Boolean): AddressBookState {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(viewModel.stateFlow.value)) return viewModel.stateFlow.value
            Thread.sleep(20)
        }
        throw AssertionError("no state with $what: ${viewModel.stateFlow.value}")
    }

    @Test
    fun contactIsCreatedSelectedAndDeletedThroughIntents() {
        // No intent is sent until the first load has finished, that is, until isGlobalLoading is
        // false.
        awaitState("contacts loaded") { !it.isGlobalLoading }

        viewModel.dispatch(AddressBookIntent.SelectChain(SupportedEnumChain.ETH))
        // A scanned text is checked for the chain as typed text is.
        awaitState("the chain") { it.selectedChain != null }
        viewModel.dispatch(AddressBookIntent.QrDataRead("hello world"))
        awaitState("the scanned text refused") { it.enterAddressInput.text == "hello world" && !it.isValidAddress }
        viewModel.dispatch(AddressBookIntent.EnterAddress(AmountValue("0xabc")))
        viewModel.dispatch(AddressBookIntent.ChangeName("Alice"))
        // CreateContact is sent only once the state holds the name, the chain and the typed
        // address, so the contact is built from these values.
        awaitState("the input") { it.enterNameInput == "Alice" && it.selectedChain != null && it.enterAddressInput.text == "0xabc" }
        viewModel.dispatch(AddressBookIntent.CreateContact)

        val created = awaitState("the saved contact") { it.contacts.size == 1 }
        val contact = created.contacts.single()
        assertEquals("Alice", contact.userName)
        // Choosing SupportedEnumChain.ETH gives the saved address blockchain id 60, and the
        // address is kept exactly as typed.
        assertEquals(listOf(60 to "0xabc"), contact.assetsAddresses.map { it.blockchainId to it.address })
        assertEquals("Alice", awaitState("the name shown") { it.selectedContactName.isNotEmpty() }.selectedContactName)

        viewModel.dispatch(AddressBookIntent.SelectContact(contact))
        val selected = awaitState("the selection") { it.hasChosenContact && it.selectedContactAssets.isNotEmpty() }
        assertEquals(contact, selected.selectedContact)

        viewModel.dispatch(AddressBookIntent.DeleteContact(contact.userId))
        // Deleting the selected contact also clears the selection: there is no chosen contact, no
        // selected contact or chain, and loading has finished.
        val deleted = awaitState("no contacts") { it.contacts.isEmpty() && !it.hasChosenContact }
        assertNull(deleted.selectedContact)
        assertNull(deleted.selectedChain)
        assertFalse(deleted.isGlobalLoading)
    }
}
