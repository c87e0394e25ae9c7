/*
 * Tests the graph's coin manager against a JDK HttpServer on loopback that answers as the app's
 * backend. The server is registered with startAsAppBackend before each test and removed with
 * stopAsAppBackend after. Its handlers answer the coin list, bulk balances, bulk rates and
 * single-coin rate with fixed JSON, and record request bodies or queries. This lets the tests
 * check both the published values and how many requests were made. Each test builds a fresh
 * singleton graph, calls the refresh methods, then idles the main looper so posted results reach
 * the observed values.
 */
package com.telrivio.wallet.managers

import com.telrivio.wallet.answer
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.startAsAppBackend
import com.telrivio.wallet.stopAsAppBackend
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.SingletonCImpl
import com.walletconnect.bitcoinKey
import com.walletconnect.ethereumKey
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.math.BigDecimal
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wallet.core.jni.HDWallet

@RunWith(RobolectricTestRunner::class)
class CoinManagerTest {

    /**
     * A valid 12-word phrase. The addresses asserted below are derived from it with an empty
     * passphrase.
     */
    private val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
    /**
     * The body of each bulk-balance request, in order. single() below asserts that exactly one was
     * made.
     */
    private val bulkRequests = mutableListOf<String>()
    /**
     * Bulk-rate bodies and single-rate query strings share this list, so last() sees whichever
     * request came last.
     */
    private val rateRequests = mutableListOf<String>()
    private lateinit var backend: HttpServer

    /**
     * Builds one coin JSON object with the given name in all four name fields and scale 8.
     */
    private fun coin(id: Int, name: String) =
        """{"blockchain_id":$id,"token_id":null,"short_blockchain_name":"$name","long_blockchain_name":"$name","short_coin_name":"$name","long_coin_name":"$name","scale":8}"""

    /** The backend on this machine, answering the coin list and the bulk balances. */
    @Before
    fun backend() {
        FakeAndroidKeyStore.install()
        backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        backend.createContext("/api/v1/coin") { exchange ->
            val body = """{"status":"ok","message":"","result":[${coin(60, "Ether").dropLast(1)},"type":"coin","icon_url":null,"need_badge":true}]}"""
            exchange.answer(body)
        }
        backend.createContext("/api/v1/wallet/balance/get-bulk") { exchange ->
            bulkRequests += exchange.requestBody.readBytes().decodeToString()
            // Two balances in one response: 1.5 on chain 60 and 0.2 on chain 0, one for each key
            // of the test wallet.
            val body = """{"status":"ok","message":"","result":[{"amount":"1.5","coin":${coin(60, "ETH")}},{"amount":"0.2","coin":${coin(0, "BTC")}}]}"""
            exchange.answer(body)
        }
        // Bulk rates in USD: 3000.5 for chain 60 and 60000 for chain 0.
        backend.createContext("/api/v1/coin/rate/current/get-bulk") { exchange ->
            rateRequests += exchange.requestBody.readBytes().decodeToString()
            val body = """{"status":"ok","message":"","result":{"fiat_currency":"USD","current_rates":[{"rate":"3000.5","difference":"-1.25","blockchain_id":60,"token_id":null},{"rate":"60000","difference":"2","blockchain_id":0,"token_id":null}]}}"""
            exchange.answer(body)
        }
        // HttpServer picks the context with the longest matching path prefix. Bulk-rate calls
        // still reach their own handler, and /api/v1/coin only gets the plain list.
        backend.createContext("/api/v1/coin/rate/current") { exchange ->
            rateRequests += exchange.requestURI.query
            val body = """{"status":"ok","message":"","result":{"rate":"1.01","difference":"0"}}"""
            exchange.answer(body)
        }
        backend.startAsAppBackend()
    }

    @After
    fun stop() {
        backend.stopAsAppBackend()
    }

    @Test
    fun listedCoinsAndTheCurrentWalletsBalancesAreShownByCoin() = runBlocking {
        val graph = SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        val coins = graph.coinManagerProvider.get()
        // An observer with an empty callback keeps the observed source active while no UI observes
        // it.
        coins.a().observeForever { }
        // A wallet holding both the Ethereum and Bitcoin keys, derived from the phrase.
        val wallet = WalletData("Main", "bg", mutableSetOf(ethereumKey, bitcoinKey), "w1", HDWallet(phrase, ""), false)

        coins.refreshCoins()
        coins.refreshBalances(wallet, true)
        // Runs the tasks queued on the main looper, so results posted by the refreshes are set
        // before the assertions read them.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Ether", coins.i().value!![ethereumKey]!!.long)
        assertEquals(BigDecimal("1.5"), coins.a().value!![ethereumKey]!!.amount)
        assertEquals(BigDecimal("0.2"), coins.a().value!![bitcoinKey]!!.amount)
        // Two coins go in one bulk request, which lists each of the wallet's addresses once.
        val request = bulkRequests.single()
        // ignoreCase because the Ethereum address may be sent in checksum or lower case.
        assertTrue(request.contains("0x9858EfFD232B4033E47d90003D41EC34EcaEda94", ignoreCase = true))
        assertTrue(request.contains("bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu"))
    }

    @Test
    fun pricesOfSeveralCoinsComeInOneBulkRequestInTheSelectedCurrency() = runBlocking {
        val graph = SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        val coins = graph.coinManagerProvider.get()

        // Two keys with true are expected to go through the bulk-rate endpoint in one request.
        coins.c.refreshRates(listOf(ethereumKey, bitcoinKey), true)
        shadowOf(Looper.getMainLooper()).idle()

        val ether = coins.k().value!![ethereumKey]!!
        assertEquals(BigDecimal("3000.5"), ether.price)
        assertEquals("USD", ether.currency.short)
        assertEquals(BigDecimal("60000"), coins.k().value!![bitcoinKey]!!.price)
        val request = rateRequests.single()
        // The request body is the assertion message, so a failure shows what was sent.
        assertTrue(request, request.contains("\"fiat_currency\":\"USD\"") && request.contains("\"blockchain_id\":60"))
    }

    @Test
    fun theKnownPricesStayWhenOneTokensPriceIsFetchedAlone() = runBlocking {
        val graph = SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        val coins = graph.coinManagerProvider.get()
        // A coin key on chain 60 that also carries a token id.
        val usdt = CoinKey.common(60, "0xdac17f958d2ee523a2206206994597c13d831ec7")
        // Fills the known prices through the bulk call first, so the next call can be checked for
        // keeping them.
        coins.c.refreshRates(listOf(ethereumKey, bitcoinKey), true)

        // A single coin goes through the per-coin call, with its chain and token in the query.
        coins.c.refreshRates(listOf(usdt), false)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(BigDecimal("1.01"), coins.k().value!![usdt]!!.price)
        // The Ether price from the earlier bulk call must still be there after the single-token
        // update.
        assertEquals(BigDecimal("3000.5"), coins.k().value!![ethereumKey]!!.price)
        // The whole raw query string is compared, parameter order included.
        assertEquals("blockchain_id=60&fiat_currency=USD&token_id=0xdac17f958d2ee523a2206206994597c13d831ec7", rateRequests.last())
    }
}
