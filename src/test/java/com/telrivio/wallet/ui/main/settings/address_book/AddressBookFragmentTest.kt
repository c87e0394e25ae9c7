package com.telrivio.wallet.ui.main.settings.address_book

import com.telrivio.wallet.app.closeWhenIdle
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

    @Test
    fun contactIsAddedAndDeletedThroughTheSheets() {
        val host = Robolectric.buildActivity(GraphHost::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, AddressBookFragment()).commitNow()

        compose.onNodeWithText("Add to address book").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("0xabc")
        compose.onNodeWithText("Choose network").performClick()
        compose.onNodeWithText("Ethereum").performClick()
        compose.onNodeWithText("Save").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("Alice")
        compose.onNodeWithText("Save").performClick()

        val contacts = host.graph.databaseProvider.get().getContactsDao().getAllContacts()
        compose.waitUntil(5_000) { runBlocking { contacts.first() }.isNotEmpty() }
        val saved = runBlocking { contacts.first() }.single()
        assertEquals("Alice", saved.userName)
        assertEquals(listOf(60 to "0xabc"), saved.assets.map { it.blockchainId to it.address })
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Alice")).fetchSemanticsNodes().isNotEmpty() }

        // The contact's details open from the list, and delete removes it.
        compose.onNodeWithText("Alice").performClick()
        compose.onNodeWithText("Delete").performClick()
        compose.waitUntil(5_000) { runBlocking { contacts.first() }.isEmpty() }
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Add your first contact")).fetchSemanticsNodes().isNotEmpty() }
        host.graph.databaseProvider.get().closeWhenIdle()
    }

    @Test
    fun aContactRenamedInItsDetailsKeepsItsAddress() {
        val host = Robolectric.buildActivity(GraphHost::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, AddressBookFragment()).commitNow()
        compose.onNodeWithText("Add to address book").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("0xabc")
        compose.onNodeWithText("Choose network").performClick()
        compose.onNodeWithText("Ethereum").performClick()
        compose.onNodeWithText("Save").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("Alice")
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Alice")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Alice").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("Bob")
        compose.onNodeWithText("Save").performClick()

        val contacts = host.graph.databaseProvider.get().getContactsDao().getAllContacts()
        compose.waitUntil(5_000) { runBlocking { contacts.first() }.single().userName == "Bob" }
        assertEquals(listOf(60 to "0xabc"), runBlocking { contacts.first() }.single().assets.map { it.blockchainId to it.address })
        host.graph.databaseProvider.get().closeWhenIdle()
    }
}
