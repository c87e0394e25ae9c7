package com.telrivio.wallet.managers.chat

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.SingletonCImpl
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.runBlocking
import org.dalvetec.android.library.Client
import org.dalvetec.android.library.ConsentState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatClientManagerTest {

    private lateinit var graph: SingletonCImpl
    private lateinit var manager: ChatClientManager

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        graph = SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        manager = graph.chatClientManagerProvider.get()
    }

    @After
    fun tearDown() = graph.databaseProvider.get().close()

    private fun walletClient(): Client {
        runBlocking {
            graph.walletManagerProvider.get().pairWallet(
                "Main", "bg", "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", false
            )
        }
        repeat(250) { if (manager.clientState.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        return manager.clientState.value ?: throw AssertionError("no chat client for the wallet")
    }

    @Test
    fun blockingAUserDeniesTheirConversationAndUnblockingAllowsItAgain() {
        val client = walletClient()
        val conversation = client.conversations.newConversation("0xPeer")
        manager.connectClient(client, forceRefresh = true)
        assertEquals(listOf(ConsentState.ALLOWED), manager.conversations.value.map { it.consentState() })

        manager.blockUser("0xpeer", conversation.topic)
        assertEquals(listOf(conversation.topic to ConsentState.DENIED), manager.conversations.value.map { it.topic to it.consentState() })

        manager.unblockUser("0xpeer", conversation.topic)
        assertEquals(ConsentState.ALLOWED, manager.conversations.value.single().consentState())
    }
}
