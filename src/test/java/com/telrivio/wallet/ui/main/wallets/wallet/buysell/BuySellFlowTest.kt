package com.telrivio.wallet.ui.main.wallets.wallet.buysell

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.R
import com.telrivio.wallet.StartApp
import com.telrivio.wallet.app.settleMainLooper
import com.telrivio.wallet.startAsAppBackend
import com.telrivio.wallet.stopAsAppBackend
import com.telrivio.wallet.app.App
import com.telrivio.wallet.ui.auth.AuthActivity
import com.telrivio.wallet.ui.main.MainActivity
import com.telrivio.wallet.utils.multi_currency_amount_view.CustomMultiCurrencyAmountView
import com.walletconnect.SingletonCImpl
import com.walletconnect.bitcoinKey
import java.net.InetSocketAddress
import kotlin.math.abs
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Buying a coin from the app's start: a restored wallet's home, Buy, the amount, the provider's estimate, its page. */
@RunWith(RobolectricTestRunner::class)
class BuySellFlowTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The backend is this machine's from before the app starts (its API client reads the address once). */
    companion object {
        private lateinit var backend: HttpServer
        private val bitcoin = """{"blockchain_id":0,"token_id":null,"short_blockchain_name":"BTC","long_blockchain_name":"Bitcoin",
            "short_coin_name":"BTC","long_coin_name":"Bitcoin","scale":8,"type":"coin","icon_url":null,"need_badge":false}"""
        @Volatile private var limitsAsked: String? = null
        @Volatile private var estimateAsked: String? = null
        @Volatile private var transactionAsked: String? = null

        /**
         * The backend on this machine: Bitcoin at 60000 USD, the buy-sell services' currencies (USD in, BTC
         * out through one provider), its limits (20 to 5000 USD), its estimate (100 USD for 0.0016 BTC) and
         * the transaction's page.
         */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            val usd = """{"currency":"USD","network":"USD","service":"onramp","deposit_enabled":true,"withdrawal_enabled":true,"blockchain":null}"""
            val btc = """{"currency":"BTC","network":"BTC","service":"onramp","deposit_enabled":true,"withdrawal_enabled":true,"blockchain":"bitcoin"}"""
            backend.createContext("/") { exchange ->
                val path = exchange.requestURI.path
                val body = exchange.requestBody.readBytes().decodeToString()
                val result = when {
                    path == "/api/v1/coin" -> "[$bitcoin]"
                    path == "/api/v1/wallet/balance/get-bulk" -> """[{"amount":"0","coin":$bitcoin}]"""
                    path == "/api/v1/coin/rate/current" -> """{"rate":"60000","difference":"1"}"""
                    path == "/api/v1/best-rate/buy-sell/currency" ->
                        """[{"type":"fiat","coin":null,"exchange_info":[$usd]},{"type":"crypto","coin":$bitcoin,"exchange_info":[$btc]}]"""
                    path == "/api/v1/best-rate/buy-sell/provider" -> """[{"id":"onramp","name":"Onramp","icon_url":"http://127.0.0.1:9/onramp.png"}]"""
                    path == "/api/v1/best-rate/buy-sell/min-max/get-bulk" -> {
                        limitsAsked = body
                        """[{"min":"20","max":"5000","from_currency":"USD","from_network":"USD","to_network":"BTC","to_currency":"BTC","service":"onramp"}]"""
                    }
                    path == "/api/v1/best-rate/buy-sell/estimation/get-bulk" -> {
                        estimateAsked = body
                        """[{"from_currency":"USD","from_network":"USD","to_network":"BTC","to_currency":"BTC","service":"onramp",
                            "from_amount":100,"to_amount":0.0016,"rate":0.000016,"is_best":true}]"""
                    }
                    path == "/api/v1/exchange/best-rate/transaction" -> {
                        transactionAsked = body
                        """{"redirect_url":"http://127.0.0.1:9/onramp/order/7"}"""
                    }
                    else -> null
                }
                val bytes = (result?.let { """{"status":"success","message":"","pagination":{"next_token":null},"result":$it}""" } ?: "{}").toByteArray()
                exchange.sendResponseHeaders(if (result != null) 200 else 404, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            backend.startAsAppBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stopAsAppBackend()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
    }

    private fun tap(text: String) {
        val nodes = compose.onAllNodesWithText(text)
        nodes[nodes.fetchSemanticsNodes().size - 1].performSemanticsAction(SemanticsActions.OnClick)
        idle()
    }

    /** Restores the wallet of the test phrase from the start screen; the PIN screen then opens MainActivity. */
    private fun restoreAndOpenMain(): MainActivity {
        val auth = StartApp.launch()
        tap("I already have a wallet")
        compose.onNode(hasSetTextAction()).performTextReplacement("Main")
        idle()
        tap("Continue")
        compose.onNode(hasSetTextAction())
            .performTextReplacement("abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about")
        idle()
        tap("Continue")
        val authNav = (auth as AuthActivity).navController
        for (step in 1..50) {
            if (authNav.currentDestination?.id == R.id.pinFragment) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.waitForIdle()
            Thread.sleep(10)
        }
        repeat(2) { "246810".forEach { tap(it.toString()) } }
        var next: Intent? = null
        for (step in 1..100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.waitForIdle()
            next = shadowOf(auth).nextStartedActivity
            if (next != null) break
            Thread.sleep(10)
        }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    private lateinit var main: MainActivity

    private fun <T : View> view(id: Int): T = main.findViewById<T>(id)!!

    @Test
    fun bitcoinIsBoughtFromTheHomeThroughTheProvidersEstimateToItsPage() {
        main = restoreAndOpenMain()
        val nav = main.navController

        // The home's card of the coin: Buy opens the buy/sell screen for it.
        val buy = hasClickAction() and hasAnySibling(hasText("Buy"))
        compose.waitUntil(10_000) { compose.onAllNodes(buy).fetchSemanticsNodes().isNotEmpty() }
        // the round button above the label
        val label = compose.onAllNodesWithText("Buy").fetchSemanticsNodes().first().boundsInRoot.center.x
        val buttons = compose.onAllNodes(buy)
        val index = buttons.fetchSemanticsNodes().indexOfFirst { abs(it.boundsInRoot.center.x - label) < 1f }
        buttons[index].performClick()
        idle()
        settleMainLooper(100, 10) { nav.currentDestination?.id == R.id.buySellFragment }
        assertEquals(R.id.buySellFragment, nav.currentDestination?.id)
        assertEquals(bitcoinKey, BuySellFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).coin)

        // The services' currencies, then the pair's limits (USD paid in, BTC paid out, through the provider).
        settleMainLooper(300, 10) { limitsAsked != null }
        assertTrue(limitsAsked!!.contains("\"from_currency\":\"USD\"") && limitsAsked!!.contains("\"to_currency\":\"BTC\""))

        // 100 USD typed: after a pause the provider's estimate comes, and its offer shows.
        view<CustomMultiCurrencyAmountView>(R.id.FiatAmountView).binding.edit.setText("100")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        settleMainLooper(300, 10) { view<TextView>(R.id.serviceName).text.isNotEmpty() }
        assertTrue(estimateAsked!!.contains("\"from_amount\":\"100\""))
        assertEquals("Onramp", view<TextView>(R.id.serviceName).text.toString())
        // the best-rated provider is the one chosen, with its badge
        assertEquals(View.VISIBLE, view<View>(R.id.providersState).visibility)
        assertEquals("0.0016", view<CustomMultiCurrencyAmountView>(R.id.CryptoAmountView).binding.edit.text.toString())
        // with the coin's price from the backend
        assertEquals("1 BTC ≈ $60000.00", view<CustomMultiCurrencyAmountView>(R.id.CryptoAmountView).binding.labelSecondary.text.toString())

        // Continue confirms the quote: the backend makes the transaction, and its page opens in the web view.
        val submit = view<Button>(R.id.submitButton)
        settleMainLooper(100, 10) { submit.isEnabled }
        submit.performClick()
        settleMainLooper(300, 10) { nav.currentDestination?.id == R.id.buySellWebViewFragment }
        assertEquals(R.id.buySellWebViewFragment, nav.currentDestination?.id)
        val address = ((main.application as App).generatedComponent() as SingletonCImpl).walletManagerProvider.get().selectedWallet.value!!.getAddressForCoin(bitcoinKey)
        assertTrue(transactionAsked!!.contains("\"service\":\"onramp\"") && transactionAsked!!.contains("\"address\":\"$address\""))
        settleMainLooper(100, 10) { main.findViewById<WebView>(R.id.webView) != null }
        assertEquals("http://127.0.0.1:9/onramp/order/7", shadowOf(main.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
