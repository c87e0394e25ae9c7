package com.telrivio.wallet.ui.main.transactions.history

import com.telrivio.wallet.app.settleMainLooper
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.data.transaction.TransactionDirection
import com.telrivio.wallet.managers.transactions.filter.Direction
import com.telrivio.wallet.managers.transactions.filter.TransactionsFilter
import com.telrivio.wallet.ui.main.transactions.filter.TransactionFilterViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.common.UICoinTransactionData
import com.walletconnect.ActivityRetainedCImpl
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.SingletonCImpl
import com.walletconnect.ViewModelCBuilder
import com.walletconnect.ViewModelCImpl
import com.walletconnect.ethereumKey
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TransactionsHistoryViewModelTest {

    private val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
    private val address = "0x9858EfFD232B4033E47d90003D41EC34EcaEda94"
    private lateinit var backend: HttpServer
    private val asked = mutableListOf<String>()

    private fun coin(id: Int, name: String) =
        """{"blockchain_id":$id,"token_id":null,"short_blockchain_name":"$name","long_blockchain_name":"$name","short_coin_name":"$name","long_coin_name":"$name","scale":8,"type":"coin","icon_url":null,"need_badge":true}"""

    private fun tx(hash: String, time: String, direction: String, other: String, amount: String) =
        """{"hash":"$hash","timestamp":"$time","direction":"$direction","status":"confirmed","from":["$other"],"to":["$address"],""" +
            """"total":{"amount":$amount,"coin":${coin(60, "Ether")}},"fee":null}"""

    /** The backend on this machine: the coins, and the wallet's Ether transactions. */
    @Before
    fun backend() {
        FakeAndroidKeyStore.install()
        backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        backend.createContext("/api/v1/coin") { exchange ->
            val body = """{"status":"ok","message":"","result":[${coin(60, "Ether")}]}"""
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        backend.createContext("/api/v1/wallet/") { exchange ->
            asked += exchange.requestURI.toString()
            val body = """{"status":"ok","message":"","pagination":{"next_token":null},"result":[""" +
                tx("0xa1", "2026-12-01T10:00:00+0000", "income", "0xAlice", "1.5") + "," +
                tx("0xb2", "2026-12-03T10:00:00+0000", "outcome", "0xBob", "0.25") + "," +
                tx("0xc3", "2026-11-20T10:00:00+0000", "income", "0xCarol", "2") + "]}"
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        backend.start()
        System.setProperty(SingletonCImpl.API_BASE_URL_PROPERTY, "http://127.0.0.1:${backend.address.port}/")
    }

    @After
    fun stop() {
        System.clearProperty(SingletonCImpl.API_BASE_URL_PROPERTY)
        backend.stop(0)
    }

    private fun settle(done: () -> Boolean) {
        settleMainLooper(300, 10, done)
    }

    @Test
    fun theHistoryShowsTheWalletsTransactionsAndTheFilterNarrowsThem() {
        val graph = SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val provider = ViewModelProvider(
            activity,
            HiltViewModelFactory(ViewModelCImpl.keySet(), activity.defaultViewModelProviderFactory, ViewModelCBuilder(graph, ActivityRetainedCImpl(graph))),
        )
        val wallet = runBlocking {
            graph.coinManagerProvider.get().refreshCoins()
            graph.walletManagerProvider.get().pairWallet("Main", "bg", phrase, false).also {
                graph.walletManagerProvider.get().j(setOf(ethereumKey), it)
            }
        }
        val history = provider[TransactionsHistoryViewModel::class.java]
        var rows: List<UICoinTransactionData> = emptyList()
        history.coinsSummary.observeForever { rows = it }
        history.filterLiveData.observeForever { }
        settle { rows.size == 3 }

        // newest first, each with its coin, from the wallet's Ether address
        assertEquals(listOf("0xb2", "0xa1", "0xc3"), rows.map { it.transaction.hash })
        assertEquals("Ether", rows.first().coinDetails.long)
        assertEquals(TransactionDirection.Outcome, rows.first().transaction.direction)
        assertEquals(true, asked.any { it.startsWith("/api/v1/wallet/$address/transaction?blockchain_id=60") })

        // The filter screen edits the history's filter: incoming ones of December only.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val filter = TransactionsFilter(wallet.id, null, null, day.parse("2026-12-01")!!, day.parse("2026-12-31")!!, Direction.Income)
        history.setFilter(filter)
        settle { rows.size == 1 }
        assertEquals(listOf("0xa1"), rows.map { it.transaction.hash })
        assertSame(filter, provider[TransactionFilterViewModel::class.java].walletPagedSource.filter_2)

        // The other side's address narrows as well.
        history.setFilter(filter.copy(direction = Direction.All, secondWallet = "bob"))
        settle { rows.size == 1 && rows[0].transaction.hash == "0xb2" }
        assertEquals(listOf("0xb2"), rows.map { it.transaction.hash })
    }
}
