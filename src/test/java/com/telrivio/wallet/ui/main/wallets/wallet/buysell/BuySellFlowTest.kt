package com.telrivio.wallet.ui.main.wallets.wallet.buysell

import android.content.Intent
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsEnabled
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
import com.telrivio.wallet.ui.main.wallets.coinPrices
import com.walletconnect.bitcoinKey
import java.net.InetSocketAddress
import kotlin.math.abs
import java.time.Duration
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView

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
        /** The providers' minimum to buy, in USD. */
        @Volatile private var buyMin = "20"

        /**
         * The backend on this machine: Bitcoin at 60000 USD (0.01 BTC in the wallet), the buy-sell services'
         * currencies (USD and BTC through two providers, Onramp and Paygate), their limits (20 to 5000 USD,
         * 0.001 to 1 BTC), their estimates (100 USD for 0.0016 BTC at Onramp, the best, or 0.0015 at Paygate;
         * the BTC asked for at 60000 USD at Onramp, the best, or 59000 at Paygate) and the service's transaction page.
         */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            fun info(currency: String, service: String, chain: String?) =
                """{"currency":"$currency","network":"$currency","service":"$service","deposit_enabled":true,"withdrawal_enabled":true,"blockchain":$chain}"""
            val usd = info("USD", "onramp", null) + "," + info("USD", "paygate", null)
            val btc = info("BTC", "onramp", "\"bitcoin\"") + "," + info("BTC", "paygate", "\"bitcoin\"")
            fun pair(from: String, to: String, service: String, fields: String) =
                """{"from_currency":"$from","from_network":"$from","to_network":"$to","to_currency":"$to","service":"$service",$fields}"""
            backend.createContext("/") { exchange ->
                val path = exchange.requestURI.path
                val body = exchange.requestBody.readBytes().decodeToString()
                val selling = body.contains("\"from_currency\":\"BTC\"")
                val result = when {
                    path == "/api/v1/coin" -> "[$bitcoin]"
                    path == "/api/v1/wallet/balance/get-bulk" -> """[{"amount":"0.01","coin":$bitcoin}]"""
                    path.startsWith("/api/v1/wallet/") && path.endsWith("/balance") -> """{"amount":"0.01","coin":$bitcoin}"""
                    path == "/api/v1/coin/rate/current" -> """{"rate":"60000","difference":"1"}"""
                    path == "/api/v1/best-rate/buy-sell/currency" ->
                        """[{"type":"fiat","coin":null,"exchange_info":[$usd]},{"type":"crypto","coin":$bitcoin,"exchange_info":[$btc]}]"""
                    path == "/api/v1/best-rate/buy-sell/provider" ->
                        """[{"id":"onramp","name":"Onramp","icon_url":"http://127.0.0.1:9/onramp.png"},{"id":"paygate","name":"Paygate","icon_url":"http://127.0.0.1:9/paygate.png"}]"""
                    path == "/api/v1/best-rate/buy-sell/min-max/get-bulk" -> {
                        limitsAsked = body
                        if (selling) "[" + listOf("onramp", "paygate").joinToString(",") { pair("BTC", "USD", it, "\"min\":\"0.001\",\"max\":\"1\"") } + "]"
                        else "[" + listOf("onramp", "paygate").joinToString(",") { pair("USD", "BTC", it, "\"min\":\"$buyMin\",\"max\":\"5000\"") } + "]"
                    }
                    path == "/api/v1/best-rate/buy-sell/estimation/get-bulk" -> {
                        estimateAsked = body
                        val sold = Regex("\"from_amount\":\"([0-9.]+)\"").find(body)?.groupValues?.get(1)?.toBigDecimal()
                        fun sale(service: String, rate: Int, best: Boolean) = pair("BTC", "USD", service,
                            "\"from_amount\":$sold,\"to_amount\":${(sold!! * rate.toBigDecimal()).stripTrailingZeros().toPlainString()},\"rate\":$rate,\"is_best\":$best")
                        if (selling) "[" + sale("onramp", 60000, true) + "," + sale("paygate", 59000, false) + "]"
                        else "[" + pair("USD", "BTC", "onramp", "\"from_amount\":100,\"to_amount\":0.0016,\"rate\":0.000016,\"is_best\":true") + "," +
                            pair("USD", "BTC", "paygate", "\"from_amount\":100,\"to_amount\":0.0015,\"rate\":0.000015,\"is_best\":false") + "]"
                    }
                    path == "/api/v1/exchange/best-rate/transaction" -> {
                        transactionAsked = body
                        """{"redirect_url":"http://127.0.0.1:9/${Regex("\"service\":\"(\\w+)\"").find(body)!!.groupValues[1]}/order/7"}"""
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
        nodes[nodes.fetchSemanticsNodes().size - 1].assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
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
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The restored wallet's coin choice opens over the home first; its Done closes it.
        settleMainLooper(100, 10) { main.navController.currentDestination?.id == R.id.selectCoinsSettingsFragment }
        tap(main.getString(R.string.ui_done))
        return main
    }

    private lateinit var main: MainActivity

    private fun <T : View> view(id: Int): T = main.findViewById<T>(id)!!

    /** From the home's card of the coin, Buy opens the buy/sell screen for it, which asks for the pair's limits. */
    private fun openBuySell(): NavController {
        main = restoreAndOpenMain()
        val nav = main.navController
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
        settleMainLooper(300, 10) { limitsAsked != null }
        limitsTaken()
        // the coin's price, which the screen loads as it opens and reads as it maps its sides
        val coins = ((main.application as App).generatedComponent() as SingletonCImpl).coinManagerProvider.get()
        assertTrue(settleMainLooper(300, 10) { coins.coinPrices.value?.get(bitcoinKey) != null })
        return nav
    }

    /** The limits asked for are answered and taken (the screen's loading ends). */
    private fun limitsTaken() = settleMainLooper(300, 10) { view<View>(R.id.progress).visibility == View.GONE }

    /** Types [amount] into the fiat amount and waits out the screen's pause. */
    private fun typeFiat(amount: String) {
        view<CustomMultiCurrencyAmountView>(R.id.FiatAmountView).binding.edit.setText(amount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /** The provider's block lists both providers that quoted; [name] is picked there and shown. */
    private fun pickProvider(name: String) {
        view<View>(R.id.rateContainer).performClick()
        lateinit var list: RecyclerView
        settleMainLooper(100, 10) { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recyclerView)?.also { list = it }?.childCount == 2 }
        val names = (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.providerName)!!.text.toString() }
        assertEquals(listOf("Onramp", "Paygate"), names)
        list.getChildAt(names.indexOf(name)).performClick()
        settleMainLooper(100, 10) { view<TextView>(R.id.serviceName).text.toString() == name }
        assertEquals(name, view<TextView>(R.id.serviceName).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
    }

    /** Continue: the backend makes the transaction, and the page it answers opens in the web view. */
    private fun continueToThePage(nav: NavController): String {
        val submit = view<Button>(R.id.submitButton)
        settleMainLooper(300, 10) { submit.isEnabled }
        submit.performClick()
        settleMainLooper(300, 10) { nav.currentDestination?.id == R.id.buySellWebViewFragment }
        assertEquals(R.id.buySellWebViewFragment, nav.currentDestination?.id)
        settleMainLooper(100, 10) { main.findViewById<WebView>(R.id.webView) != null }
        return shadowOf(main.findViewById<WebView>(R.id.webView)).lastLoadedUrl
    }

    @Before
    fun forgetRequests() {
        limitsAsked = null
        estimateAsked = null
        transactionAsked = null
        buyMin = "20"
    }

    @Test
    fun bitcoinIsBoughtFromTheHomeThroughTheProvidersEstimateToItsPage() {
        val nav = openBuySell()

        // The services' currencies, then the pair's limits (USD paid in, BTC paid out, through the provider).
        assertTrue(limitsAsked!!.contains("\"from_currency\":\"USD\"") && limitsAsked!!.contains("\"to_currency\":\"BTC\""))

        // 100 USD typed: after a pause the provider's estimate comes, and its offer shows.
        typeFiat("100")
        settleMainLooper(300, 10) { view<TextView>(R.id.serviceName).text.isNotEmpty() }
        assertTrue(estimateAsked!!.contains("\"from_amount\":\"100\""))
        assertEquals("Onramp", view<TextView>(R.id.serviceName).text.toString())
        // the best-rated provider is the one chosen, with its badge
        assertEquals(View.VISIBLE, view<View>(R.id.providersState).visibility)
        assertEquals("0.0016", view<CustomMultiCurrencyAmountView>(R.id.CryptoAmountView).binding.edit.text.toString())
        // with the coin's price from the backend
        assertEquals("1 BTC ≈ $60000.00", view<CustomMultiCurrencyAmountView>(R.id.CryptoAmountView).binding.labelSecondary.text.toString())

        // Continue confirms the quote: the backend makes the transaction, and its page opens in the web view.
        assertEquals("http://127.0.0.1:9/onramp/order/7", continueToThePage(nav))
        val address = ((main.application as App).generatedComponent() as SingletonCImpl).walletManagerProvider.get().selectedWallet.value!!.getAddressForCoin(bitcoinKey)
        assertTrue(transactionAsked!!.contains("\"service\":\"onramp\"") && transactionAsked!!.contains("\"address\":\"$address\""))
    }

    @Test
    fun theProviderPickedInTheListIsTheOneOrderedFrom() {
        openBuySell()
        typeFiat("100")
        settleMainLooper(300, 10) { view<TextView>(R.id.serviceName).text.isNotEmpty() }

        // The provider's block lists both providers that quoted; Paygate picked there is shown and ordered from.
        pickProvider("Paygate")
        assertEquals(View.GONE, view<View>(R.id.providersState).visibility)
        val submit = view<Button>(R.id.submitButton)
        settleMainLooper(100, 10) { submit.isEnabled }
        submit.performClick()
        settleMainLooper(300, 10) { transactionAsked != null }
        assertTrue(transactionAsked!!.contains("\"service\":\"paygate\""))
    }

    @Test
    fun sellingSendsTheTransactionOfTheWalletsCoin() {
        val nav = openBuySell()

        // Sell: the pair's limits are asked for the coin paid in, and the balance line reads with its coin.
        limitsAsked = null
        view<TextView>(R.id.sellTab).performClick()
        settleMainLooper(300, 10) { limitsAsked != null }
        assertTrue(limitsAsked!!.contains("\"from_currency\":\"BTC\"") && limitsAsked!!.contains("\"to_currency\":\"USD\""))
        // taken before Max: Max while they load is quoted twice, once for no provider (the first commit's
        // BuySellMinMaxFetcher sets the minimum before the limits' list), and the later answer fills "You get"
        limitsTaken()
        settleMainLooper(300, 10) { view<TextView>(R.id.balanceTextView).text.toString() == "0.01 BTC" }
        assertEquals("0.01 BTC", view<TextView>(R.id.balanceTextView).text.toString())
        assertEquals("You pay", view<TextView>(R.id.cryptoLabel).text.toString())

        // The coin's amount, Max: the whole balance is quoted, and Continue makes the sale's transaction.
        val coin = view<CustomMultiCurrencyAmountView>(R.id.CryptoAmountView)
        coin.binding.amount.performClick()
        coin.binding.maxBtn.performClick()
        settleMainLooper(300, 10) { estimateAsked != null }
        assertTrue(estimateAsked!!.contains("\"from_currency\":\"BTC\"") && estimateAsked!!.contains("\"from_amount\":\"0.01"))
        // Max's amount shows in the coin's field, with the coin's price
        assertEquals("0.01", coin.binding.edit.text.toString())
        assertEquals("1 BTC ≈ $60000.00", coin.binding.labelSecondary.text.toString())
        // the currency got shows, and after the screen's pause the coin's amount is still the one ordered
        val got = view<CustomMultiCurrencyAmountView>(R.id.FiatAmountView).binding.edit
        settleMainLooper(300, 10) { got.text.toString() == "600" }
        assertEquals("600", got.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // ordered from the best-rated provider, chosen for the quote
        assertEquals("http://127.0.0.1:9/onramp/order/7", continueToThePage(nav))
        assertTrue(transactionAsked!!.contains("\"from_currency\":\"BTC\"") && transactionAsked!!.contains("\"to_currency\":\"USD\""))
        assertTrue(transactionAsked!!.contains("\"from_amount\":\"0.01\"") && transactionAsked!!.contains("\"service\":\"onramp\""))
    }

    @Test
    fun aCoinAmountTypedWhenSellingIsSoldThroughThePickedProvider() {
        val nav = openBuySell()
        view<TextView>(R.id.sellTab).performClick()
        settleMainLooper(300, 10) { limitsAsked?.contains("\"from_currency\":\"BTC\"") == true }
        limitsTaken()

        // "You pay" takes the coin's amount typed; after the screen's pause it is quoted, and "You get" shows the quote.
        val coin = view<CustomMultiCurrencyAmountView>(R.id.CryptoAmountView)
        coin.binding.amount.performClick()
        assertTrue(coin.binding.edit.isEnabled)
        coin.binding.edit.setText("0.005")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        settleMainLooper(300, 10) { estimateAsked != null }
        assertTrue(estimateAsked!!.contains("\"from_currency\":\"BTC\"") && estimateAsked!!.contains("\"from_amount\":\"0.005\""))
        val got = view<CustomMultiCurrencyAmountView>(R.id.FiatAmountView).binding.edit
        settleMainLooper(300, 10) { got.text.toString() == "300" }
        assertEquals("300", got.text.toString())
        assertEquals("1 BTC ≈ $60000.00", coin.binding.labelSecondary.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        // Paygate picked in the providers' list: its quote shows, and Continue orders the typed amount from it.
        pickProvider("Paygate")
        settleMainLooper(300, 10) { got.text.toString() == "295" }
        assertEquals("295", got.text.toString())
        assertEquals("http://127.0.0.1:9/paygate/order/7", continueToThePage(nav))
        assertTrue(transactionAsked!!.contains("\"service\":\"paygate\"") && transactionAsked!!.contains("\"from_amount\":\"0.005\""))
        assertTrue(transactionAsked!!.contains("\"from_currency\":\"BTC\"") && transactionAsked!!.contains("\"to_currency\":\"USD\""))
    }

    @Test
    fun switchingTabsLeavesInYouPayTheAmountTheScreenWorksWith() {
        openBuySell()
        val amount = (main.supportFragmentManager.fragments.single().childFragmentManager.primaryNavigationFragment as BuySellFragment).viewModel.amountSend
        val coin = view<CustomMultiCurrencyAmountView>(R.id.CryptoAmountView).binding.edit
        val fiat = view<CustomMultiCurrencyAmountView>(R.id.FiatAmountView).binding.edit
        typeFiat("100")
        settleMainLooper(300, 10) { coin.text.toString() == "0.0016" }

        // Sell: the coin's "You pay" no longer shows Buy's quote but the amount reset with the tab.
        view<TextView>(R.id.sellTab).performClick()
        settleMainLooper(300, 10) { limitsAsked?.contains("\"from_currency\":\"BTC\"") == true }
        limitsTaken()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(amount.value, coin.text.toString())
        coin.setText("0.005")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        settleMainLooper(300, 10) { fiat.text.toString() == "300" }

        // and back to Buy: the currency's "You pay" no longer shows Sell's quote either.
        limitsAsked = null
        view<TextView>(R.id.buyTab).performClick()
        settleMainLooper(300, 10) { limitsAsked?.contains("\"from_currency\":\"USD\"") == true }
        limitsTaken()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(amount.value, fiat.text.toString())
    }

    @Test
    fun maxOnYouPayFillsItWithTheMinimumWhenBuying() {
        openBuySell()
        val pay = view<CustomMultiCurrencyAmountView>(R.id.FiatAmountView)
        pay.binding.amount.performClick()
        pay.binding.maxBtn.performClick()
        settleMainLooper(300, 10) { estimateAsked != null }
        assertTrue(estimateAsked!!.contains("\"from_amount\":\"20\""))
        assertEquals("20", pay.binding.edit.text.toString())
        // after the screen's pause the amount stays the one Max set
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        settleMainLooper(100, 10) { view<TextView>(R.id.serviceName).text.isNotEmpty() }
        assertEquals("20", pay.binding.edit.text.toString())
    }

    @Test
    fun maxWhenBuyingFillsInAMinimumOfMoreDecimalsRoundedUp() {
        // A minimum of 20.005 USD: Max fills in 20.01, which the providers quote.
        buyMin = "20.005"
        openBuySell()
        val pay = view<CustomMultiCurrencyAmountView>(R.id.FiatAmountView)
        pay.binding.amount.performClick()
        pay.binding.maxBtn.performClick()
        settleMainLooper(300, 10) { estimateAsked != null }
        assertEquals("20.01", pay.binding.edit.text.toString())
        assertTrue(estimateAsked!!.contains("\"from_amount\":\"20.01\""))
    }

    @Test
    fun anAmountBelowTheMinimumIsToldSo() {
        openBuySell()
        typeFiat("10")
        lateinit var message: String
        settleMainLooper(300, 10) {
            (ShadowDialog.getLatestDialog() as AlertDialog?)?.findViewById<TextView>(android.R.id.message)?.text?.toString()?.also { message = it } != null
        }
        assertEquals("The amount is outside the providers' limits", message)
        assertEquals(null, estimateAsked)
        // one message, and its OK leaves none
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(0, ShadowDialog.getShownDialogs().count { it.isShowing })
    }
}
