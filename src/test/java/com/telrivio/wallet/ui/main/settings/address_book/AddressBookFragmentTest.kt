/*
 * Tests the address book's add, rename and delete flows. Four tests add AddressBookFragment
 * straight into a GraphHost activity and drive its Compose sheets by text. They read contacts back
 * through the graph's database DAO, taking the flow's first emission with runBlocking inside
 * waitUntil polls, and end with endRoomWork. aContactsDeleteAsksFirst runs under TestApp instead
 * and reaches the screen from the app's start through SettingsFromStart.
 * textTypedIntoTheSheetsReads draws the shown dialog and checks the typed text with
 * SettingsTextsReadTest.contrasted.
 */
package com.telrivio.wallet.ui.main.settings.address_book

import com.telrivio.wallet.app.endRoomWork
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.telrivio.wallet.app.TestApp
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.SettingsFromStart
import com.telrivio.wallet.ui.main.settings.GraphHost
import com.telrivio.wallet.ui.main.settings.SettingsTextsReadTest
import com.walletconnect.FakeAndroidKeyStore
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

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
        // The fragment is added alone, with no navigation graph around it, so only its own sheets
        // open.
        val host = Robolectric.buildActivity(GraphHost::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, AddressBookFragment()).commitNow()

        compose.onNodeWithText("Add to address book").performClick()
        // This text is typed before a network is chosen; it is judged only once Ethereum is picked
        // two steps on.
        compose.onNode(hasSetTextAction()).performTextReplacement("hello world")
        compose.onNodeWithText("Choose network").performClick()
        compose.onNodeWithText("Ethereum").performClick()
        // While the text isn't an address of the chosen chain, the error shows and Save stays
        // disabled.
        compose.onNodeWithText("No address found").assertExists()
        compose.onNodeWithText("Save").assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextReplacement(ADDRESS)
        compose.onNodeWithText("No address found").assertDoesNotExist()
        // This Save moves from the address sheet to the name sheet. onNode needs exactly one text
        // field to match, so the address field must be gone by then.
        compose.onNodeWithText("Save").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("Alice")
        compose.onNodeWithText("Save").performClick()

        // getAllContacts gives a flow; each first() call below takes its current emission.
        val contacts = host.graph.databaseProvider.get().getContactsDao().getAllContacts()
        // Saving doesn't finish within the tap, so the list is polled for up to 5 seconds.
        compose.waitUntil(5_000) { runBlocking { contacts.first() }.isNotEmpty() }
        val saved = runBlocking { contacts.first() }.single()
        assertEquals("Alice", saved.userName)
        // The single asset pairs the Ethereum choice's blockchain id 60 with the typed address.
        assertEquals(listOf(60 to ADDRESS), saved.assets.map { it.blockchainId to it.address })
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Alice")).fetchSemanticsNodes().isNotEmpty() }

        // The contact's details open from the list, and delete (confirmed in its dialog) removes it.
        compose.onNodeWithText("Alice").performClick()
        // This Delete is on the details sheet and opens the confirmation. Two nodes then read
        // Delete, and onLast picks the dialog's, which comes last.
        compose.onNodeWithText("Delete").performClick()
        compose.onAllNodesWithText("Delete").onLast().performClick()
        compose.waitUntil(5_000) { runBlocking { contacts.first() }.isEmpty() }
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Add your first contact")).fetchSemanticsNodes().isNotEmpty() }
        host.graph.databaseProvider.get().endRoomWork()
    }

    /** From the app's start: Settings -> Address book -> a contact -> Delete asks first; Cancel keeps the contact, the dialog's Delete deletes it. */
    @Test
    @Config(application = TestApp::class)
    fun aContactsDeleteAsksFirst() {
        // The method-level @Config swaps GraphApp for TestApp for this test only. open() restores
        // the wallet, sets the PIN and lands on the settings tab.
        val app = SettingsFromStart(compose).open()
        app.tap("Address book")
        app.tap("Add to address book")
        // Here the address goes in before the network is chosen, the reverse of the first test.
        compose.onNode(hasSetTextAction()).performTextReplacement(ADDRESS)
        app.tap("Choose network")
        app.tap("Ethereum")
        app.tap("Save")
        compose.onNode(hasSetTextAction()).performTextReplacement("Alice")
        app.tap("Save")
        val contacts = app.graph.databaseProvider.get().getContactsDao().getAllContacts()
        assertTrue(app.until { compose.onAllNodes(hasText("Alice")).fetchSemanticsNodes().isNotEmpty() })

        app.tap("Alice")
        app.tap("Delete")
        compose.onNodeWithText("Are you sure you want to delete this contact?").assertExists()
        // Cancel must close the dialog and leave exactly one contact, Alice, in the database.
        app.tap("Cancel")
        compose.onNodeWithText("Are you sure you want to delete this contact?").assertDoesNotExist()
        assertEquals(listOf("Alice"), runBlocking { contacts.first() }.map { it.userName })
        app.tap("Delete")
        app.tap("Delete") // the dialog's, drawn last
        // until returns false once its polls run out, which fails the assertion.
        assertTrue(app.until { runBlocking { contacts.first() }.isEmpty() })
        app.close()
    }

    /** A contact's details show its own name, not the one last entered: saved unchanged it keeps it; renamed it keeps its address; a new contact's starts empty. */
    @Test
    fun aContactsDetailsShowItsNameAndARenameKeepsItsAddress() {
        val host = Robolectric.buildActivity(GraphHost::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, AddressBookFragment()).commitNow()
        // Both contacts get the same address, so their details can only differ by name.
        for (name in listOf("Alice", "Mallory")) {
            compose.onNodeWithText("Add to address book").performClick()
            compose.onNode(hasSetTextAction()).performTextReplacement(ADDRESS)
            compose.onNodeWithText("Choose network").performClick()
            compose.onNodeWithText("Ethereum").performClick()
            compose.onNodeWithText("Save").performClick()
            compose.onNode(hasSetTextAction()).performTextReplacement(name)
            compose.onNodeWithText("Save").performClick()
            // Each name must show in the list before the next contact is added.
            compose.waitUntil(5_000) { compose.onAllNodes(hasText(name)).fetchSemanticsNodes().isNotEmpty() }
        }
        val contacts = host.graph.databaseProvider.get().getContactsDao().getAllContacts()

        compose.onNodeWithText("Alice").performClick()
        // The details must show the tapped contact's name, not Mallory, the name typed last.
        compose.onNode(hasSetTextAction()).assert(hasText("Alice"))
        compose.onNodeWithText("Save").performClick()
        compose.waitForIdle()
        // Compared as a set of names: both contacts must still exist after the unchanged save.
        assertEquals(setOf("Alice", "Mallory"), runBlocking { contacts.first() }.map { it.userName }.toSet())

        compose.onNodeWithText("Alice").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("Bob")
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(5_000) { runBlocking { contacts.first() }.any { it.userName == "Bob" } }
        // single fails if there is no Bob or more than one; the renamed contact's asset must be
        // unchanged.
        assertEquals(listOf(60 to ADDRESS), runBlocking { contacts.first() }.single { it.userName == "Bob" }.assets.map { it.blockchainId to it.address })

        // A new contact's name starts empty after a contact's details were open.
        compose.onNodeWithText("Add to address book").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement(ADDRESS)
        compose.onNodeWithText("Choose network").performClick()
        compose.onNodeWithText("Ethereum").performClick()
        compose.onNodeWithText("Save").performClick()
        // The name field must be empty, not filled from the details sheet opened before.
        compose.onNode(hasSetTextAction()).assert(hasText(""))
        host.graph.databaseProvider.get().endRoomWork()
    }

    /** An address is judged for the network chosen, none before one is; a new contact's sheet asks for its own network. */
    @Test
    fun anAddressIsCheckedForTheNetworkChosenAndANewContactChoosesItsOwn() {
        val host = Robolectric.buildActivity(GraphHost::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, AddressBookFragment()).commitNow()

        compose.onNodeWithText("Add to address book").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement(ADDRESS)
        // No network is chosen yet, so no error shows, but Save stays disabled.
        compose.onNodeWithText("No address found").assertDoesNotExist()
        compose.onNodeWithText("Save").assertIsNotEnabled()
        compose.onNodeWithText("Choose network").performClick()
        compose.onNodeWithText("Bitcoin").performClick()
        // The Ethereum-style address is rejected for Bitcoin.
        compose.onNodeWithText("No address found").assertExists()
        // The chosen network's name now stands where Choose network was; tapping it reopens the
        // list.
        compose.onNodeWithText("Bitcoin").performClick()
        compose.onNodeWithText("Ethereum").performClick()
        compose.onNodeWithText("No address found").assertDoesNotExist()
        compose.onNodeWithText("Save").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("Alice")
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Alice")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Add to address book").performClick()
        // A new sheet asks for its network again instead of keeping Ethereum, so the same address
        // leaves Save disabled.
        compose.onNodeWithText("Choose network").assertExists()
        compose.onNode(hasSetTextAction()).performTextReplacement(ADDRESS)
        compose.onNodeWithText("Save").assertIsNotEnabled()
        host.graph.databaseProvider.get().endRoomWork()
    }

    /** The address (a mistaken one too) and the name typed into the sheets stand out from the sheet. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun textTypedIntoTheSheetsReads() {
        val host = Robolectric.buildActivity(GraphHost::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, AddressBookFragment()).commitNow()

        compose.onNodeWithText("Add to address book").performClick()
        compose.onNodeWithText("Choose network").performClick()
        compose.onNodeWithText("Ethereum").performClick()
        // Typed after Ethereum is chosen, so the error shows; the mistaken text must still read.
        compose.onNode(hasSetTextAction()).performTextReplacement("hello world")
        compose.onNodeWithText("No address found").assertExists()
        assertTrue(typedTextReads())
        compose.onNode(hasSetTextAction()).performTextReplacement(ADDRESS)
        assertTrue(typedTextReads())
        compose.onNodeWithText("Save").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("Alice")
        assertTrue(typedTextReads())
        host.graph.databaseProvider.get().endRoomWork()
    }

    /** Whether the text field's inside (its border and floated label left out), drawn in its sheet's window, has text apart from the sheet. */
    private fun typedTextReads(): Boolean {
        compose.waitForIdle()
        // The sheets are dialogs with their own windows, so the last one still showing is drawn,
        // not the activity.
        val root = ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        // The field's bounds are taken in the dialog's window, the same space the bitmap covers.
        val field = compose.onNode(hasSetTextAction()).fetchSemanticsNode().boundsInWindow
        val dp = root.resources.displayMetrics.density
        // Insets of 12 dp on the sides and bottom and 20 dp on top leave out the border and the
        // floated label. At density 2, a field spanning x 10..310 and y 100..220 gives Rect(34,
        // 140, 286, 196).
        val inside = Rect((field.left + 12 * dp).toInt(), (field.top + 20 * dp).toInt(), (field.right - 12 * dp).toInt(), (field.bottom - 12 * dp).toInt())
        // True when at least 5 pixels differ from the box's commonest colour by more than 85 in
        // brightness.
        return SettingsTextsReadTest.contrasted(bitmap, inside)
    }

    /**
     * The tests above accept ADDRESS for Ethereum and reject it for Bitcoin.
     */
    private companion object {
        /** An Ethereum address (the start's restored wallet's). */
        const val ADDRESS = "0x9858EfFD232B4033E47d90003D41EC34EcaEda94"
    }
}
