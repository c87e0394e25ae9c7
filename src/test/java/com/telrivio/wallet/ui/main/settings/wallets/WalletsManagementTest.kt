package com.telrivio.wallet.ui.main.settings.wallets

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.auth.AuthActivity
import com.telrivio.wallet.ui.main.settings.SettingsFromStart
import com.telrivio.wallet.ui.main.startMainActivity
import com.telrivio.wallet.ui.main.settings.SettingsTextsReadTest.Companion.contrasted
import com.walletconnect.getWallets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class WalletsManagementTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The wallets list's card (its personalization's title readable) and its swipe's settings each lead to their screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theWalletsListsActionsLeadToTheirScreens() {
        val app = SettingsFromStart(compose).open()
        val nav = app.activity.navController
        app.tap("Wallets")
        assertEquals(R.id.settingsWalletsFragment, nav.currentDestination?.id)

        // A card's tap: the wallet's personalization.
        app.tap(SettingsFromStart.WALLET)
        assertTrue(app.until { nav.currentDestination?.id == R.id.walletPersonalizationFragment })
        val wallet = app.graph.walletManagerProvider.get().getWallets.single()
        assertEquals(wallet.id, nav.currentBackStackEntry!!.arguments!!.getString("walletId"))
        // Its title reads in the device's light theme (the class's qualifiers), on the screen's own ground: the title's
        // middle, where its text is (its box spans the screen's width, the back arrow in it).
        val title = compose.onAllNodes(hasText("Personalization")).fetchSemanticsNodes().first().boundsInWindow
        val root = app.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val middle = title.center.x.toInt()
        assertTrue(contrasted(bitmap, Rect(middle - 30, title.top.toInt(), middle + 30, title.bottom.toInt())))
        nav.popBackStack()
        app.idle()

        // The swipe's settings: the wallet's coins.
        compose.onNodeWithText(SettingsFromStart.WALLET).performTouchInput { swipeLeft() }
        app.idle()
        compose.onNodeWithContentDescription("settings wallet").performClick()
        assertTrue(app.until { nav.currentDestination?.id == R.id.selectCoinsSettingsFragment })
        app.close()
    }

    /**
     * "Add new wallet" opens the auth activity's start screen (create or restore); a second wallet restored there
     * ends in the same main screen, which the manifest's launch mode hands the auth screen's start: its wallets list
     * shows the new wallet.
     */
    @Test
    fun aWalletAddedFromTheListEndsInTheSameMainScreen() {
        val app = SettingsFromStart(compose).open()
        val main = app.activity
        app.tap("Wallets")
        app.tap("Add new wallet")
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getBooleanExtra("fromIntentExtras", false))
        app.main.pause()
        val auth = Robolectric.buildActivity(AuthActivity::class.java, opened).setup()
        app.main.stop()
        app.idle()
        app.restore("Spending", "legal winner thank year wave sausage worth useful legal winner thank yellow")
        assertTrue(app.until { auth.get().isFinishing })
        auth.pause()
        assertSame(main, startMainActivity(app.main, shadowOf(auth.get()).nextStartedActivity, onTop = false).get())
        auth.stop().destroy()
        app.idle()
        assertEquals(R.id.settingsWalletsFragment, main.navController.currentDestination?.id)
        assertTrue(app.until { compose.onAllNodesWithText("Spending").fetchSemanticsNodes().isNotEmpty() })
        app.close()
    }
}
