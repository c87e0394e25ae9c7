package com.telrivio.wallet.ui.main.wallets

import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.fragment.NavHostFragment
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.GraphHost
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.SingletonCImpl
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class WalletsFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
    private lateinit var backend: HttpServer

    private fun coin(id: Int, name: String) =
        """{"blockchain_id":$id,"token_id":null,"short_blockchain_name":"$name","long_blockchain_name":"$name","short_coin_name":"$name","long_coin_name":"$name","scale":8,"type":"coin","icon_url":null,"need_badge":true}"""

    /** The backend on this machine: the coin list and the wallet's balances. */
    @Before
    fun backend() {
        FakeAndroidKeyStore.install()
        backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        backend.createContext("/api/v1/coin") { exchange ->
            val body = """{"status":"ok","message":"","result":[${coin(60, "Ether")},${coin(0, "Bitcoin")}]}"""
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        backend.createContext("/api/v1/wallet/balance/get-bulk") { exchange ->
            val body = """{"status":"ok","message":"","result":[{"amount":"1.5","coin":${coin(60, "ETH")}},{"amount":"0.2","coin":${coin(0, "BTC")}}]}"""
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

    @Test
    fun theStartDestinationShowsTheWalletsCoinsWithTheirBalances() {
        val controller = Robolectric.buildActivity(GraphHost::class.java).setup()
        val host = controller.get()
        val graph = host.graph
        runBlocking {
            val wallet = graph.walletManagerProvider.get().pairWallet("Main", "bg", phrase, false)
            graph.coinManagerProvider.get().refreshCoins()
            wallet.updateSelectedCoins(setOf(com.walletconnect.ethereumKey, com.walletconnect.bitcoinKey))
            graph.coinManagerProvider.get().refreshBalances(wallet, true)
        }
        val navHost = NavHostFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val nav = navHost.navController
        nav.graph = nav.navInflater.inflate(R.xml.nav_main_graph)
        assertEquals(R.id.walletFragment, nav.currentDestination?.id)

        val rows = { compose.onAllNodesWithText("total=", substring = true).fetchSemanticsNodes().size }
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            if (rows() == 2) break
            Thread.sleep(10)
        }
        compose.onAllNodesWithText("long=Ether", substring = true).assertCountEquals(1)
        compose.onAllNodesWithText("total=1.5,", substring = true).assertCountEquals(1)
        compose.onAllNodesWithText("total=0.2,", substring = true).assertCountEquals(1)
        controller.pause().stop().destroy()
    }
}
