package com.telrivio.wallet.ui.main.chat.chat

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.hasContentDescription
import androidx.core.os.bundleOf
import com.telrivio.wallet.data.database.entity.ChatDialogEntity
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.GraphHost
import com.walletconnect.FakeAndroidKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class ChatFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    @Test
    fun chatScreenOpensItsConversationFromItsArguments() {
        val controller = Robolectric.buildActivity(GraphHost::class.java).setup()
        val host = controller.get()
        val message = ChatDialogEntity.MessageQueue("m1", "topic-1", "hello there", 1_000L, "0xpeer", ChatDialogEntity.Status.SUCCESS, true, null, null, null, null)
        runBlocking { host.graph.databaseProvider.get().getChatDialogDao().insert(ChatDialogEntity("topic-1", "0xself", message, listOf(message))) }

        // The arguments the navigation graph hands the chat destination.
        val fragment = ChatFragment().apply {
            arguments = bundleOf(
                "topic" to "topic-1", "selfAddress" to "0xself", "peerAddress" to "0xpeer", "fromRequest" to false,
                "peerENS" to "", "peerNickName" to "Bob", "isPeerBlocked" to false,
            )
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        compose.onNodeWithText("Bob").assertExists()
        compose.waitUntil(5_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("hello there")).fetchSemanticsNodes().isNotEmpty() }
        // The screen goes away as the app leaves it: its view model and composition end with it.
        controller.pause().stop().destroy()
        host.graph.databaseProvider.get().close()
    }

    @Test
    fun aVoiceMessageRecordedOnTheScreenGoesToThePeer() {
        val controller = Robolectric.buildActivity(GraphHost::class.java).setup()
        val host = controller.get()
        org.robolectric.Shadows.shadowOf(host.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        runBlocking {
            host.graph.walletManagerProvider.get().pairWallet(
                "Main", "bg", "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", false
            )
        }
        val clients = host.graph.chatClientManagerProvider.get().client
        repeat(250) { if (clients.value == null) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        val client = clients.value!!
        val conversation = client.conversations.newConversation("0xpeer")
        val fragment = ChatFragment().apply {
            arguments = bundleOf(
                "topic" to conversation.topic, "selfAddress" to client.address, "peerAddress" to "0xpeer", "fromRequest" to false,
                "peerENS" to "", "peerNickName" to "Bob", "isPeerBlocked" to false,
            )
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The microphone starts the record (the permission is there); its panel's send sends it.
        compose.onNodeWithText("Voice").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("Hold")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Send").performClick()
        repeat(500) { if (conversation.messages().isEmpty()) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        val attachment = conversation.messages().single().content<org.dalvetec.android.library.codecs.RemoteAttachment>()!!
        assertTrue(attachment.filename!!.endsWith(".wav"))
        compose.waitUntil(5_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("Voice")).fetchSemanticsNodes().isNotEmpty() }
        controller.pause().stop().destroy()
        host.graph.databaseProvider.get().close()
    }

    @Test
    fun aPhotoOfTheChatOpensInTheImageViewer() {
        val (host, nav) = com.telrivio.wallet.ui.main.settings.openSettingsHub()
        runBlocking {
            host.graph.walletManagerProvider.get().pairWallet(
                "Main", "bg", "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", false
            )
        }
        val clients = host.graph.chatClientManagerProvider.get().client
        repeat(250) { if (clients.value == null) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        val client = clients.value!!
        val conversation = client.conversations.newConversation("0xpeer")
        // The chat destination as the list opens it.
        nav.navigate(
            com.telrivio.wallet.R.id.chatFragment,
            bundleOf(
                "topic" to conversation.topic, "selfAddress" to client.address, "peerAddress" to "0xpeer", "fromRequest" to false,
                "peerENS" to "", "peerNickName" to "Bob", "isPeerBlocked" to false,
            ),
        )
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val fragment = (host.supportFragmentManager.fragments.single() as androidx.navigation.fragment.NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as ChatFragment
        // A photo sent in the chat (as the photo picker hands it in).
        val photo = java.io.File(host.cacheDir, "cat.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        ChatFragment.viewModelOf(fragment).onIntent(ChatIntent.SendPhotoList(listOf(android.net.Uri.fromFile(photo) to null)))
        val shown = hasContentDescription(".png", substring = true) and androidx.compose.ui.test.hasClickAction()
        compose.waitUntil(10_000) { compose.onAllNodes(shown).fetchSemanticsNodes().isNotEmpty() }

        // A tap on it opens the image viewer on that photo.
        compose.onNode(shown).performClick()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(com.telrivio.wallet.R.id.chatImageViewFragment, nav.currentDestination?.id)
        val args = com.telrivio.wallet.ui.main.chat.image_view.ChatImageViewFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), java.io.File(args.imagePath).readBytes())
        assertEquals(client.address, args.author)
        host.finish()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        host.graph.databaseProvider.get().close()
    }
}
