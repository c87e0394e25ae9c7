/*
 * Drives ChatViewModel through its intents against the real dependency graph with a Robolectric
 * activity, and checks the ChatState it publishes and what lands in the database or in the
 * wallet's chat conversations. setUp builds one SingletonCImpl per test and takes the database
 * from it, so rows a test inserts are the ones the view model reads. Every test sends intents with
 * onIntent and then polls the state through awaitState, which runs the main looper between checks.
 * Tests that send something first pair a wallet through walletClient, create a conversation, send
 * ChatIntent.Init, and wait for isInitLoading to drop before the send intent.
 */
package com.telrivio.wallet.ui.main.chat.chat

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.walletconnect.ActivityRetainedCImpl
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.SingletonCImpl
import com.walletconnect.ViewModelCBuilder
import com.walletconnect.ViewModelCImpl
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import com.telrivio.wallet.data.database.TelrivioRoomDatabase
import com.telrivio.wallet.data.database.entity.ChatDialogEntity
import com.telrivio.wallet.ui.main.chat.ChatMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest {

    private lateinit var db: TelrivioRoomDatabase
    private lateinit var viewModel: ChatViewModel
    private lateinit var graph: SingletonCImpl

    @Before
    fun setUp() {
        // Installed before the graph exists, so every object the graph creates in this test sees
        // it.
        FakeAndroidKeyStore.install()
        graph = SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        // This is the same database instance the graph hands to the view model, and tearDown
        // closes it after each test.
        db = graph.databaseProvider.get()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The chat screen's view model as the screen gets it: Hilt's factory over the graph.
        val factory = HiltViewModelFactory(
            ViewModelCImpl.keySet(),
            activity.defaultViewModelProviderFactory,
            ViewModelCBuilder(graph, ActivityRetainedCImpl(graph)),
        )
        // The view model is keyed by the activity, so it lives as long as that activity does
        // within this test.
        viewModel = ViewModelProvider(activity, factory)[ChatViewModel::class.java]
    }

    @After
    fun tearDown() = db.close()

    /**
     * Polls up to 250 times, idling the main looper and then sleeping 20 ms between tries, so a
     * condition gets about 5 seconds of wall time plus whatever main-looper work runs. It returns
     * the first state that satisfies done, and otherwise fails with what and the last state seen.
     */
    private fun awaitState(what: String, done: (ChatState) -> Boolean): ChatState {
        repeat(250) {
            // Idling first lets main-thread work queued by the last intent run before the state is
            // read.
            shadowOf(Looper.getMainLooper()).idle()
            if (done(viewModel.state.value)) return viewModel.state.value
            Thread.sleep(20)
        }
        throw AssertionError("no state with $what: ${viewModel.state.value}")
    }

    /**
     * Builds one stored message with a fixed timestamp of 1000, author 0xpeer and SUCCESS status.
     * It wraps the message in a dialog row for topic and account, passing the same message both on
     * its own and as a one-element list.
     */
    private fun stored(id: String, topic: String, account: String, text: String) = ChatDialogEntity.MessageQueue(
        id, topic, text, 1_000L, "0xpeer", ChatDialogEntity.Status.SUCCESS, true, null, null, null, null
    ).let { ChatDialogEntity(topic, account, it, listOf(it)) }

    @Test
    fun openingAChatShowsItsMessagesAndTheMenuSetsAReply() {
        runBlocking {
            // Of the three rows, only m1 has both topic-1 and 0xself; m2 differs by topic and m3
            // by account. The single hello expected below therefore shows the chat is filtered on
            // both.
            db.getChatDialogDao().insert(stored("m1", "topic-1", "0xself", "hello"))
            db.getChatDialogDao().insert(stored("m2", "topic-2", "0xself", "other chat"))
            db.getChatDialogDao().insert(stored("m3", "topic-1", "0xother", "other account"))
        }

        viewModel.onIntent(ChatIntent.Init("topic-1", "0xself", "0xpeer", false, "peer.eth", "Bob", false))
        // Waits for loaded messages and for init loading to end together, so a state still
        // mid-load is never asserted.
        val opened = awaitState("the chat's messages") { it.messagesLocal.isNotEmpty() && !it.isInitLoading }
        assertEquals(listOf("hello"), opened.messagesLocal.map { it.text })
        assertEquals("0xpeer", opened.peerAddress)
        assertEquals("peer.eth", opened.peerENS)

        val message = opened.messagesLocal.single()
        viewModel.onIntent(ChatIntent.OnSelectMessage(message))
        val selected = awaitState("a selection") { it.selectMessage != null }
        // A received text message offers exactly reply and copy, in that order.
        assertEquals(listOf(ChatState.MessageActions.REPLY, ChatState.MessageActions.COPY_TEXT), selected.selectMessage!!.actions)

        // The selection menu's reply (MenuActionItem's intent), run through ReplySelectionAction.
        val clipboard = object : androidx.compose.ui.platform.ClipboardManager {
            // The clipboard does nothing, so the assertions below rest only on state.
            override fun setText(annotatedString: androidx.compose.ui.text.AnnotatedString) {}
            override fun getText(): androidx.compose.ui.text.AnnotatedString? = null
        }
        viewModel.onIntent(ChatIntent.MessageAction(ChatState.MessageActions.REPLY, selected.selectMessage!!, clipboard))
        // Replying must both set the reply and clear the selection.
        val replying = awaitState("the reply") { it.replyMessage != null && it.selectMessage == null }
        assertEquals(message, replying.replyMessage)

        // Passing null clears the reply.
        viewModel.onIntent(ChatIntent.SetReplyMessage(null))
        assertNull(awaitState("no reply") { it.replyMessage == null }.replyMessage)
    }

    /**
     * Pairs a wallet from a fixed mnemonic, then waits for the chat client manager to publish a
     * client. It makes up to 250 tries of idling and sleeping 20 ms, and once the client appears
     * the remaining tries do nothing.
     */
    private fun walletClient(): org.dalvetec.android.library.Client {
        runBlocking {
            graph.walletManagerProvider.get().pairWallet(
                "Main", "bg", "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", false
            )
        }
        val clients = graph.chatClientManagerProvider.get().client
        repeat(250) { if (clients.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        // Fails the test if no client appeared in time.
        return clients.value ?: throw AssertionError("no chat client for the wallet")
    }

    @Test
    fun sendingAMessageShowsItSentAndPutsItInTheConversation() {
        val client = walletClient()
        // The conversation is created on the wallet's own client, so the topic passed to Init is
        // one that client holds.
        val conversation = client.conversations.newConversation("0xpeer")

        viewModel.onIntent(ChatIntent.Init(conversation.topic, client.address, "0xpeer", false, "peer.eth", "Bob", false))
        awaitState("the opened chat") { !it.isInitLoading }
        viewModel.onIntent(ChatIntent.SendMessage("hi there"))

        // Sending, then sent under the id the conversation gave it.
        val sent = awaitState("the sent message") { it.messagesLocal.singleOrNull()?.status == ChatMessage.Status.SUCCESS }
        val message = sent.messagesLocal.single()
        assertEquals("hi there", message.text)
        assertEquals(client.address, message.author)
        val stored = conversation.messages().single()
        // The local message must carry the id the conversation assigned to the stored message.
        assertEquals(stored.id, message.id)
        assertEquals("hi there", stored.content<String>())
    }

    @Test
    fun sendingInANewChatShowsTheMessageSent() {
        val client = walletClient()
        // No conversation created in this test has this topic, yet the send still has to end with
        // a single sent message.
        viewModel.onIntent(ChatIntent.Init("unknown-topic", client.address, "0xpeer", false, "peer.eth", "Bob", false))
        awaitState("the opened chat") { !it.isInitLoading }
        viewModel.onIntent(ChatIntent.SendMessage("first"))

        // The new conversation's message shows, sent.
        val sent = awaitState("the sent message") { it.messagesLocal.singleOrNull()?.status == ChatMessage.Status.SUCCESS }
        assertEquals("first", sent.messagesLocal.single().text)
    }

    @Test
    fun reactingToAMessageSendsTheReactionToItsConversation() {
        val client = walletClient()
        val conversation = client.conversations.newConversation("0xpeer")
        // The target is sent before the chat opens, and send's return value is what the reaction
        // must reference.
        val target = conversation.send("hello")
        viewModel.onIntent(ChatIntent.Init(conversation.topic, client.address, "0xpeer", false, "peer.eth", "Bob", false))
        awaitState("the opened chat") { !it.isInitLoading }

        // The reaction string is sent with the target as its reference.
        viewModel.onIntent(ChatIntent.ReactionsIntent.SetReaction("\uD83D\uDC4D", target))
        // Waits until the conversation holds the target and one more message. The loop itself
        // never fails, so a missing reaction surfaces in the next line's content cast or non-null
        // check.
        repeat(250) { if (conversation.messages().size < 2) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        // first() is expected to be the reaction, not the target sent earlier.
        val reaction = conversation.messages().first().content<org.dalvetec.android.library.codecs.Reaction>()!!
        assertEquals("\uD83D\uDC4D", reaction.content)
        assertEquals(target, reaction.reference)
        assertEquals(org.dalvetec.android.library.codecs.ReactionAction.Added, reaction.action)
    }

    @Test
    fun sendingACoinFromTheChatSendsItsTransactionToThePeer() {
        val client = walletClient()
        val conversation = client.conversations.newConversation("0xpeer")
        viewModel.onIntent(ChatIntent.Init(conversation.topic, client.address, "0xpeer", false, "peer.eth", "Bob", false))
        awaitState("the opened chat") { !it.isInitLoading }
        // The amount 1_500_000 with 6 decimals is 1.5, matching the display string; the sender is
        // the wallet and the receiver is the peer.
        val metadata = com.telrivio.wallet.ui.main.chat.chat.common.TransactionMetadata(
            "transfer", "USDT", java.math.BigInteger.valueOf(1_500_000), 6, "$", "1.5", client.address, "0xpeer", "0xtoken", "crypto"
        )
        val transaction = com.telrivio.wallet.ui.main.chat.chat.common.TransactionReference(null, 60, "0xhash", metadata)

        viewModel.onIntent(ChatIntent.SendCoin(transaction))
        val sent = awaitState("the sent transaction") { it.messagesLocal.singleOrNull()?.status == ChatMessage.Status.SUCCESS }
        // A transaction message shows the text Transaction.
        assertEquals("Transaction", sent.messagesLocal.single().text)
        val stored = conversation.messages().single()
        assertEquals(stored.id, sent.messagesLocal.single().id)
        // The stored content decodes back as a TransactionReference carrying the hash given above.
        assertEquals("0xhash", stored.content<com.telrivio.wallet.ui.main.chat.chat.common.TransactionReference>()!!.reference)
    }

    @Test
    fun sendingAPhotoUploadsItSealedAndSendsItsAttachment() {
        val client = walletClient()
        val conversation = client.conversations.newConversation("0xpeer")
        viewModel.onIntent(ChatIntent.Init(conversation.topic, client.address, "0xpeer", false, "peer.eth", "Bob", false))
        awaitState("the opened chat") { !it.isInitLoading }
        // Four bytes are written under a png name, and both the length and the extension are
        // checked on the sent attachment.
        val photo = java.io.File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "cat.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }

        // Each list entry pairs a uri with a second value, which is null here.
        viewModel.onIntent(ChatIntent.SendPhotoList(listOf(android.net.Uri.fromFile(photo) to null)))
        val sent = awaitState("the sent photo") { it.messagesLocal.singleOrNull()?.status == ChatMessage.Status.SUCCESS }
        assertEquals(conversation.messages().single().id, sent.messagesLocal.single().id)
        val attachment = conversation.messages().single().content<org.dalvetec.android.library.codecs.RemoteAttachment>()!!
        assertEquals(4, attachment.contentLength)
        // Only the extension is checked, so the uploaded filename may differ from cat.png.
        assertEquals("png", attachment.filename!!.substringAfterLast('.'))
        // The attachment points at its upload.
        assertEquals(true, java.io.File(attachment.url.toURI()).isFile)
    }

    @Test
    fun cancellingAVoiceMessageDeletesItsFile() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Casts any callback value to ChatIntent, which is the shape the feedback action below
        // calls back through.
        val onAction = { intent: Any? -> viewModel.onIntent(intent as ChatIntent) }
        // The first intent sent here must produce a voiceRecord whose file already exists on disk.
        onAction(com.walletconnect.kl1.a)
        val file = java.io.File(awaitState("the record") { it.voiceRecord != null }.voiceRecord!!.record.filePath)
        assertEquals(true, file.isFile)

        // Cancelling goes through the feedback action, which reports back through onAction.
        CancelRecordingFeedbackAction(onAction, context).invoke()
        // The record is first marked as deleting and is kept in state.
        awaitState("the record deleting") { it.voiceRecord?.isDeletingProcess == true }
        // The record shows going for a second before its file is deleted.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // Only after the looper clock has moved on is the record gone and its file removed.
        awaitState("no record") { it.voiceRecord == null }
        assertEquals(false, file.exists())
    }

    @Test
    fun sendingAFileSendsItUnderItsNameAsAnAttachment() {
        val client = walletClient()
        val conversation = client.conversations.newConversation("0xpeer")
        viewModel.onIntent(ChatIntent.Init(conversation.topic, client.address, "0xpeer", false, "peer.eth", "Bob", false))
        awaitState("the opened chat") { !it.isInitLoading }
        // Three bytes are written under report.pdf, so the name, length and content can all be
        // checked.
        val file = java.io.File(ApplicationProvider.getApplicationContext<Context>().cacheDir, "report.pdf").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        viewModel.onIntent(ChatIntent.SendFileList(listOf(android.net.Uri.fromFile(file) to null)))
        val sent = awaitState("the sent file") { it.messagesLocal.singleOrNull()?.status == ChatMessage.Status.SUCCESS }
        // A file message shows its file name as its text.
        assertEquals("report.pdf", sent.messagesLocal.single().text)
        assertEquals(conversation.messages().single().id, sent.messagesLocal.single().id)
        val attachment = conversation.messages().single().content<org.dalvetec.android.library.codecs.RemoteAttachment>()!!
        assertEquals("report.pdf", attachment.filename)
        assertEquals(3, attachment.contentLength)
        // The sender keeps the file as the local copy that a reload of the chat finds.
        val local = sent.messagesLocal.single().attachment as com.walletconnect.FileRemoteAttachment
        // The local copy holds the same bytes that were written.
        assertEquals(listOf<Byte>(1, 2, 3), local.file.readBytes().toList())
    }
}
