/*
 * Tests the ETH-to-BTC exchange flow, both through ExchangeViewModel directly and through the
 * exchange screen, against a local HttpServer. The server serves coins, the exchange's currencies,
 * providers, min-max limits, estimates and transaction creation, with a rate of 0.05 BTC for each
 * ETH. The mutable fields change its answers per test: two flags turn a path into a 400 error,
 * secondService adds a second offer, and transactionRequest records the body posted for a
 * transaction. quotedExchange builds the ViewModel from its own Hilt graph on a bare activity and
 * checks the quote, while openExchange navigates the app's own graph to the real screen. Both
 * create a wallet and refresh the coins before the exchange loads its rates.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.exchange

import com.telrivio.wallet.app.endRoomWork
import com.telrivio.wallet.app.settleMainLooper
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.startAsAppBackend
import com.telrivio.wallet.stopAsAppBackend
import com.walletconnect.ActivityRetainedCImpl
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.SingletonCImpl
import com.walletconnect.ViewModelCBuilder
import com.walletconnect.ViewModelCImpl
import com.walletconnect.bitcoinKey
import com.walletconnect.ethereumKey
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.math.BigDecimal
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.telrivio.wallet.ui.main.launchMainActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.openSettingsHub
import com.telrivio.wallet.ui.main.wallets.wallet.common.TransactionFlowDestination
import com.telrivio.wallet.utils.multi_currency_amount_view.CustomMultiCurrencyAmountView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExchangeViewModelTest {

    private lateinit var backend: HttpServer
    /**
     * Overwritten by every transaction request, so it holds the body of the latest one.
     */
    private var transactionRequest = ""
    /**
     * Read on every request, so setting it after quoting fails only calls made from then on.
     */
    private var refuseTransaction = false
    private var refuseCurrencies = false
    /** A second service, Changer, offers the pair too (0.049 BTC an ETH, not the best). */
    private var secondService = false

    /**
     * A native coin entry (token_id null, scale 8), used both for the coin list and inside the
     * exchange's currency list.
     */
    private fun coin(id: Int, short: String, long: String) =
        """{"blockchain_id":$id,"token_id":null,"short_blockchain_name":"$short","long_blockchain_name":"$long","short_coin_name":"$short",""" +
            """"long_coin_name":"$long","scale":8,"type":"coin","icon_url":null,"need_badge":true}"""

    /**
     * One exchange_info entry per service, giving a one-element array for Swapper, or two elements
     * when secondService is set.
     */
    private fun info(currency: String) = (if (secondService) listOf("swapper", "changer") else listOf("swapper")).joinToString(",", "[", "]") {
        """{"currency":"$currency","network":"$currency","service":"$it","deposit_enabled":true,"withdrawal_enabled":true}"""
    }

    /** The backend on this machine: coins, the exchange's coins and provider, its limits, a rate of 0.05 BTC an ETH, and the transaction. */
    @Before
    fun backend() {
        FakeAndroidKeyStore.install()
        backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Registers a context that reads and records the body, then either refuses the request or
        // wraps the result of body(request) in an ok envelope.
        val answer = { path: String, body: (String) -> String ->
            backend.createContext(path) { exchange ->
                val request = exchange.requestBody.readBytes().decodeToString()
                if (path.endsWith("transaction")) transactionRequest = request
                // Because && binds tighter than ||, each flag refuses only its own path: with
                // refuseTransaction set, a request to the currency path still succeeds.
                val refused = refuseTransaction && path.endsWith("transaction") || refuseCurrencies && path.endsWith("currency")
                val bytes = if (refused) """{"status":"error","message":"amount too low"}""".toByteArray()
                else """{"status":"ok","message":"","result":${body(request)}}""".toByteArray()
                exchange.sendResponseHeaders(if (refused) 400 else 200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
        }
        // HttpServer routes each request to its longest matching context, so this prefix does not
        // catch the rate paths registered below.
        answer("/api/v1/coin") { "[${coin(60, "ETH", "Ethereum")},${coin(0, "BTC", "Bitcoin")}]" }
        answer("/api/v1/best-rate/exchange/currency") {
            """[{"coin":${coin(60, "ETH", "Ethereum")},"exchange_info":${info("eth")}},{"coin":${coin(0, "BTC", "Bitcoin")},"exchange_info":${info("btc")}}]"""
        }
        // A coin's price on its own, by the blockchain asked for.
        backend.createContext("/api/v1/coin/rate/current") { exchange ->
            val rate = if (exchange.requestURI.query.orEmpty().contains("blockchain_id=0")) "60000" else "3000"
            // A query naming blockchain 0 (BTC) gets 60000 and any other gets 3000, matching the
            // bulk rates below.
            val bytes = """{"status":"ok","message":"","result":{"rate":"$rate","difference":"1"}}""".toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        answer("/api/v1/coin/rate/current/get-bulk") {
            """{"fiat_currency":"USD","current_rates":[{"rate":"3000","difference":"1","blockchain_id":60,"token_id":null},""" +
                """{"rate":"60000","difference":"1","blockchain_id":0,"token_id":null}]}"""
        }
        answer("/api/v1/best-rate/exchange/provider") {
            """[{"id":"swapper","name":"Swapper","icon_url":""},{"id":"changer","name":"Changer","icon_url":""}]"""
        }
        // Both services accept 0.1 to 10 ETH, so the 0.05 typed in quotedExchange gets no quote.
        answer("/api/v1/best-rate/exchange/min-max/get-bulk") {
            """[{"from_currency":"eth","to_currency":"btc","service":"swapper","min":0.1,"max":10},""" +
                """{"from_currency":"eth","to_currency":"btc","service":"changer","min":0.1,"max":10}]"""
        }
        // from_amount is read from the request whether it is quoted or not. For 0.5 the reply is
        // 0.5 × 0.05 = 0.025 BTC from Swapper, marked as best.
        answer("/api/v1/best-rate/exchange/estimation/get-bulk") { request ->
            val amount = BigDecimal(Regex("\"from_amount\":\"?([0-9.]+)").find(request)!!.groupValues[1])
            // Changer's offer is added only when the request names it: 0.5 × 0.049 = 0.0245 BTC,
            // not the best.
            val changer = """,{"from_currency":"eth","to_currency":"btc","service":"changer","from_amount":$amount,"to_amount":${amount.multiply(BigDecimal("0.049"))},"is_best":false}"""
            """[{"from_currency":"eth","to_currency":"btc","service":"swapper","from_amount":$amount,"to_amount":${amount.multiply(BigDecimal("0.05"))},"is_best":true}""" +
                (if (request.contains("changer")) changer else "") + "]"
        }
        // The pay-in address is what the first test expects as sendTo.
        answer("/api/v1/best-rate/exchange/transaction") {
            """{"payin_address":"0xpayin","payout_address":"bc1payout","amount_from":0.5,"amount_to":0.025}"""
        }
        backend.startAsAppBackend()
    }

    @After
    fun stop() {
        backend.stopAsAppBackend()
    }

    /**
     * Every wait in this class goes through the same helper with the same bounds.
     */
    private fun settle(done: () -> Boolean) {
        settleMainLooper(300, 10, done)
    }

    /**
     * Returns a ViewModel that already holds a 0.5 ETH quote, together with the WalletManager, so
     * the tests can go on to confirm or refuse.
     */
    private fun quotedExchange(): Pair<ExchangeViewModel, com.walletconnect.WalletManager> {
        val graph = SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        val wallets = graph.walletManagerProvider.get()
        // An observer is kept on both so they stay active; derived LiveData only updates while it
        // is observed.
        wallets.wallets.observeForever { }
        wallets.selectedWallet.observeForever { }
        // A wallet made from a fixed recovery phrase, so its ETH and BTC addresses are the same on
        // every run.
        runBlocking { graph.walletFactoryProvider.get().createWallet("Main", "bg", "legal winner thank year wave sausage worth useful legal winner thank yellow", false) }
        runBlocking { graph.coinManagerProvider.get().refreshCoins() }
        // The ViewModel is created only once a wallet is selected, since the exchange reads its
        // addresses.
        settle { wallets.selectedWallet.value != null }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The factory takes the ViewModel keys and builds ViewModels from this test's singleton
        // graph, so ExchangeViewModel gets the managers set up above.
        val factory = HiltViewModelFactory(
            ViewModelCImpl.keySet(), activity.defaultViewModelProviderFactory, ViewModelCBuilder(graph, ActivityRetainedCImpl(graph)),
        )
        val viewModel = ViewModelProvider(activity, factory)[ExchangeViewModel::class.java]
        viewModel.selectedSendCoin = ethereumKey
        viewModel.selectedGetCoin = bitcoinKey
        // Quoting needs both the pair's rate and the best-rate data to be loaded first.
        settle { viewModel.selectedRate.value != null && viewModel.bestRateSelection.value != null }

        // below the service's minimum there is no quote
        viewModel.calculateConvertedValue("0.05")
        settle { viewModel.canExchange.value == false }
        // The button pair's first value is its enabled flag, off while there is no quote.
        assertFalse(viewModel.buttonEnabled.value!!.first)

        viewModel.calculateConvertedValue("0.5")
        settle { viewModel.externalServiceSource.value != null }
        // 0.5 ETH × 0.05 = 0.025 BTC, from Swapper as the best service.
        assertEquals("0.025", viewModel.getAmountText.value)
        assertEquals("Swapper", viewModel.externalServiceSource.value!!.service.title)
        assertEquals("1 ETH ≈ 0.05 BTC", viewModel.rateOptionsSource.value!!.first)
        assertTrue(viewModel.buttonEnabled.value!!.first)
        return viewModel to wallets
    }

    @Test
    fun aQuoteForEthToBtcIsConfirmedWithTheBestService() {
        val (viewModel, wallets) = quotedExchange()
        // The click posts the transaction, and exchangeRequestSource is set once the server
        // answers.
        viewModel.onActionButtonClick()
        settle { viewModel.exchangeRequestSource.value != null }
        val transaction = viewModel.beginExchange()!!
        val wallet = wallets.selectedWallet.value!!
        // the coins are paid in at the service's address; the bitcoins come to the wallet's own
        assertEquals("0xpayin", transaction.sendTo)
        // The ETH is sent from the wallet's own ETH address to the service's pay-in address.
        assertEquals(wallet.getAddressForCoin(ethereumKey), transaction.from)
        assertEquals(BigDecimal("0.025"), transaction.get.amount)
        // The BTC payout address sent to the service is the wallet's own BTC address.
        assertTrue(transactionRequest, transactionRequest.contains(wallet.getAddressForCoin(bitcoinKey)))
        assertEquals("swapper", transaction.serviceData!!.service)
        // Once the exchange is confirmed, BTC is added to the wallet's shown coins.
        settle { bitcoinKey in wallets.selectedWallet.value!!.selectedCoins }
        assertTrue(bitcoinKey in wallets.selectedWallet.value!!.selectedCoins)
    }

    @Test
    fun aTransactionTheServiceRefusesIsNotHandedOn() {
        val (viewModel, wallets) = quotedExchange()
        // Set after quoting, so the limits and estimate calls already made succeed and only the
        // transaction gets the 400.
        refuseTransaction = true
        viewModel.onActionButtonClick()
        // The wait is for both the error and the end of submitting, so the assertions below do not
        // run while the request is still pending.
        settle { viewModel.mutableError.value != null && viewModel.submitState.value == false }
        assertTrue(viewModel.mutableError.value.toString(), viewModel.mutableError.value != null)
        assertEquals(null, viewModel.exchangeRequestSource.value)
        // A refused transaction must not add the coin being bought to the wallet.
        assertFalse(bitcoinKey in wallets.selectedWallet.value!!.selectedCoins)
    }

    /** The exchange's coins refused by the backend: the screen shows the failure as a toast and offers no coin. */
    @Test
    @Config(application = GraphApp::class)
    fun coinsTheBackendRefusesShowAToast() {
        // Set before the screen opens, so the very first currency request gets the 400.
        refuseCurrencies = true
        val (host, nav) = openSettingsHub()
        nav.navigate(R.id.exchangeFragment, bundleOf("outDestination" to TransactionFlowDestination.FromMainWallet, "coin" to ethereumKey))
        settle { org.robolectric.shadows.ShadowToast.getLatestToast() != null }
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().isNotEmpty())
        // The host holds only the NavHostFragment, and that holds only the exchange screen.
        val fragment = (host.supportFragmentManager.fragments.single() as NavHostFragment).childFragmentManager.fragments.single()
        // A null rate shows that no coin pair was set up from the refused list.
        assertEquals(null, ViewModelProvider(fragment)[ExchangeViewModel::class.java].selectedRate.value)
    }

    /** The exchange screen as the main graph opens it for ETH, once the exchange's coins are in. */
    private fun openExchange(): Triple<com.telrivio.wallet.ui.main.settings.GraphHost, ExchangeViewModel, com.walletconnect.WalletManager> {
        val (host, nav) = openSettingsHub()
        // Unlike quotedExchange, the application's own graph is used, so the screen and the test
        // share the same wallet and coin managers.
        val graph = (host.application as GraphApp).graph
        val wallets = graph.walletManagerProvider.get()
        wallets.wallets.observeForever { }
        wallets.selectedWallet.observeForever { }
        runBlocking { graph.walletFactoryProvider.get().createWallet("Main", "bg", "legal winner thank year wave sausage worth useful legal winner thank yellow", false) }
        runBlocking { graph.coinManagerProvider.get().refreshCoins() }
        settle { wallets.selectedWallet.value != null }

        // The screen gets FromMainWallet as its out destination and Ether as its coin.
        nav.navigate(R.id.exchangeFragment, bundleOf("outDestination" to TransactionFlowDestination.FromMainWallet, "coin" to ethereumKey))
        settle { nav.currentDestination?.id == R.id.exchangeFragment }
        val fragment = (host.supportFragmentManager.fragments.single() as NavHostFragment).childFragmentManager.fragments.single()
        val viewModel = ViewModelProvider(fragment)[ExchangeViewModel::class.java]
        // Returned only once the rates are in, so callers can type an amount at once.
        settle { viewModel.selectedRate.value != null && viewModel.bestRateSelection.value != null }
        return Triple(host, viewModel, wallets)
    }

    /** 0.5 ETH typed in the screen's send amount view is quoted at 0.025 BTC and confirmed. */
    @Test
    @Config(application = GraphApp::class)
    fun anAmountTypedOnTheExchangeScreenIsQuotedAndConfirmed() {
        val (host, _, wallets) = openExchange()
        val send = host.findViewById<CustomMultiCurrencyAmountView>(R.id.sendAmount)!!
        val receive = host.findViewById<CustomMultiCurrencyAmountView>(R.id.receiveAmount)!!

        send.binding.edit.setText("0.5")
        // The looper clock is moved 600 ms ahead, so work the text change posted with a delay
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        settle { receive.binding.edit.text.toString() == "0.025" }
        assertEquals("0.025", receive.binding.edit.text.toString())
        // The rate line reads per 1 ETH: 0.025 / 0.5 = 0.05 BTC.
        assertEquals("1 ETH ≈ 0.05 BTC", host.findViewById<android.widget.TextView>(R.id.descriptionText)!!.text.toString())

        val action = host.findViewById<android.widget.Button>(R.id.actionButton)!!
        // The button is enabled only once 0.5 lies within the 0.1 to 10 limits and has a quote.
        assertTrue(action.isEnabled)
        action.performClick()
        settle { bitcoinKey in wallets.selectedWallet.value!!.selectedCoins }
        assertTrue(transactionRequest, transactionRequest.contains(wallets.selectedWallet.value!!.getAddressForCoin(bitcoinKey)))
        assertTrue(bitcoinKey in wallets.selectedWallet.value!!.selectedCoins)
    }

    /** A tap on the sent coin opens the list of the exchange's coins; the coin picked there is sent. */
    @Test
    @Config(application = GraphApp::class)
    fun theSentCoinIsPickedFromTheExchangesCoins() {
        val (host, viewModel, _) = openExchange()
        // The tap on the coin area of the send view opens the list of the exchange's coins.
        host.findViewById<CustomMultiCurrencyAmountView>(R.id.sendAmount)!!.binding.coinData.performClick()
        lateinit var list: androidx.recyclerview.widget.RecyclerView
        // The list is caught once it shows two rows, the ETH and BTC entries served as exchange
        // currencies, in server order.
        settle { host.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.selectList)?.also { list = it }?.childCount == 2 }
        val codes = (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.shortName)!!.text.toString() }
        assertEquals(listOf("ETH", "BTC"), codes)

        list.getChildAt(1).performClick()
        // The send view is looked up again, as the wait allows for the screen to be rebuilt after
        // the pick.
        settle { viewModel.selectedSendCoin == bitcoinKey && host.findViewById<CustomMultiCurrencyAmountView>(R.id.sendAmount) != null }
        assertEquals(bitcoinKey, viewModel.selectedSendCoin)
        val label = host.findViewById<CustomMultiCurrencyAmountView>(R.id.sendAmount)!!.binding.labelSecondary.text.toString()
        // After the pick, the secondary label shows a per-coin line for BTC.
        assertTrue(label, label.startsWith("1 BTC"))
    }

    /**
     * From the wallets home, the exchange shows each coin's rate in the main currency; "Services" lists
     * the services that quote the amount, and the one chosen there quotes it instead of the best one.
     */
    @Test
    @Config(application = GraphApp::class)
    fun servicesChoosesTheServiceThatQuotesAndTheCoinsShowTheirFiatRate() {
        // Set before anything loads, so the currency list and the estimates both include Changer.
        secondService = true
        val graph = ApplicationProvider.getApplicationContext<GraphApp>().graph
        runBlocking {
            val wallet = graph.walletManagerProvider.get().pairWallet(
                "Main", "bg", "legal winner thank year wave sausage worth useful legal winner thank yellow", false,
            )
            val coins = graph.coinManagerProvider.get()
            coins.refreshCoins()
            // The wallet shows Ether only: the exchange fetches Bitcoin's price itself.
            wallet.updateSelectedCoins(setOf(ethereumKey))
            coins.c.refreshRates(listOf(ethereumKey), true)
        }
        val controller = launchMainActivity()
        val activity = controller.get()
        // The screen is opened through the wallet screen's own action, as the app opens it from
        // the wallets home.
        activity.navController.navigate(
            R.id.action_walletFragment_to_exchangeFragment,
            bundleOf("outDestination" to TransactionFlowDestination.FromMainWallet, "coin" to ethereumKey),
        )
        // The views are looked up on every call, not held, since the screen may replace them while
        // loading.
        val send = { activity.findViewById<CustomMultiCurrencyAmountView>(R.id.sendAmount) }
        val receive = { activity.findViewById<CustomMultiCurrencyAmountView>(R.id.receiveAmount) }
        // BTC at 60000 can only come from the single-coin rate endpoint, because the bulk refresh
        // asked for ETH alone.
        settle { receive()?.binding?.labelSecondary?.text?.toString() == "1 BTC ≈ \$60000.00" }
        assertEquals("1 ETH ≈ \$3000.00", send()!!.binding.labelSecondary.text.toString())
        assertEquals("1 BTC ≈ \$60000.00", receive()!!.binding.labelSecondary.text.toString())

        // 0.5 ETH is quoted by the best service, Swapper.
        send()!!.binding.edit.setText("0.5")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        settle { receive()!!.binding.edit.text.toString() == "0.025" }
        assertEquals("1 ETH ≈ 0.05 BTC", activity.findViewById<android.widget.TextView>(R.id.descriptionText)!!.text.toString())

        // Services: both services, Swapper chosen; Changer picked there quotes the amount.
        activity.findViewById<android.view.View>(R.id.settings)!!.performClick()
        lateinit var list: androidx.recyclerview.widget.RecyclerView
        // The Services dialog is caught once its list shows both services, with Swapper listed
        // first.
        settle { (ShadowDialog.getLatestDialog()?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView))?.also { list = it }?.childCount == 2 }
        val names = (0 until 2).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.providerName)!!.text.toString() }
        assertEquals(listOf("Swapper", "Changer"), names)
        list.getChildAt(1).performClick()
        // Changer quotes 0.5 × 0.049 = 0.0245 BTC in place of Swapper's 0.025.
        settle { receive()!!.binding.edit.text.toString() == "0.0245" }
        assertEquals("1 ETH ≈ 0.049 BTC", activity.findViewById<android.widget.TextView>(R.id.descriptionText)!!.text.toString())

        // The activity is taken down first and the looper drained, so nothing on screen still uses
        // the database when endRoomWork is called.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        graph.databaseProvider.get().endRoomWork()
    }
}
