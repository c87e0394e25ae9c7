/*
 * Robolectric tests of the buy/sell confirmation screen inside the app's navigation graph, run
 * against a local HTTP server that serves a one-coin list. backend() starts the server before each
 * test and stop() shuts it down after it. openGraphAt() builds a GraphHost activity, loads the
 * coins, attaches a NavHostFragment and starts the main graph at a chosen destination with given
 * arguments. One test opens the confirmation directly with a sale and reads its text views. The
 * other opens the buy/sell screen, follows its route to the confirmation and checks that the
 * transaction arrives there unchanged.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.buysell.confirm

import com.telrivio.wallet.answer
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.R
import com.telrivio.wallet.data.api.model.response.exchange_best_rate.ExchangeServiceResponse
import com.telrivio.wallet.data.currency.Currency
import com.telrivio.wallet.managers.service.common.UIExternalService
import com.telrivio.wallet.startAsAppBackend
import com.telrivio.wallet.stopAsAppBackend
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.GraphHost
import com.telrivio.wallet.ui.main.wallets.wallet.ActionCoinWalletFragmentToBuySellFragment
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.ActionBuySellFragmentToBuySellFinalFragment
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.BuySellTransaction
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.BuySellType
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.ethereumKey
import com.walletconnect.l8e
import java.math.BigDecimal
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class BuySellFinalFragmentTest {

    private lateinit var backend: HttpServer

    /** The backend on this machine: the coin list. */
    @Before
    fun backend() {
        // Installed first, so the key store is in place before the server starts and before any
        // graph is built.
        FakeAndroidKeyStore.install()
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default, so
        // parallel runs do not clash.
        backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The list holds only Ether, with blockchain_id 60 and scale 8, which is enough for the
        // screen to name the coin as ETH.
        backend.createContext("/api/v1/coin") { exchange ->
            val body = """{"status":"ok","message":"","result":[{"blockchain_id":60,"token_id":null,"short_blockchain_name":"ETH",""" +
                """"long_blockchain_name":"Ethereum","short_coin_name":"ETH","long_coin_name":"Ether","scale":8,"type":"coin","icon_url":null,"need_badge":true}]}"""
            exchange.answer(body)
        }
        // Started only after the context is registered, so the first coin request already finds
        // the list.
        backend.startAsAppBackend()
    }

    @After
    fun stop() {
        backend.stopAsAppBackend()
    }

    /** 0.5 ETH against 1500 USD through the provider Onramp. */
    private fun transaction(type: BuySellType): BuySellTransaction {
        val usd = Currency("USD", "", "US dollar", "$", "http://127.0.0.1:9/usd.png", 2)
        // The provider's id is "p1" but its name is "Onramp", and the confirmation test expects
        // the name to be shown.
        val provider = UIExternalService(ExchangeServiceResponse("p1", "Onramp", "http://127.0.0.1:9/p1.png"), true, true, null)
        // The amounts carry trailing zeros (0.50 and 1500.00) while the test expects "0.5 ETH" and
        // "1500 USD", so the screen's formatting is checked as well.
        return BuySellTransaction(type, "0xabc", ethereumKey, usd, BigDecimal("0.50"), BigDecimal("1500.00"), provider)
    }

    /** The app's graph, with the coins read, started at one of its screens. */
    private fun openGraphAt(destination: Int, arguments: android.os.Bundle): Pair<GraphHost, androidx.navigation.NavController> {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // commit at once.
        val host = Robolectric.buildActivity(GraphHost::class.java).setup().get()
        // The coins are fetched from the local server before navigating, so the screen can resolve
        // ethereumKey to ETH.
        runBlocking { host.graph.coinManagerProvider.get().refreshCoins() }
        val navHost = NavHostFragment()
        // commitNow attaches the NavHostFragment synchronously, which its navController needs
        // before the next line reads it.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val nav = navHost.navController
        // Moving the start destination opens the screen under test directly, and the arguments
        // become its start arguments.
        nav.setGraph(nav.navInflater.inflate(R.xml.nav_main_graph).apply { setStartDestination(destination) }, arguments)
        return host to nav
    }

    @Test
    fun theConfirmationShowsWhatIsPaidAndGotThroughTheProvider() {
        val sale = transaction(BuySellType.Sell)
        // The bundle comes from the route's directions class, so its keys match what the screen
        // reads.
        val (host, _) = openGraphAt(R.id.buySellFinalFragment, ActionBuySellFragmentToBuySellFinalFragment(sale).arguments)
        val text = { id: Int -> host.findViewById<TextView>(id)!!.text.toString() }
        // The main looper is drained up to 100 times, with a 10 ms sleep after each round while
        // payAmount is still empty, so results posted from other threads land before the
        // assertions.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (text(R.id.payAmount).isNotEmpty()) return@repeat
            Thread.sleep(10)
        }
        // a sale pays the coin and gets the currency
        assertEquals("0.5 ETH", text(R.id.payAmount))
        assertEquals("1500 USD", text(R.id.getAmount))
        assertEquals("Onramp", text(R.id.providerName))
        assertEquals("0xabc", text(R.id.walletAddress))
    }

    @Test
    fun theBuySellScreensRouteOpensTheConfirmation() {
        val purchase = transaction(BuySellType.Buy)
        // the buy/sell screen of Ether, as the coin screen's route opens it
        val (_, nav) = openGraphAt(R.id.buySellFragment, ActionCoinWalletFragmentToBuySellFragment(null, ethereumKey).a())
        shadowOf(Looper.getMainLooper()).idle()
        // The buy/sell screen's route to the confirmation, followed as the app follows its routes.
        l8e.j(nav, ActionBuySellFragmentToBuySellFinalFragment(purchase))
        shadowOf(Looper.getMainLooper()).idle()
        // The confirmation must be the current destination, and its Args class must read back a
        // transaction equal to the one sent.
        assertEquals(R.id.buySellFinalFragment, nav.currentDestination?.id)
        assertEquals(purchase, BuySellFinalFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).transaction)
    }
}
