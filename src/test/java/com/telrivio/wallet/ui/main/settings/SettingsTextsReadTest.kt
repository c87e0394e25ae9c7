package com.telrivio.wallet.ui.main.settings

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.compose.ui.geometry.Rect as ComposeRect
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.telrivio.wallet.R
import com.telrivio.wallet.data.database.entity.ContactEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class SettingsTextsReadTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** In the light theme, a saved contact's name, the address book's title and the wallets list's are drawn readably. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theAddressBookReadsInTheLightTheme() {
        val app = SettingsFromStart(compose).open()
        val contact = ContactEntity("Alice", listOf(ContactEntity.AssetInfo(60, SettingsFromStart.ADDRESS)), "c1", "")
        kotlin.concurrent.thread { app.graph.databaseProvider.get().getContactsDao().saveContact(contact) }.join()
        app.tap("Address book")
        assertTrue(app.until { compose.onAllNodes(hasText("Alice")).fetchSemanticsNodes().isNotEmpty() })
        assertTrue(drawnReadably(app, "Alice"))
        assertTrue(drawnReadably(app, "Address book"))
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
        app.tap("Wallets")
        // The title's box spans the screen's width (the back arrow in it): its middle, where the text is.
        val title = compose.onAllNodes(hasText("Wallets")).fetchSemanticsNodes().first().boundsInWindow
        val root = app.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val middle = title.center.x.toInt()
        assertTrue(contrasted(bitmap, Rect(middle - 30, title.top.toInt(), middle + 30, title.bottom.toInt())))
        // Its back arrow, at the title box's start.
        assertTrue(contrasted(bitmap, Rect(title.left.toInt(), title.top.toInt(), title.left.toInt() + 24, title.bottom.toInt())))
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
        app.tap("Safety")
        assertTrue(drawnReadably(app, app.activity.findViewById<View>(R.id.backButton)!!))
        app.close()
    }

    /** In the dark theme, the settings rows' texts and the address book's title are drawn readably. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-night")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSettingsAndTheAddressBookReadInTheDarkTheme() {
        val app = SettingsFromStart(compose).open()
        app.tap("Safety")
        val row = app.row("Blocking the app")
        val root = app.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        assertTrue(contrasted(bitmap, Rect(at[0], at[1], at[0] + row.width, at[1] + row.height)))
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
        app.tap("Address book")
        assertTrue(drawnReadably(app, "Address book"))
        // The activities list (no tap of the first commit leads there): its back arrow and title.
        app.activity.navController.navigate(R.id.settingsActivitiesFragment)
        app.idle()
        assertTrue(drawnReadably(app, app.activity.findViewById<View>(R.id.back)!!))
        assertTrue(drawnReadably(app, app.row("All activity")))
        app.close()
    }

    companion object {
        /**
         * Whether the text node [text] is drawn in a colour apart from the one most of its box has (its
         * background): at least a few pixels differ clearly in brightness.
         */
        fun drawnReadably(app: SettingsFromStart, text: String): Boolean {
            val bounds: ComposeRect = app.compose.onAllNodes(hasText(text)).fetchSemanticsNodes().first().boundsInWindow
            val root: View = app.activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val box = Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
            return contrasted(bitmap, box)
        }

        /** Whether [view] is drawn in a colour apart from its box's commonest one. */
        fun drawnReadably(app: SettingsFromStart, view: View): Boolean {
            val root: View = app.activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            return contrasted(bitmap, Rect(at[0], at[1], at[0] + view.width, at[1] + view.height))
        }

        /** Whether a few pixels of [box] differ by more than a third of the range in brightness from its commonest colour. */
        fun contrasted(bitmap: Bitmap, box: Rect): Boolean {
            val pixels = (box.left until box.right).flatMap { x -> (box.top until box.bottom).map { y -> bitmap.getPixel(x, y) } }
            val background = pixels.groupingBy { it }.eachCount().maxBy { it.value }.key
            fun luma(c: Int) = (299 * ((c shr 16) and 255) + 587 * ((c shr 8) and 255) + 114 * (c and 255)) / 1000
            return pixels.count { kotlin.math.abs(luma(it) - luma(background)) > 85 } >= 5
        }
    }
}
