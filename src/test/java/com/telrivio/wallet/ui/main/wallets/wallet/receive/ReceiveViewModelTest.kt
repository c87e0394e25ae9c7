/*
 * Tests the receive screen against a local HTTP server that serves only the coin list. The first
 * test builds the Hilt view-model graph by hand on a plain ComponentActivity and pairs a wallet
 * from a fixed phrase. It then emits intents and polls the state until the address, the search
 * filter and a coin change appear. The second test inflates nav_main_graph starting at
 * receiveFragment and checks that the Compose UI shows the Ether address. FakeAndroidKeyStore is
 * installed before each test and the server is stopped after it.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive

import com.telrivio.wallet.answer
import com.telrivio.wallet.app.settleMainLooper
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.telrivio.wallet.R
import com.telrivio.wallet.startAsAppBackend
import com.telrivio.wallet.stopAsAppBackend
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.GraphHost
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.walletconnect.ActivityRetainedCImpl
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.SingletonCImpl
import com.walletconnect.ViewModelCBuilder
import com.walletconnect.ViewModelCImpl
import com.walletconnect.bitcoinKey
import com.walletconnect.ethereumKey
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ReceiveViewModelTest {

    /**
     * An empty rule finds whatever Compose content the activity sets; the second test's node
     * lookups depend on it.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
    private lateinit var backend: HttpServer

    /**
     * Only the id and name vary; scale 8, a null icon and need_badge true hold for both coins.
     */
    private fun coin(id: Int, name: String) =
        """{"blockchain_id":$id,"token_id":null,"short_blockchain_name":"$name","long_blockchain_name":"$name","short_coin_name":"$name","long_coin_name":"$name","scale":8,"type":"coin","icon_url":null,"need_badge":true}"""

    /** The backend on this machine: the coin list; it knows no ENS names. */
    @Before
    fun backend() {
        FakeAndroidKeyStore.install()
        // Port 0 lets the system pick a free port, created anew before each test.
        backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // An HttpServer context matches by path prefix, so only paths under /api/v1/coin get this
        // reply.
        backend.createContext("/api/v1/coin") { exchange ->
            val body = """{"status":"ok","message":"","result":[${coin(60, "Ether")},${coin(0, "Bitcoin")}]}"""
            // The body carries the status, message and result envelope in its own JSON.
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

    @Test
    fun theScreensIntentsGiveTheCoinItsAddressAndTheSearch() {
        // The factory and the pairing below share this one graph instance, so the view model sees
        // the wallet paired on it.
        val graph = SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // HiltViewModelFactory builds view models whose keys are in keySet through
        // ViewModelCBuilder and leaves the rest to the activity's default factory.
        val factory = HiltViewModelFactory(
            ViewModelCImpl.keySet(), activity.defaultViewModelProviderFactory, ViewModelCBuilder(graph, ActivityRetainedCImpl(graph))
        )
        val viewModel = ViewModelProvider(activity, factory)[ReceiveViewModel::class.java]
        runBlocking {
            graph.walletManagerProvider.get().pairWallet("Main", "bg", phrase, false)
            graph.coinManagerProvider.get().refreshCoins()
        }
        val state = { viewModel.state.value }
        // Both coins served by the backend, Ether and Bitcoin, must reach the state before intents
        // are sent.
        settle { state().uiWalletTokens.size == 2 }

        // The state's fromWallet is expected to be true after this intent, whose last argument is
        // true.
        viewModel.c.tryEmit(ReceiveIntent.Initial(ethereumKey, null, true))
        // The address arrives after the intent, so the wait is on a non-empty address before
        // coinKey and the details are read.
        settle { state().address.isNotEmpty() }
        assertEquals(ethereumKey, state().coinKey)
        assertEquals("Ether", state().coinDetails?.long)
        assertTrue(state().fromWallet)
        // The Ether address expected for this phrase; the second test looks for the same text on
        // screen.
        assertEquals("0x9858EfFD232B4033E47d90003D41EC34EcaEda94", state().address)

        viewModel.c.tryEmit(ReceiveIntent.InputSearch("bit"))
        // The wait is for the search text to reach the state; "bit" then matches Bitcoin only.
        settle { state().coinSearchInput == "bit" }
        assertEquals(listOf("Bitcoin"), state().filteredTokens.map { it.long })

        // Another coin: it is selected, added to the wallet's coins, and the sheet closes.
        val bitcoin = state().uiWalletTokens.single { it.key_2 == bitcoinKey }
        // The token is taken from the state's own list, so its key_2 equals bitcoinKey.
        viewModel.c.tryEmit(ReceiveIntent.ChangeCoin(bitcoin))
        // the wallet's coins are stored in the background, after the state has changed
        settle {
            // The "bc1" prefix tells the new Bitcoin address apart from the Ether address still in
            // the state.
            state().coinKey == bitcoinKey && state().address.startsWith("bc1") &&
                bitcoinKey in graph.walletManagerProvider.get().l.value!!.selectedCoins
        }
        assertEquals("bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu", state().address)
        assertFalse(state().showCoinsBtmSheet)
        assertTrue(bitcoinKey in graph.walletManagerProvider.get().l.value!!.selectedCoins)
    }

    @Test
    @Config(application = GraphApp::class)
    fun theReceiveDestinationOfTheMainGraphShowsTheCoinsAddress() {
        // GraphApp, set by @Config, supplies the graph this GraphHost exposes, so the wallet is
        // paired where the screen reads it.
        val host = Robolectric.buildActivity(GraphHost::class.java).setup().get()
        runBlocking {
            host.graph.walletManagerProvider.get().pairWallet("Main", "bg", phrase, false)
            host.graph.coinManagerProvider.get().refreshCoins()
        }
        val navHost = NavHostFragment()
        // commitNow adds the NavHostFragment at once, so its navController exists on the next
        // line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val nav = navHost.navController
        // The start destination is switched to receiveFragment, and the bundle gives it the coin
        // and from_coin_wallet arguments.
        nav.setGraph(
            nav.navInflater.inflate(R.xml.nav_main_graph).apply { setStartDestination(R.id.receiveFragment) },
            bundleOf("coin" to ethereumKey, "from_coin_wallet" to true)
        )
        val address = "0x9858EfFD232B4033E47d90003D41EC34EcaEda94"
        // Fetching nodes returns empty instead of throwing while the address is not yet composed,
        // which makes it usable as a wait condition.
        settle { compose.onAllNodesWithText(address).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(address).assertExists()
        // "Ether" is the coin's long_coin_name from the served list.
        compose.onNodeWithText("Ether").assertExists()
    }
}
