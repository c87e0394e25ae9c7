package com.telrivio.wallet.ui.main.chat.settings

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.telrivio.wallet.managers.chat.common.DdChainAddress
import com.walletconnect.AccountSettingsState
import com.walletconnect.ActivityRetainedCImpl
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.SingletonCImpl
import com.walletconnect.ViewModelCBuilder
import com.walletconnect.ViewModelCImpl
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.runBlocking
import org.dalvetec.android.library.ConsentState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountSettingsViewModelTest {

    private lateinit var graph: SingletonCImpl
    private lateinit var viewModel: AccountSettingsViewModel

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        graph = SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = HiltViewModelFactory(
            ViewModelCImpl.keySet(), activity.defaultViewModelProviderFactory, ViewModelCBuilder(graph, ActivityRetainedCImpl(graph)),
        )
        viewModel = ViewModelProvider(activity, factory)[AccountSettingsViewModel::class.java]
    }

    @After
    fun tearDown() = graph.databaseProvider.get().close()

    private fun <T> await(what: String, read: () -> T, done: (T) -> Boolean): T {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            read().let { if (done(it)) return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what: ${read()}")
    }

    private fun awaitState(what: String, done: (AccountSettingsState) -> Boolean) = await(what, { viewModel.state.value }, done)

    @Test
    fun aBlockedPeerIsListedAndUnblockingLetsThemInAgain() {
        runBlocking {
            graph.walletManagerProvider.get().pairWallet(
                "Main", "bg", "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", false
            )
        }
        val manager = graph.chatClientManagerProvider.get()
        val client = await("chat client", { manager.clientState.value }) { it != null }!!
        // The account's avatar is the one of the wallet's chat address.
        assertEquals(client.address, awaitState("the account's avatar") { it.selfAvatar.address == client.address }.selfAvatar.address)

        val conversation = client.conversations.newConversation("0xpeer")
        manager.blockUser("0xpeer", conversation.topic)
        val blocked = awaitState("the blocked peer") { it.blockedList.isNotEmpty() }
        assertEquals(listOf(DdChainAddress("0xpeer", conversation.topic)), blocked.blockedList)

        viewModel.onIntent(AccountSettingsIntent.UnblockUser(blocked.blockedList.single()))
        awaitState("the peer let in") { it.blockedList.isEmpty() }
        await("the peer's consent", { conversation.consentState() }) { it == ConsentState.ALLOWED }
    }
}
