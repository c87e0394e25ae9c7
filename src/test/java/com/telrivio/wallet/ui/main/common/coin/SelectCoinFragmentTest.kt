/*
 * Checks that the coin selection screen shows only the coins it is asked for and hands the chosen
 * one back. It is opened through the main graph's directions with a result key and a list of
 * allowed coin keys. The test sets two coins into the coin manager's live data and registers a
 * result listener under the key it passes in. It then navigates, reads the row short names with
 * codes, clicks the only row, and checks the result bundle and the return to the settings
 * destination.
 */
package com.telrivio.wallet.ui.main.common.coin

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.telrivio.wallet.NavMainGraphDirections
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKeys
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.openSettingsHub
import com.telrivio.wallet.ui.main.wallets.common.select.data.CoinResult
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.bitcoinKey
import com.walletconnect.ethereumKey
import com.walletconnect.navigateSafely
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class SelectCoinFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Measures and lays the RecyclerView out at 1000 × 3000 px so it creates its row views without
     * a window pass. Only laid-out children are read, so the area has to be tall enough for every
     * expected row.
     */
    private fun RecyclerView.codes(): List<String> {
        measure(0, 0); layout(0, 0, 1000, 3000)
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.shortName)!!.text.toString() }
    }

    @Test
    fun aRequestedCoinIsChosenAndHandedBack() {
        FakeAndroidKeyStore.install()
        val (host, nav) = openSettingsHub()
        // The LiveData from i() is cast to MutableLiveData so the test can set the coin map
        // directly.
        val coins = (host.application as GraphApp).graph.coinManagerProvider.get().i() as androidx.lifecycle.MutableLiveData
        coins.value = mapOf(
            bitcoinKey to CoinDetails(bitcoinKey, "BTC", 8, "Bitcoin"),
            ethereumKey to CoinDetails(ethereumKey, "ETH", 18, "Ether"),
        )
        val navHost = host.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        var result: Bundle? = null
        // Registered on the nav host's child fragment manager, with the activity as lifecycle
        // owner, under coin, the same key passed in the directions.
        navHost.childFragmentManager.setFragmentResultListener("coin", host) { _, bundle -> result = bundle }

        nav.navigateSafely(NavMainGraphDirections.openSelectCoinFragment("coin", CoinKeys(listOf(ethereumKey))))
        idle()
        val list = host.findViewById<RecyclerView>(R.id.selectList)!!
        // Both coins are loaded, but only ETH is expected, because CoinKeys lists ethereumKey
        // alone.
        assertEquals(listOf("ETH"), list.codes())
        assertEquals(View.GONE, host.findViewById<View>(R.id.selectEmpty)!!.visibility)

        list.getChildAt(0).performClick()
        idle()
        // result!! fails the test if no result arrived. The bundle carries a CoinResult under
        // COIN_KEY.
        assertEquals(ethereumKey, (result!!.getSerializable("COIN_KEY") as CoinResult).coinKey)
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)
    }
}
