/*
 * Checks that the chat image viewer saves the shown file into the chat download directory. The
 * test opens the settings hub for a host activity and nav controller, grants the storage
 * permission, writes a small file to the cache, and navigates to the viewer with the arguments the
 * chat passes. It then opens the top bar's menu, taps Save, waits for the toast and compares the
 * copied bytes. Finally it finishes the host and calls endRoomWork on the database.
 */
package com.telrivio.wallet.ui.main.chat.image_view

import com.telrivio.wallet.app.endRoomWork
import android.Manifest
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.chat.ActiveDownloadRegistry
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.openSettingsHub
import com.walletconnect.FakeAndroidKeyStore
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class ChatImageViewFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    @Test
    fun savingTheShownImageCopiesItIntoTheChatDownloads() {
        val (host, nav) = openSettingsHub()
        shadowOf(host.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Three known bytes, compared byte for byte with the saved copy.
        val image = File(host.cacheDir, "received.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        // The destination as the chat opens it, with the image's path, name, author and time.
        nav.navigate(
            R.id.chatImageViewFragment,
            bundleOf("imagePath" to image.path, "fileName" to "photo.png", "author" to "Bob", "dateTime" to System.currentTimeMillis()),
        )
        compose.onNodeWithText("Bob").assertExists()

        // The top bar's menu button (the right one of its two image buttons), then its Save item.
        val buttons = compose.onAllNodes(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image))
        // Of the clickable image-role nodes, the one with the greatest left edge is the rightmost,
        // the menu; its index selects it in the collection.
        val menu = buttons.fetchSemanticsNodes().withIndex().maxBy { it.value.boundsInRoot.left }.index
        buttons[menu].performClick()
        compose.onNodeWithText("Save").performClick()

        // The copy is named after the fileName argument, photo.png, not after the source file.
        val saved = File(ActiveDownloadRegistry.downloadDirectory, "photo.png")
        // Saved, and the screen says so.
        repeat(250) { if (ShadowToast.getTextOfLatestToast() == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast())
        assertArrayEquals(byteArrayOf(1, 2, 3), saved.readBytes())
        // The screen ends as the app leaves it: its composition and image load end with it.
        host.finish()
        shadowOf(Looper.getMainLooper()).idle()
        host.graph.databaseProvider.get().endRoomWork()
    }
}
