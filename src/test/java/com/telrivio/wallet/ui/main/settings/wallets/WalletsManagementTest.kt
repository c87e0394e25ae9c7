package com.telrivio.wallet.ui.main.settings.wallets

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.auth.AuthActivity
import com.telrivio.wallet.ui.main.settings.SettingsFromStart
import com.telrivio.wallet.ui.main.settings.SettingsTextsReadTest.Companion.contrasted
import com.walletconnect.getWallets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class WalletsManagementTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The wallets list's card (its personalization's title readable), its swipe's settings and "Add new wallet" each lead to their screen. */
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
        nav.popBackStack()
        app.idle()

        // "Add new wallet": the start screen's create or restore, in the auth activity.
        app.tap("Add new wallet")
        val opened = shadowOf(app.activity).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getBooleanExtra("fromIntentExtras", false))
        app.close()
    }
}
