/*
 * Checks that a coin switched on in the coin settings screen is stored for the wallet when the
 * screen is closed with Done. The test creates a wallet through the app's factory and waits until
 * its selection is Ether alone. It then fills the coin manager's live data with Bitcoin and Ether
 * details, opens the screen, and turns on the only switch that is off. After tapping Done, it
 * waits first for the settings destination and then for the wallet's selection to hold both coins.
 * `settle` turns a failed wait into an assertion error.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.settings

import com.telrivio.wallet.app.settleMainLooper
import android.os.Looper
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.MutableLiveData
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.openSettingsHub
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.bitcoinKey
import com.walletconnect.ethereumKey
import com.walletconnect.k1d
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class CoinsSettingFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"

    /**
     * settleMainLooper reports by its Boolean result whether `done` came true within its limits,
     * and false fails the test.
     */
    private fun settle(done: () -> Boolean) {
        if (!settleMainLooper(1000, 20, done)) throw AssertionError("the screen did not settle")
    }

    @Test
    fun aCoinTickedOnTheCoinsScreenIsStoredForTheWalletWhenItCloses() {
        // Installed before any wallet is created.
        FakeAndroidKeyStore.install()
        val (host, nav) = openSettingsHub()
        val graph = (host.application as GraphApp).graph
        val wallets = graph.walletManagerProvider.get()
        // An empty observer keeps this LiveData active, so its value keeps updating with no screen
        // observing it.
        wallets.l.observeForever { }
        runBlocking { graph.walletFactoryProvider.get().createWallet("Main", "bg", phrase, true) }
        // Waits until the created wallet has reached the observed value before its coins are
        // changed.
        settle { wallets.l.value != null }
        runBlocking { wallets.j(setOf(ethereumKey), null) }
        settle { wallets.l.value?.selectedCoins == setOf(ethereumKey) }
        (graph.coinManagerProvider.get().i() as MutableLiveData).value = mapOf(
            bitcoinKey to CoinDetails(bitcoinKey, "BTC", 8, "Bitcoin"),
            ethereumKey to CoinDetails(ethereumKey, "ETH", 18, "Ether"),
        )

        // The wallets home's "add a currency" destination.
        nav.navigate(k1d())
        // Waits until the coin list has drawn Bitcoin's row.
        settle { compose.onAllNodesWithText("Bitcoin").fetchSemanticsNodes().isNotEmpty() }
        // Bitcoin's switch is the one that is off (the wallet shows Ether).
        compose.onNode(isToggleable() and isOff()).performClick()
        // Done closes the screen, and the selection is stored as it closes.
        compose.onNodeWithText(host.getString(R.string.ui_done)).performClick()
        // The screen has closed once navigation is back on the settings destination.
        settle { nav.currentDestination?.id == R.id.settingsFragment }

        // Leaving the screen stores the selection.
        settle { wallets.l.value?.selectedCoins == setOf(ethereumKey, bitcoinKey) }
    }
}
