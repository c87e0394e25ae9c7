/*
 * Checks the home screen's view model against a local HTTP server that answers the coin list, bulk
 * balances and bulk current rates. The test builds the app's singleton graph by hand, pairs a
 * wallet from a fixed phrase, and loads coins, balances and rates through the managers. It then
 * obtains WalletsViewModel through Hilt's factory, as an activity would. The state fills in
 * asynchronously, so each check first waits on the main looper until the packets state holds what
 * it needs. It then asserts totals, prices and the wallet card before hiding the balances.
 */
package com.telrivio.wallet.ui.main.wallets

import com.telrivio.wallet.answer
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

@RunWith(RobolectricTestRunner::class)
class WalletsViewModelTest {

    private val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
    private lateinit var backend: HttpServer

    /**
     * Builds one coin's JSON with the given blockchain id, every name field set to the same name,
     * scale 8 and no token id.
     */
    private fun coin(id: Int, name: String) =
        """{"blockchain_id":$id,"token_id":null,"short_blockchain_name":"$name","long_blockchain_name":"$name","short_coin_name":"$name","long_coin_name":"$name","scale":8,"type":"coin","icon_url":null,"need_badge":true}"""

    /** The backend on this machine: the coin list, the wallet's balances and the coins' prices. */
    @Before
    fun backend() {
        FakeAndroidKeyStore.install()
        // Port 0 lets the system pick a free port; the server is handed to startAsAppBackend only
        // after all its contexts exist.
        backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        backend.createContext("/api/v1/coin") { exchange ->
            val body = """{"status":"ok","message":"","result":[${coin(60, "Ether")},${coin(0, "Bitcoin")}]}"""
            exchange.answer(body)
        }
        backend.createContext("/api/v1/wallet/balance/get-bulk") { exchange ->
            val body = """{"status":"ok","message":"","result":[{"amount":"1.5","coin":${coin(60, "ETH")}},{"amount":"0.2","coin":${coin(0, "BTC")}}]}"""
            exchange.answer(body)
        }
        backend.createContext("/api/v1/coin/rate/current/get-bulk") { exchange ->
            val body = """{"status":"ok","message":"","result":{"fiat_currency":"USD","current_rates":[{"rate":"3000","difference":"1","blockchain_id":60,"token_id":null},{"rate":"60000","difference":"2","blockchain_id":0,"token_id":null}]}}"""
            exchange.answer(body)
        }
        backend.startAsAppBackend()
    }

    @After
    fun stop() {
        backend.stopAsAppBackend()
    }

    private fun settle(done: () -> Boolean) {
        settleMainLooper(300, 10, done)
    }

    /** The start destination's view model, as the screen gets it: Hilt's factory over the app's graph. */
    @Test
    fun theHomeShowsTheSelectedWalletsCoinsWithTheirBalancesAndPrices() {
        val graph = SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        runBlocking {
            val wallet = graph.walletManagerProvider.get().pairWallet("Main", "bg", phrase, false)
            graph.coinManagerProvider.get().refreshCoins()
            graph.walletManagerProvider.get().j(setOf(ethereumKey, bitcoinKey), wallet)
            graph.coinManagerProvider.get().refreshBalances(wallet, true)
            graph.coinManagerProvider.get().c.refreshRates(listOf(ethereumKey, bitcoinKey), true)
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = HiltViewModelFactory(
            ViewModelCImpl.keySet(), activity.defaultViewModelProviderFactory, ViewModelCBuilder(graph, ActivityRetainedCImpl(graph)),
        )
        val viewModel = ViewModelProvider(activity, factory)[WalletsViewModel::class.java]
        // A lambda rather than a value, so each call reads the view model's current packets state.
        val state = { viewModel.packets.value }
        // Balances, converted totals and wallet cards arrive separately, so the wait holds until
        // all three are present.
        settle { state().tokens.size == 2 && state().uiWalletTokens.all { it.convertedTotal != null } && state().walletCards.isNotEmpty() }

        val ether = state().uiWalletTokens.single { it.key_2 == ethereumKey }
        assertEquals("Ether", ether.details.long)
        assertEquals(BigDecimal("1.5"), ether.total)
        // compareTo rather than equals, because BigDecimal equality also compares scale, and the
        // product may carry a scale other than that of 4500.
        assertEquals(0, BigDecimal("4500").compareTo(ether.convertedTotal))
        assertEquals(BigDecimal("0.2"), state().uiWalletTokens.single { it.key_2 == bitcoinKey }.total)
        assertEquals(listOf("Main"), state().walletCards.map { it.title })
        assertFalse(state().hasNoTokensAndCoins)

        // The eye hides the balances.
        viewModel.event(WalletsEvents.HIDING_BALANCES)
        settle { state().hideBalances }
        assertTrue(state().hideBalances)
    }
}
