/*
 * Exercises the coin screen for Ether against a local HTTP server. The server answers the coin
 * list, the wallet's balance, two pages of transactions, the current rate and the rate history.
 * openEther creates the GraphHost activity, loads coins and pairs a wallet through its graph. It
 * then mounts a NavHostFragment whose graph starts at the coin screen, and waits until balance,
 * price, chart and list have rendered. Each test calls it first, then checks values and paging,
 * taps through to transaction details and receive, or follows the route to the coin list.
 */
package com.telrivio.wallet.ui.main.wallets.wallet

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.R
import com.telrivio.wallet.app.settleMainLooper
import com.telrivio.wallet.startAsAppBackend
import com.telrivio.wallet.stopAsAppBackend
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.GraphHost
import com.telrivio.wallet.ui.main.wallets.ActionWalletFragmentToCoinWalletFragment
import com.telrivio.wallet.ui.main.transactions.details.TransactionDetailsFragmentArgs
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveFragmentArgs
import com.telrivio.wallet.ui.main.wallets.wallet.selected.SelectedCoinsFragmentArgs
import com.telrivio.wallet.utils.views.rate_view.CustomRateView
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.ethereumKey
import com.walletconnect.l8e
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class WalletFragmentTest {

    private val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
    private val address = "0x9858EfFD232B4033E47d90003D41EC34EcaEda94"
    private lateinit var backend: HttpServer

    private val ether =
        """{"blockchain_id":60,"token_id":null,"short_blockchain_name":"ETH","long_blockchain_name":"Ethereum","short_coin_name":"ETH","long_coin_name":"Ether","scale":8,"type":"coin","icon_url":null,"need_badge":false}"""

    /**
     * Builds a confirmed transaction's JSON, received at the test address, with its amount in
     * Ether and no fee.
     */
    private fun tx(hash: String, time: String, direction: String, amount: String) =
        """{"hash":"$hash","timestamp":"$time","direction":"$direction","status":"confirmed","from":["0xAlice"],"to":["$address"],""" +
            """"total":{"amount":$amount,"coin":$ether},"fee":null}"""

    /**
     * Wraps a result in the API envelope. With no next token the pagination holds JSON null;
     * otherwise it holds the quoted token that asks for the following page.
     */
    private fun HttpExchange.answer(result: String, nextToken: String? = null) {
        val token = nextToken?.let { "\"$it\"" }
        val body = """{"status":"ok","message":"","pagination":{"next_token":$token},"result":$result}"""
        // A length of 0 makes the server send the body chunked, so its size need not be known
        // before writing.
        sendResponseHeaders(200, 0)
        responseBody.use { it.write(body.toByteArray()) }
    }

    /** The backend on this machine: the coins, the wallet's Ether balance and transactions, Ether's rate and its history. */
    @Before
    fun backend() {
        FakeAndroidKeyStore.install()
        backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The server routes each request to the context with the longest matching path prefix, so
        // the balance, current-rate and history contexts win over the shorter coin and wallet
        // ones.
        backend.createContext("/api/v1/coin") { it.answer("[$ether]") }
        backend.createContext("/api/v1/wallet/$address/balance") { it.answer("""{"amount":"1.5","coin":$ether}""") }
        // two pages of transactions: the second comes for the first's token
        backend.createContext("/api/v1/wallet/") { exchange ->
            if (exchange.requestURI.query.orEmpty().contains("next_token=p2")) {
                exchange.answer("[" + tx("0xc3", "2026-11-20T10:00:00+0000", "income", "2") + "]")
            } else {
                exchange.answer("[" + tx("0xa1", "2026-12-01T10:00:00+0000", "income", "1.5") + "," +
                    tx("0xb2", "2026-12-03T10:00:00+0000", "outcome", "0.25") + "]", "p2")
            }
        }
        // This price times the 1.5 balance gives 1.5 × 3000.5 = 4500.75, which the scaled balance
        // must show.
        backend.createContext("/api/v1/coin/rate/current") { it.answer("""{"rate":"3000.5","difference":"-1.25"}""") }
        backend.createContext("/api/v1/coin/rate/history/chart/get-bulk") {
            // The current rate's difference of -1.25 plays no part in the chart's expected texts;
            // they come from these two history points.
            it.answer("""[{"fiat_currency":"USD","step":"15 minutes","interval":"1 days","history":[""" +
                """{"rate":"2800","updated_at":"2026-12-14T10:00:00Z"},{"rate":"3000.5","updated_at":"2026-12-15T10:00:00Z"}]}]""")
        }
        backend.startAsAppBackend()
    }

    @After
    fun stop() {
        backend.stopAsAppBackend()
    }

    private lateinit var host: GraphHost
    private lateinit var nav: androidx.navigation.NavController

    /**
     * Returns an empty string while the view is absent, so the waits can poll before the layout
     * exists.
     */
    private fun text(id: Int) = host.findViewById<TextView>(id)?.text?.toString().orEmpty()
    private fun list() = host.findViewById<RecyclerView>(R.id.transactionRecycler)
    private fun chart() = host.findViewById<CustomRateView>(R.id.telrivioRateView)
    /**
     * Throws unless the row at that position is laid out, so callers wait for its view holder
     * first.
     */
    private fun total(position: Int) =
        list()!!.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.transactionTotal)!!.text.toString()

    /** The coin screen of Ether, opened by the home's route (WalletsFragment.navigateToCoinWallet), once it has loaded. */
    private fun openEther() {
        host = Robolectric.buildActivity(GraphHost::class.java).setup().get()
        runBlocking {
            host.graph.coinManagerProvider.get().refreshCoins()
            val wallets = host.graph.walletManagerProvider.get()
            wallets.j(setOf(ethereumKey), wallets.pairWallet("Main", "bg", phrase, false))
        }
        val navHost = NavHostFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        nav = navHost.navController
        // Setting the start destination to the coin screen skips the home, and the action's
        // arguments carry Ether's key to it.
        nav.setGraph(
            nav.navInflater.inflate(R.xml.nav_main_graph).apply { setStartDestination(R.id.coinWalletFragment) },
            ActionWalletFragmentToCoinWalletFragment(null, ethereumKey).arguments,
        )
        // the balance, the price and the rate history come from three requests, the transactions from a fourth
        settleMainLooper(1000, 20) {
            text(R.id.scaledBalance) == "≈$4500.75" && text(R.id.balance) == "1.5" &&
                chart()?.rateViewBinding?.b?.text?.startsWith("$") == true && list()?.findViewHolderForAdapterPosition(1) != null
        }
    }

    @Test
    fun aCoinOpenedFromTheHomeShowsItsBalanceRateAndTransactions() {
        openEther()
        assertEquals("ETH", text(R.id.titleText))
        assertEquals("1.5", text(R.id.balance))
        assertEquals("≈$4500.75", text(R.id.scaledBalance))
        // the rate chart: the last rate of the day and the day's change
        assertEquals("$3000.50", chart()!!.rateViewBinding.b.text.toString())
        // +7.16% is (3000.5 − 2800) / 2800 = 0.0716…, rounded to two decimals.
        assertEquals("+7.16%", chart()!!.rateViewBinding.c.text.toString())
        // the transactions, newest first; the list's end loads the next page
        settleMainLooper(1000, 20) { list()!!.adapter!!.itemCount == 3 }
        assertEquals(3, list()!!.adapter!!.itemCount)
        // Rows run newest first: 0xb2, the outgoing 0.25 with the latest timestamp, leads with a
        // minus sign, then the incoming 0xa1 follows with a plus.
        assertEquals("-0.25 ETH", total(0))
        assertEquals("+1.5 ETH", total(1))
        settleMainLooper(100, 10) { list()!!.findViewHolderForAdapterPosition(2) != null }
        assertEquals("+2 ETH", total(2))
    }

    @Test
    fun aTransactionAndReceiveOpenFromTheCoinScreen() {
        openEther()
        // Row 1 is 0xa1, because rows are newest first, which is why the details screen's argument
        // must carry that hash.
        list()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settleMainLooper(100, 10) { nav.currentDestination?.id == R.id.transactionDetailsFragment }
        assertEquals(R.id.transactionDetailsFragment, nav.currentDestination?.id)
        assertEquals("0xa1", TransactionDetailsFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).transaction.hash)

        nav.popBackStack()
        // After going back, the wait lasts until the receive button can be found again, since
        // findViewById returns null while it is absent.
        settleMainLooper(100, 10) { host.findViewById<android.view.View>(R.id.receiveBtn) != null }
        host.findViewById<android.view.View>(R.id.receiveBtn)!!.performClick()
        settleMainLooper(100, 10) { nav.currentDestination?.id == R.id.receiveFragment }
        assertEquals(R.id.receiveFragment, nav.currentDestination?.id)
        assertEquals(ethereumKey, ReceiveFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).coin)
    }

    @Test
    fun theCoinScreensRouteToTheCoinListOpensIt() {
        openEther()
        // The coin screen's route to the list of the wallet's coins, followed as the app follows its routes.
        l8e.j(nav, ActionCoinWalletFragmentToSelectCoinsWalletFragment("coin"))
        settleMainLooper(100, 10) { nav.currentDestination?.id == R.id.selectedCoinsFragment }
        assertEquals(R.id.selectedCoinsFragment, nav.currentDestination?.id)
        // The "coin" string given to the route must arrive unchanged as the selected-coins
        // screen's request argument.
        assertEquals("coin", SelectedCoinsFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).request)
    }
}
