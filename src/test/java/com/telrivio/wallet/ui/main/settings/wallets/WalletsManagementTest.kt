package com.telrivio.wallet.ui.main.settings.wallets

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.auth.AuthActivity
import com.telrivio.wallet.ui.main.backStack
import com.telrivio.wallet.ui.main.settings.SettingsFromStart
import com.telrivio.wallet.ui.main.startMainActivity
import com.telrivio.wallet.ui.main.settings.SettingsTextsReadTest.Companion.contrasted
import com.telrivio.wallet.ui.main.wallets.WalletsViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.settings.CoinsSettingViewModel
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
     * "Add new wallet" opens the auth activity's start screen (create or restore); a second wallet restored there, then
     * a third signed up, each end in the same main screen, which the manifest's launch mode hands the auth screen's
     * start: the new wallet's coin choice over the home, whose Done leaves the home alone, the new wallet among its cards.
     */
    @Test
    fun walletsAddedFromTheListEndInTheSameMainScreenWithTheirCoinChoice() {
        val app = SettingsFromStart(compose).open()
        addWallet(app, "Spending") { app.restore("Spending", "legal winner thank year wave sausage worth useful legal winner thank yellow") }
        app.activity.findViewById<TextView>(R.id.menu_settings)!!.performClick()
        assertTrue(app.until { app.activity.navController.currentDestination?.id == R.id.settingsFragment })
        addWallet(app, "Travel") { app.signUp(it, "Travel") }
        app.close()
    }

    /** From the settings tab, Wallets' "Add new wallet": the wallet [name] made on the auth screen by [make]. */
    private fun addWallet(app: SettingsFromStart, name: String, make: (AuthActivity) -> Unit) {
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
        make(auth.get())
        assertTrue(app.until { auth.get().isFinishing })
        auth.pause()
        assertSame(main, startMainActivity(app.main, shadowOf(auth.get()).nextStartedActivity, onTop = false).get())
        auth.stop().destroy()
        fun <T : ViewModel> model(type: Class<T>) =
            ViewModelProvider(main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!)[type]
        assertTrue(app.until { main.navController.currentDestination?.id == R.id.selectCoinsSettingsFragment })
        assertEquals(listOf(R.id.walletFragment, R.id.selectCoinsSettingsFragment), main.backStack)
        assertTrue(app.until { model(CoinsSettingViewModel::class.java).wallet.value?.title == name })
        app.tap(main.getString(R.string.ui_done))
        assertEquals(listOf(R.id.walletFragment), main.backStack)
        assertTrue(app.until { model(WalletsViewModel::class.java).state.value.uiAllWallets.any { it.title == name } })
    }
}
