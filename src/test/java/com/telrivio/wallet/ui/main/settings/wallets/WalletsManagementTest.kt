package com.telrivio.wallet.ui.main.settings.wallets

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.auth.AuthActivity
import com.telrivio.wallet.ui.main.settings.SettingsFromStart
import com.walletconnect.getWallets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class WalletsManagementTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The wallets list's card, its swipe's settings and "Add new wallet" each lead to their screen. */
    @Test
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
