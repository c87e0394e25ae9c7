/*
 * Runs the currency selection screen against a local HttpServer registered with startAsAppBackend,
 * which answers the coin endpoint with three fiat currencies. The test opens the screen through
 * the main graph's directions with the fiat result key and waits with settleMainLooper until the
 * list has rows. It then types into the search field, clicks the remaining row, and checks the
 * CurrencyResult bundle and the return to settings. stopBackend undoes the registration after each
 * test.
 */
package com.telrivio.wallet.ui.main.common.currency

import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.telrivio.wallet.NavMainGraphDirections
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.openSettingsHub
import com.telrivio.wallet.ui.main.wallets.common.select.data.CurrencyResult
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.navigateSafely
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.answerResult
import com.telrivio.wallet.fiatCurrency
import com.telrivio.wallet.startAsAppBackend
import com.telrivio.wallet.stopAsAppBackend
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.telrivio.wallet.app.settleMainLooper
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class SelectCurrencyFragmentTest {

    /** The backend on this machine: its fiat currencies are the dollar, the euro and the Swiss franc. */
    private val backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Requests whose query holds currency_type=fiat get the three currencies joined into a
        // JSON array. Any other query gets answerResult(null).
        createContext("/api/v1/coin") { exchange ->
            exchange.answerResult(if (exchange.requestURI.query.orEmpty().contains("currency_type=fiat"))
                listOf(fiatCurrency("USD", "United States Dollar", "$"), fiatCurrency("EUR", "Euro", "€"),
                    fiatCurrency("CHF", "Swiss Franc", "Fr")).joinToString(",", "[", "]") else null)
        }
        // Started in the field initializer, so the server runs as soon as the test instance
        // exists, before openSettingsHub.
        startAsAppBackend()
    }

    @After
    fun stopBackend() = backend.stopAsAppBackend()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Lays the list out at 1000 × 3000 px so its rows exist, then reads each row's shortName text.
     */
    private fun RecyclerView.titles(): List<String> {
        measure(0, 0); layout(0, 0, 1000, 3000)
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.shortName)!!.text.toString() }
    }

    @Test
    fun aSearchedCurrencyIsChosenAndHandedBack() {
        FakeAndroidKeyStore.install()
        val (host, nav) = openSettingsHub()
        val navHost = host.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        var result: Bundle? = null
        navHost.childFragmentManager.setFragmentResultListener("fiat", host) { _, bundle -> result = bundle }

        nav.navigateSafely(NavMainGraphDirections.openSelectCurrencyFragment("fiat", null))
        idle()
        // The list is the backend's fiat currencies, fetched when the screen's view model takes them.
        val list = host.findViewById<RecyclerView>(R.id.selectList)!!
        // Polls until the list has rows, since the currencies arrive from the server only after
        // the screen has opened.
        settleMainLooper(100, 50) { list.titles().isNotEmpty() }
        assertEquals(listOf("USD", "EUR", "CHF"), list.titles())

        host.findViewById<EditText>(R.id.searchButton)!!.requestFocus()
        // The lowercase text euro is expected to leave only EUR, so the search matches the full
        // name regardless of case.
        host.findViewById<EditText>(R.id.searchEdit)!!.setText("euro")
        settleMainLooper(100, 50) { list.titles() == listOf("EUR") }
        assertEquals(listOf("EUR"), list.titles())

        list.getChildAt(0).performClick()
        idle()
        // result!! fails the test if no result arrived. The currency's short code is read from the
        // CurrencyResult under CURRENCY.
        assertEquals("EUR", (result!!.getSerializable("CURRENCY") as CurrencyResult).currency.short)
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)
    }
}
