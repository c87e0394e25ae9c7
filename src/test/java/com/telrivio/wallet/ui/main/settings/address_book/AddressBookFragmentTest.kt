package com.telrivio.wallet.ui.main.settings.address_book

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.fragment.app.FragmentActivity
import com.walletconnect.ActivityCImpl
import com.walletconnect.ActivityRetainedCImpl
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.SingletonCImpl
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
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
@Config(application = AddressBookFragmentTest.GraphApp::class)
class AddressBookFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** An application holding the app's graph, as the app's Hilt application does. */
    class GraphApp : Application(), GeneratedComponentManager<Any> {
        val graph by lazy { SingletonCImpl(ApplicationContextModule(this)) }
        override fun generatedComponent(): Any = graph
    }

    /** A host activity with its component from that graph, as the app's Hilt activities have. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        val graph get() = (application as GraphApp).graph
        private val component by lazy { ActivityCImpl(graph, ActivityRetainedCImpl(graph), this) }
        override fun generatedComponent(): Any = component
    }

    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    @Test
    fun contactIsAddedThroughTheSheets() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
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
        host.graph.databaseProvider.get().close()
    }
}
