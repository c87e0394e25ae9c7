package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.app.endRoomWork
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import com.telrivio.wallet.ui.main.chat.dialogs.startNewChatWith
import com.telrivio.wallet.ui.main.settings.SettingsTextsReadTest.Companion.contrasted
import androidx.compose.ui.graphics.toArgb
import com.telrivio.wallet.ui.main.chat.image_view.ChatImageViewFragmentArgs
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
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

        compose.waitUntil(5_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("Bob")).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(5_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("hello there")).fetchSemanticsNodes().isNotEmpty() }
        // The screen goes away as the app leaves it: its view model and composition end with it.
        controller.pause().stop().destroy()
        host.graph.databaseProvider.get().endRoomWork()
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
        host.graph.databaseProvider.get().endRoomWork()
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
        host.graph.databaseProvider.get().endRoomWork()
    }

    /** The chat with 0xaaa111 as a user opens it from the app's start: the wallet, the chat tab, the chat's row. */
    private fun openChatFromTheStart(before: (org.dalvetec.android.library.Client) -> Unit = {}): Pair<org.robolectric.android.controller.ActivityController<com.telrivio.wallet.ui.main.MainActivity>, com.telrivio.wallet.ui.main.MainActivity> {
        val (controller, activity) = openChatListFromTheStart(before)
        compose.onNodeWithText("hello from a").performClick()
        settle("the chat did not open") { activity.navController.currentDestination?.id == com.telrivio.wallet.R.id.chatFragment }
        compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("hello from a")).fetchSemanticsNodes().isNotEmpty() }
        return controller to activity
    }

    /** The chat tab from the app's start, the wallet's list holding a chat with 0xaaa111. */
    private fun openChatListFromTheStart(before: (org.dalvetec.android.library.Client) -> Unit = {}): Pair<org.robolectric.android.controller.ActivityController<com.telrivio.wallet.ui.main.MainActivity>, com.telrivio.wallet.ui.main.MainActivity> {
        val graph = androidx.test.core.app.ApplicationProvider.getApplicationContext<GraphApp>().graph
        runBlocking {
            graph.walletManagerProvider.get().pairWallet(
                "Main", "bg", "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", false
            )
        }
        val clients = graph.chatClientManagerProvider.get().client
        settle("no chat client for the wallet") { clients.value != null }
        val client = clients.value!!
        client.contacts.allow(listOf("0xaaa111"))
        before(client)
        client.conversations.newConversation("0xaaa111").send("hello from a")
        graph.walletPreferencesProvider.get().onboardingChat.set(true) // the chat's onboarding was seen before
        val controller = com.telrivio.wallet.ui.main.launchMainActivity()
        val activity = controller.get()
        activity.viewBinding.e.performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("hello from a")).fetchSemanticsNodes().isNotEmpty() }
        return controller to activity
    }

    /** A photo chosen in the chat's Attach, Gallery (the picker hands it back); its picture once it shows. */
    private fun sendPhotoFromTheGallery(activity: com.telrivio.wallet.ui.main.MainActivity): androidx.compose.ui.test.SemanticsMatcher {
        val photo = java.io.File(activity.cacheDir, "cat.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        compose.onNodeWithText("Attach").performClick()
        compose.onNodeWithText("Gallery").performClick()
        val picker = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult
        org.robolectric.Shadows.shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(photo)))
        val picture = hasContentDescription(".png", substring = true) and androidx.compose.ui.test.hasClickAction()
        settle("the photo did not show as a picture") { compose.onAllNodes(picture).fetchSemanticsNodes().isNotEmpty() }
        return picture
    }

    private fun close(controller: org.robolectric.android.controller.ActivityController<*>) {
        controller.pause().stop().destroy()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        androidx.test.core.app.ApplicationProvider.getApplicationContext<GraphApp>().graph.databaseProvider.get().endRoomWork()
    }

    private fun settle(what: String, done: () -> Boolean) {
        if (!com.telrivio.wallet.app.settleMainLooper(250, 20, done)) throw AssertionError(what)
    }

    /** The window [node] is drawn in, drawn into a bitmap (native graphics), and the node's bounds in it. */
    private fun drawnWith(node: androidx.compose.ui.semantics.SemanticsNode): Pair<android.graphics.Bitmap, androidx.compose.ui.geometry.Rect> {
        val window = (node.root as androidx.compose.ui.platform.ViewRootForTest).view.rootView
        val drawn = android.graphics.Bitmap.createBitmap(window.width, window.height, android.graphics.Bitmap.Config.ARGB_8888).also { window.draw(android.graphics.Canvas(it)) }
        return drawn to node.boundsInWindow
    }

    private fun android.graphics.Bitmap.anyPixelIn(at: androidx.compose.ui.geometry.Rect, test: (Int) -> Boolean) =
        (at.left.toInt() until at.right.toInt()).any { x -> (at.top.toInt() until at.bottom.toInt()).any { y -> test(getPixel(x, y)) } }

    /** How far apart two colours are, summed over red, green and blue. */
    private fun distance(a: Int, b: Int) = listOf(16, 8, 0).sumOf { Math.abs((a shr it and 255) - (b shr it and 255)) }

    /** Records and sends a voice message in the open chat, then taps its bubble's play. */
    private fun sendAVoiceMessageAndPlayIt(activity: com.telrivio.wallet.ui.main.MainActivity) {
        org.robolectric.Shadows.shadowOf(activity.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        compose.onNodeWithText("Voice").performClick()
        compose.waitUntil(5_000) { count("Hold") > 0 }
        compose.onNodeWithText("Send").performClick()
        settle("the voice message did not show") { compose.onAllNodes(hasContentDescription("play")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescription("play")).performClick()
    }

    private fun count(text: String) = compose.onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size

    @Test
    fun aTapOnAMessageReactsToItWithAnEmojiOfItsMenu() {
        val (controller, activity) = openChatFromTheStart()
        // The message's menu: its favourite emojis over it, its actions under it.
        compose.onNodeWithText("hello from a").performClick()
        compose.waitUntil(5_000) { count("Reply") > 0 }
        compose.onNodeWithText("\uD83D\uDE05").performClick()
        // The reaction stands under the message, in the list and under the menu's copy of it (and in the
        // favourites' row).
        settle("the reaction did not show under the message") { count("\uD83D\uDE05") == 3 }
        val graph = androidx.test.core.app.ApplicationProvider.getApplicationContext<GraphApp>().graph
        val sent = graph.chatClientManagerProvider.get().client.value!!.conversations.list().single().messages()
        val reaction = sent.map { it.content<Any>() }.filterIsInstance<org.dalvetec.android.library.codecs.Reaction>().single()
        assertEquals("\uD83D\uDE05", reaction.content)
        // A tap on the user's own reaction (under the menu's copy, the last drawn) takes it off.
        compose.onAllNodes(androidx.compose.ui.test.hasText("\uD83D\uDE05")).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        settle("the reaction did not come off") { count("\uD83D\uDE05") == 1 }
        // Back to the list and into the chat again, the user reacts once more: the new reaction stands, over
        // the earlier ones that the chat now reads from the conversation only.
        activity.onBackPressedDispatcher.onBackPressed()
        settle("back did not leave the chat") { activity.navController.currentDestination?.id != com.telrivio.wallet.R.id.chatFragment }
        compose.onAllNodes(androidx.compose.ui.test.hasText("hello from a"))[0].performClick()
        settle("the chat did not open again") { activity.navController.currentDestination?.id == com.telrivio.wallet.R.id.chatFragment }
        compose.waitUntil(10_000) { count("hello from a") > 0 }
        compose.onNodeWithText("hello from a").performClick()
        compose.waitUntil(5_000) { count("Reply") > 0 }
        compose.onNodeWithText("\uD83D\uDE05").performClick()
        settle("the new reaction did not show under the message") { count("\uD83D\uDE05") == 3 }
        close(controller)
    }

    @Test
    fun aTapOnTheEmojiSearchOfAMessagesMenuOpensItsBar() {
        val (controller, _) = openChatFromTheStart()
        compose.onNodeWithText("hello from a").performClick()
        compose.waitUntil(5_000) { count("Reply") > 0 }
        // The arrow beside the favourites opens all the emojis, their search field over them.
        compose.onNode(hasContentDescription("") and androidx.compose.ui.test.hasClickAction()).performClick()
        compose.waitUntil(5_000) { count("Search") > 0 }
        // Every smiley of the emoji tables is listed, the alien monster among them.
        assertEquals(1, count("\uD83D\uDC7E"))
        assertEquals(0, count("Cancel"))
        // A tap on the field opens the search (OpenSearchAction): the bar's Cancel shows.
        compose.onNodeWithText("Search").performClick()
        settle("the emoji search did not open") { count("Cancel") > 0 }
        close(controller)
    }

    /** A photo from the gallery shows as a picture; opened full screen, its author and date under it on a dark ground, its menu's Copy image puts its uri on the clipboard. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aPhotoFromTheGalleryShowsAsAPictureWhoseViewerCopiesIt() {
        val (controller, activity) = openChatFromTheStart()
        val picture = sendPhotoFromTheGallery(activity)
        compose.onNode(picture).performClick()
        settle("the image viewer did not open") { activity.navController.currentDestination?.id == com.telrivio.wallet.R.id.chatImageViewFragment }
        // The photo (the one tappable node that is no image button) takes the room above its author and date.
        val author = ChatImageViewFragmentArgs.fromBundle(activity.navController.currentBackStackEntry!!.arguments!!).author
        val viewed = compose.onNode(androidx.compose.ui.test.hasClickAction() and androidx.compose.ui.test.SemanticsMatcher.keyNotDefined(androidx.compose.ui.semantics.SemanticsProperties.Role)).fetchSemanticsNode().boundsInRoot
        for (text in listOf(author, "Today at ")) {
            val shown = compose.onNodeWithText(text, substring = true).assertIsDisplayed().fetchSemanticsNode().boundsInRoot
            assertTrue("$text is not shown under the photo", shown.height > 0 && shown.top >= viewed.bottom)
            // Drawn in the device's light theme, it reads on the screen's dark ground (just above it).
            val (drawn, at) = drawnWith(compose.onNodeWithText(text, substring = true).fetchSemanticsNode())
            assertTrue("$text's ground is not dark", distance(drawn.getPixel(at.center.x.toInt(), at.top.toInt() - 2), android.graphics.Color.BLACK) < 100)
            assertTrue("$text does not stand out", contrasted(drawn, android.graphics.Rect(at.left.toInt(), at.top.toInt(), at.right.toInt(), at.bottom.toInt())))
        }
        // The top bar's menu button (its right image button), then Copy image beside Save.
        val buttons = compose.onAllNodes(androidx.compose.ui.test.hasClickAction() and androidx.compose.ui.test.SemanticsMatcher.expectValue(androidx.compose.ui.semantics.SemanticsProperties.Role, androidx.compose.ui.semantics.Role.Image))
        buttons[buttons.fetchSemanticsNodes().withIndex().maxBy { it.value.boundsInRoot.left }.index].performClick()
        // The menu is on the dark MenuBackground; each item's white text and its icon stand out of it.
        val ground = com.walletconnect.MenuBackground.toArgb()
        for (item in listOf("Save", "Copy image")) {
            val (menu, row) = drawnWith(compose.onNodeWithText(item).fetchSemanticsNode())
            assertEquals("$item's ground", ground, menu.getPixel(row.left.toInt() + 2, row.center.y.toInt()))
            val text = compose.onNodeWithText(item, useUnmergedTree = true).fetchSemanticsNode().boundsInWindow
            val icon = compose.onAllNodes(hasContentDescription("menu action ico"), useUnmergedTree = true)[if (item == "Save") 0 else 1].fetchSemanticsNode().boundsInWindow
            assertTrue("$item's text is not white", menu.anyPixelIn(text) { distance(it, android.graphics.Color.WHITE) < 60 })
            assertTrue("$item's icon does not stand out", menu.anyPixelIn(icon) { distance(it, ground) > 150 })
        }
        compose.onNodeWithText("Copy image").performClick()
        settle("the copied toast did not show") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Copied" }
        val clip = activity.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).uri
        // The app's file provider's uri of the photo shown (in the external cache's chat folder).
        val shown = com.telrivio.wallet.ui.main.chat.image_view.ChatImageViewFragmentArgs.fromBundle(activity.navController.currentBackStackEntry!!.arguments!!).imagePath
        assertEquals("com.telrivio.wallet.provider", clip.authority)
        assertEquals("/chat/photo/" + java.io.File(shown).name, clip.path)
        close(controller)
    }

    /** A chat begun with New chat keeps its messages after its photo is viewed full screen, and shows the peer's later answer. */
    @Test
    fun aNewChatKeepsItsMessagesAfterItsPhotoIsViewedAndShowsThePeersAnswer() {
        val (controller, activity) = openChatListFromTheStart()
        val peer = "0x00000000000000000000000000000000000beef3"
        compose.startNewChatWith(activity, peer)
        compose.onNode(androidx.compose.ui.test.hasSetTextAction()).performTextInput("Hello")
        compose.onNodeWithText("Send").performClick()
        settle("Hello was not sent") { count("Hello") > 0 }
        val picture = sendPhotoFromTheGallery(activity)
        // The photo full screen, then back: the chat still holds both messages.
        compose.onNode(picture).performClick()
        settle("the image viewer did not open") { activity.navController.currentDestination?.id == com.telrivio.wallet.R.id.chatImageViewFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        settle("back did not return to the chat") { activity.navController.currentDestination?.id == com.telrivio.wallet.R.id.chatFragment }
        settle("the chat lost its messages") { count("Hello") > 0 && compose.onAllNodes(picture).fetchSemanticsNodes().isNotEmpty() }
        // The peer, on a client of its own, answers in the same conversation.
        val client = androidx.test.core.app.ApplicationProvider.getApplicationContext<GraphApp>().graph.chatClientManagerProvider.get().client.value!!
        org.dalvetec.android.library.Client().create(com.walletconnect.XmtpIdentity(ByteArray(32), peer))
            .conversations.newConversation(client.address).send("Hi back")
        settle("the peer's answer did not show") { count("Hi back") > 0 }
        close(controller)
    }

    @Test
    fun aReplyShowsTheQuoteOfTheMessageItAnswers() {
        val (controller, _) = openChatFromTheStart()
        compose.onNodeWithText("hello from a").performClick()
        compose.waitUntil(5_000) { count("Reply") > 0 }
        compose.onNodeWithText("Reply").performClick()
        compose.onNode(androidx.compose.ui.test.hasSetTextAction()).performTextInput("fine, thanks")
        compose.onNodeWithText("Send").performClick()
        // Sent, the reply bar (its ×) and the field's text go; the answer's bubble begins with the quote,
        // so the message it answers shows twice.
        val typed = androidx.compose.ui.test.hasSetTextAction() and androidx.compose.ui.test.hasText("fine, thanks")
        settle("the answer did not quote the message") {
            count("\u00D7") == 0 && compose.onAllNodes(typed).fetchSemanticsNodes().isEmpty() && count("fine, thanks") > 0 && count("hello from a") > 1
        }
        close(controller)
    }

    @Test
    fun aVoiceMessagePlaysFromItsBubble() {
        // The device's player knows every voice message as a minute long.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val (controller, activity) = openChatFromTheStart()
        sendAVoiceMessageAndPlayIt(activity)
        // It plays: the player shows over the chat, at its speed; a tap on the speed changes it.
        settle("the voice message did not play") { count("1x") > 0 }
        // Its bubble shows it playing: its button pauses it.
        settle("the bubble did not show the message playing") { compose.onAllNodes(hasContentDescription("pause")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("1x").performClick()
        settle("the speed did not change") { count("1.5x") > 0 }
        close(controller)
    }

    @Test
    fun aVoiceMessageWhosePlayerFailsToPrepareStillPlaysOnTheNextTap() {
        // The device's player fails while preparing the first time (a file it can't read), then prepares.
        var prepares = false
        var player: org.robolectric.shadows.ShadowMediaPlayer? = null
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60_000, if (prepares) 0 else -1) }
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        val (controller, activity) = openChatFromTheStart()
        sendAVoiceMessageAndPlayIt(activity)
        settle("the player did not prepare") { player?.state == org.robolectric.shadows.ShadowMediaPlayer.State.PREPARING }
        player!!.invokeErrorListener(android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        prepares = true
        // A tap after the failure plays it.
        val plays = (1..5).any {
            compose.onNode(hasContentDescription("play")).performClick()
            com.telrivio.wallet.app.settleMainLooper(50, 20) { count("1x") > 0 }
        }
        assertTrue("the voice message did not play after the player's failure", plays)
        close(controller)
    }

    @Test
    fun aTapOnAFileOfThePeerSavesItToTheDownloads() {
        val (controller, _) = openChatFromTheStart { client ->
            // The peer, on a client of its own, sends a file (sealed and uploaded as the chat sends files).
            val peer = org.dalvetec.android.library.Client().create(com.walletconnect.XmtpIdentity(ByteArray(32), "0xaaa111"))
            val file = org.dalvetec.android.library.codecs.Attachment("notes.txt", "text/plain", com.google.protobuf.ByteString.copyFrom(byteArrayOf(7, 8, 9)))
            val encrypted = org.dalvetec.android.library.codecs.RemoteAttachment.encodeEncrypted(file, org.dalvetec.android.library.codecs.AttachmentCodec())
            val url = com.walletconnect.PinataUploader.uploadFileToIpfs("notes.txt", encrypted.payload.toByteArray())
            val remote = org.dalvetec.android.library.codecs.RemoteAttachment.from(java.net.URL(url), encrypted).apply { filename = "notes.txt"; contentLength = 3 }
            peer.conversations.newConversation(client.address)
                .send(remote, org.dalvetec.android.library.SendOptions(contentType = org.dalvetec.android.library.codecs.ContentTypeRemoteAttachment))
        }
        compose.waitUntil(10_000) { count("notes.txt") > 0 }
        compose.onNodeWithText("notes.txt").performClick()
        // Saved under its name and the message's id, in the downloads' chat folder.
        val downloads = java.io.File(com.telrivio.wallet.ui.main.chat.ActiveDownloadRegistry.downloadDirectory)
        val saved = { downloads.listFiles().orEmpty().singleOrNull { it.name.startsWith("notes_") && it.name.endsWith(".txt") } }
        settle("the file was not saved") { saved()?.length() == 3L }
        assertArrayEquals(byteArrayOf(7, 8, 9), saved()!!.readBytes())
        close(controller)
    }
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aVoiceMessageOfThePeerLoadsAndPlays() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1_000, 0) }
        val (controller, activity) = openChatFromTheStart { client ->
            // The peer sends a voice message of one second (16-bit PCM WAV at 8 kHz), sealed and uploaded as the chat sends them.
            val wav = java.nio.ByteBuffer.allocate(44 + 16_000).order(java.nio.ByteOrder.LITTLE_ENDIAN).apply {
                put("RIFF".toByteArray()); putInt(36 + 16_000); put("WAVEfmt ".toByteArray()); putInt(16)
                putShort(1); putShort(1); putInt(8_000); putInt(16_000); putShort(2); putShort(16)
                put("data".toByteArray()); putInt(16_000)
                repeat(8_000) { putShort(((it % 40) * 500).toShort()) }
            }.array()
            val peer = org.dalvetec.android.library.Client().create(com.walletconnect.XmtpIdentity(ByteArray(32), "0xaaa111"))
            val voice = org.dalvetec.android.library.codecs.Attachment("voice.wav", "audio/wav", com.google.protobuf.ByteString.copyFrom(wav))
            val encrypted = org.dalvetec.android.library.codecs.RemoteAttachment.encodeEncrypted(voice, org.dalvetec.android.library.codecs.AttachmentCodec())
            val url = com.walletconnect.PinataUploader.uploadFileToIpfs("voice.wav", encrypted.payload.toByteArray())
            val remote = org.dalvetec.android.library.codecs.RemoteAttachment.from(java.net.URL(url), encrypted).apply { filename = "voice.wav"; contentLength = wav.size }
            peer.conversations.newConversation(client.address)
                .send(remote, org.dalvetec.android.library.SendOptions(contentType = org.dalvetec.android.library.codecs.ContentTypeRemoteAttachment))
        }
        // Loaded as its row shows (ChatAudioAttachmentLoader), it is a voice message of its length; its play plays it.
        settle("the peer's voice message did not load") { count("0:01") > 0 && compose.onAllNodes(hasContentDescription("play")).fetchSemanticsNodes().isNotEmpty() }
        // Its waveform is drawn (WaveformCanvasDraw): white bars beside its play button.
        val play = compose.onNode(hasContentDescription("play")).fetchSemanticsNode().boundsInWindow
        val root = activity.window.decorView
        val screen = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888).also { root.draw(android.graphics.Canvas(it)) }
        val dp = activity.resources.displayMetrics.density
        val bars = ((play.right + 8 * dp).toInt() until minOf(root.width, (play.right + 132 * dp).toInt())).sumOf { x ->
            (play.top.toInt() until play.bottom.toInt()).count { y -> screen.getPixel(x, y) == android.graphics.Color.WHITE }
        }
        assertTrue("the voice message's waveform was not drawn", bars > 0)
        compose.onNode(hasContentDescription("play")).performClick()
        settle("the peer's voice message did not play") { count("1x") > 0 }
        close(controller)
    }
}
