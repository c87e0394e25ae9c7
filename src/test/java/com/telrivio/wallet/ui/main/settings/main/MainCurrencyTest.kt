/*
 * Checks, through the running app, that picking a fiat currency in the main settings is stored and
 * changes both the currency and the amount of Ether's price. A local HTTP server answers the coin
 * list, the fiat list and rate requests, and it prices Ether by the fiat named in each request.
 * The test pairs a wallet and fetches USD rates before MainActivity starts. It then taps through
 * Settings, Main settings and the currency list.
 */
package com.telrivio.wallet.ui.main.settings.main

import com.telrivio.wallet.app.endRoomWork
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.R
import com.telrivio.wallet.app.settleMainLooper
import com.telrivio.wallet.answerResult
import com.telrivio.wallet.fiatCurrency
import com.telrivio.wallet.startAsAppBackend
import com.telrivio.wallet.stopAsAppBackend
import com.telrivio.wallet.ui.main.launchMainActivity
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.ethereumKey
import java.math.BigDecimal
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main currency chosen in Settings -> Main settings is kept, and the coins' prices follow it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class MainCurrencyTest {

    /**
     * An empty rule: it starts no activity itself, and its finders look at the Compose content of
     * the activity that the test launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Port 0 lets the system choose a free port; the server is built for each test instance and is
     * only started in startBackend.
     */
    private val backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * The blockchain_id 60 here matches the entry in the rate answer, which ties that rate to this
     * coin.
     */
    private val ether = """{"blockchain_id":60,"token_id":null,"short_blockchain_name":"ETH","long_blockchain_name":"Ethereum",
        "short_coin_name":"ETH","long_coin_name":"Ether","scale":18,"type":"coin","icon_url":null,"need_badge":false}"""

    @After
    fun tearDown() {
        backend.stopAsAppBackend()
    }

    /** The backend on this machine: the coins, its fiat currencies (USD, EUR), and Ether's price in the currency asked for (3000 USD, 2800 EUR). */
    private fun startBackend() {
        backend.createContext("/") { exchange ->
            val request = exchange.requestBody.readBytes().decodeToString()
            val result = when {
                // This fiat check must come before the plain coin path below, since both share the
                // path and only the query tells them apart.
                exchange.requestURI.path == "/api/v1/coin" && exchange.requestURI.query.orEmpty().contains("currency_type=fiat") ->
                    "[${fiatCurrency("USD", "United States Dollar", "$")},${fiatCurrency("EUR", "Euro", "€")}]"
                exchange.requestURI.path == "/api/v1/coin" -> "[$ether]"
                exchange.requestURI.path.startsWith("/api/v1/coin/rate") -> {
                    val asked = request + " " + exchange.requestURI.query.orEmpty()
                    // The currency is searched for in the body and the query together:
                    // {"fiat_currency":"EUR"} or fiat_currency=EUR both give EUR, and no match
                    // gives USD.
                    val fiat = Regex("fiat_currency\"?\\s*[:=]\\s*\"?(\\w+)").find(asked)?.groupValues?.get(1) ?: "USD"
                    """{"fiat_currency":"$fiat","current_rates":[{"rate":"${if (fiat == "EUR") 2800 else 3000}","difference":"1",""" +
                        """"blockchain_id":60,"token_id":null}],"rate":"${if (fiat == "EUR") 2800 else 3000}","difference":"1"}"""
                }
                else -> null
            }
            exchange.answerResult(result)
        }
        backend.startAsAppBackend()
    }

    /**
     * Returns the first TextView whose text starts with the given prefix, found in a depth-first
     * walk from the window's decor view, or null if none does.
     */
    private fun text(activity: android.app.Activity, start: String): TextView? {
        fun views(view: android.view.View): List<android.view.View> =
            listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        return views(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.startsWith(start) }
    }

    @Test
    fun theMainCurrencyChosenInTheSettingsIsKeptAndThePricesFollowIt() {
        startBackend()
        FakeAndroidKeyStore.install()
        val graph = ApplicationProvider.getApplicationContext<GraphApp>().graph
        val coins = graph.coinManagerProvider.get()
        runBlocking {
            val wallet = graph.walletManagerProvider.get().pairWallet(
                "Main", "bg", "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", false,
            )
            coins.refreshCoins()
            wallet.updateSelectedCoins(setOf(ethereumKey))
            coins.c.refreshRates(listOf(ethereumKey), true)
        }
        // The price starts in USD, so a later EUR can only result from the choice made in the
        // settings.
        assertEquals("USD", coins.k().value!![ethereumKey]!!.currency.short)
        val controller = launchMainActivity()
        val activity = controller.get()

        // Settings -> Main settings -> Main currency: the list of fiat currencies.
        activity.findViewById<TextView>(R.id.menu_settings)!!.performClick()
        // Runs the queued main-thread work so the settings screen exists before its Compose row is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNodeWithText("Main settings").performClick()
        compose.waitForIdle()
        settleMainLooper(100, 20) { text(activity, "Main currency: USD") != null }
        text(activity, "Main currency: USD")!!.performClick()
        settleMainLooper(100, 20) { activity.navController.currentDestination?.id == R.id.selectCurrencyFragment }
        lateinit var list: RecyclerView
        // The also sets the lateinit list as soon as the view exists; more than one row is waited
        // for because the backend offers both USD and EUR.
        settleMainLooper(100, 20) { activity.findViewById<RecyclerView>(R.id.selectList)?.also { list = it }?.childCount ?: 0 > 1 }
        val eur = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.shortName)!!.text.toString() == "EUR" }

        // Euro picked: back on the main settings, kept, shown, and Ether's price is in euros now.
        eur.performClick()
        settleMainLooper(100, 20) { text(activity, "Main currency: EUR") != null }
        assertEquals(R.id.settingsMainFragment, activity.navController.currentDestination?.id)
        assertEquals("EUR", graph.walletPreferencesProvider.get().currency.get())
        // The price's currency changes only once rates are fetched again, so it gets its own,
        // longer wait after the stored setting is checked.
        settleMainLooper(300, 10) { coins.k().value!![ethereumKey]!!.currency.short == "EUR" }
        assertEquals("EUR", coins.k().value!![ethereumKey]!!.currency.short)
        // compareTo ignores scale, so both 2800 and 2800.00 pass, where BigDecimal equals would
        // fail on the second.
        assertEquals(0, BigDecimal("2800").compareTo(coins.k().value!![ethereumKey]!!.price))

        // The activity is torn down and its main-thread work run before the database work is
        // ended.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        graph.databaseProvider.get().endRoomWork()
    }
}
