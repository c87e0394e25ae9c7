package com.telrivio.wallet.ui.main.settings.address_book

import com.telrivio.wallet.app.closeWhenIdle
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.GraphHost
import com.walletconnect.FakeAndroidKeyStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class AddressBookFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    /** An address that isn't one of the chosen chain can't be saved; a contact is added and deleted through the sheets. */
    @Test
    fun contactIsAddedWithAnAddressOfItsChainAndDeletedThroughTheSheets() {
        val host = Robolectric.buildActivity(GraphHost::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, AddressBookFragment()).commitNow()

        compose.onNodeWithText("Add to address book").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("hello world")
        compose.onNodeWithText("Choose network").performClick()
        compose.onNodeWithText("Ethereum").performClick()
        compose.onNodeWithText("No address found").assertExists()
        compose.onNodeWithText("Save").assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextReplacement(ADDRESS)
        compose.onNodeWithText("No address found").assertDoesNotExist()
        compose.onNodeWithText("Save").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("Alice")
        compose.onNodeWithText("Save").performClick()

        val contacts = host.graph.databaseProvider.get().getContactsDao().getAllContacts()
        compose.waitUntil(5_000) { runBlocking { contacts.first() }.isNotEmpty() }
        val saved = runBlocking { contacts.first() }.single()
        assertEquals("Alice", saved.userName)
        assertEquals(listOf(60 to ADDRESS), saved.assets.map { it.blockchainId to it.address })
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Alice")).fetchSemanticsNodes().isNotEmpty() }

        // The contact's details open from the list, and delete removes it.
        compose.onNodeWithText("Alice").performClick()
        compose.onNodeWithText("Delete").performClick()
        compose.waitUntil(5_000) { runBlocking { contacts.first() }.isEmpty() }
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Add your first contact")).fetchSemanticsNodes().isNotEmpty() }
        host.graph.databaseProvider.get().closeWhenIdle()
    }

    /** A contact's details show its own name, not the one last entered: saved unchanged it keeps it; renamed it keeps its address. */
    @Test
    fun aContactsDetailsShowItsNameAndARenameKeepsItsAddress() {
        val host = Robolectric.buildActivity(GraphHost::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, AddressBookFragment()).commitNow()
        for (name in listOf("Alice", "Mallory")) {
            compose.onNodeWithText("Add to address book").performClick()
            compose.onNode(hasSetTextAction()).performTextReplacement(ADDRESS)
            // The sheet keeps the network chosen for the first contact.
            if (name == "Alice") {
                compose.onNodeWithText("Choose network").performClick()
                compose.onNodeWithText("Ethereum").performClick()
            }
            compose.onNodeWithText("Save").performClick()
            compose.onNode(hasSetTextAction()).performTextReplacement(name)
            compose.onNodeWithText("Save").performClick()
            compose.waitUntil(5_000) { compose.onAllNodes(hasText(name)).fetchSemanticsNodes().isNotEmpty() }
        }
        val contacts = host.graph.databaseProvider.get().getContactsDao().getAllContacts()

        compose.onNodeWithText("Alice").performClick()
        compose.onNode(hasSetTextAction()).assert(hasText("Alice"))
        compose.onNodeWithText("Save").performClick()
        compose.waitForIdle()
        assertEquals(setOf("Alice", "Mallory"), runBlocking { contacts.first() }.map { it.userName }.toSet())

        compose.onNodeWithText("Alice").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("Bob")
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(5_000) { runBlocking { contacts.first() }.any { it.userName == "Bob" } }
        assertEquals(listOf(60 to ADDRESS), runBlocking { contacts.first() }.single { it.userName == "Bob" }.assets.map { it.blockchainId to it.address })
        host.graph.databaseProvider.get().closeWhenIdle()
    }

    private companion object {
        /** An Ethereum address (the start's restored wallet's). */
        const val ADDRESS = "0x9858EfFD232B4033E47d90003D41EC34EcaEda94"
    }
}
