/*
 * Checks the coin picker screen inside the settings host's navigation graph. The test creates a
 * wallet whose selected coins are only Ethereum and publishes details for both Bitcoin and
 * Ethereum. It then navigates to selectedCoinsFragment with a request key and expects the list to
 * show only ETH. Clicking that row must post a fragment result under the same key carrying the
 * coin's CoinDetails, and navigation must return to settingsFragment.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.selected

import com.telrivio.wallet.app.settleMainLooper
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.openSettingsHub
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.bitcoinKey
import com.walletconnect.ethereumKey
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class SelectedCoinsFragmentTest {

    private val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"

    /**
     * Measuring and laying out the list forces it to bind its rows, so childCount and the rows'
     * views can be read without a real frame. Only rows that fit in the 1000×3000 bounds are
     * counted.
     */
    private fun RecyclerView.titles(): List<String> {
        measure(0, 0); layout(0, 0, 1000, 3000)
        // The !! fails the call if a row has no R.id.title view.
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.title)!!.text.toString() }
    }

    private fun settle(done: () -> Boolean) {
        // A condition that never holds fails the test here, with a clear message.
        if (!settleMainLooper(1000, 20, done)) throw AssertionError("the screen did not settle")
    }

    @Test
    fun aCoinOfTheWalletIsChosenAndHandedBack() {
        FakeAndroidKeyStore.install()
        // openSettingsHub returns the host activity and its NavController; the wallet graph comes
        // from the host's GraphApp.
        val (host, nav) = openSettingsHub()
        val graph = (host.application as GraphApp).graph
        val wallets = graph.walletManagerProvider.get()
        wallets.l.observeForever { }
        runBlocking { graph.walletFactoryProvider.get().createWallet("Main", "bg", phrase, true) }
        settle { wallets.l.value != null }
        runBlocking { wallets.j(setOf(ethereumKey), null) }
        // The test waits until the selected coins are exactly Ethereum, so the list below can hold
        // a single row.
        settle { wallets.l.value?.selectedCoins == setOf(ethereumKey) }
        (graph.coinManagerProvider.get().i() as MutableLiveData).value = mapOf(
            bitcoinKey to CoinDetails(bitcoinKey, "BTC", 8, "Bitcoin"),
            ethereumKey to CoinDetails(ethereumKey, "ETH", 18, "Ether"),
        )
        // first throws if the host holds no NavHostFragment.
        val navHost = host.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        // The back press goes to the graph, as in the app's activity (its nav host is the primary one).
        host.supportFragmentManager.beginTransaction().setPrimaryNavigationFragment(navHost).commitNow()
        var result: Bundle? = null
        // The listener is registered on the nav host's child fragment manager, where fragments
        // shown by the graph set their results. With host as lifecycle owner, the result is
        // delivered once the activity is started. The key "coin" must match the request argument
        // passed at navigation.
        navHost.childFragmentManager.setFragmentResultListener("coin", host) { _, bundle -> result = bundle }

        // The "request" argument tells the picker which result key to use.
        nav.navigate(R.id.selectedCoinsFragment, bundleOf("request" to "coin"))
        settle { host.findViewById<RecyclerView>(R.id.recycler) != null }
        val list = host.findViewById<RecyclerView>(R.id.recycler)!!
        // Bitcoin's details are published too, but only the selected Ethereum appears as a row.
        settle { list.titles() == listOf("ETH") }

        list.getChildAt(0).performClick()
        settle { result != null }
        // The result bundle holds the chosen CoinDetails as a Serializable under "COIN_KEY".
        assertEquals(ethereumKey, (result!!.getSerializable("COIN_KEY") as CoinDetails).key_2)
        // After handing back the result, the picker leaves, and the graph returns to the settings
        // destination.
        settle { nav.currentDestination?.id == R.id.settingsFragment }
    }
}
