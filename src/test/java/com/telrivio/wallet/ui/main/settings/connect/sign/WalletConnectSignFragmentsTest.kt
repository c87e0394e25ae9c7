/*
 * Exercises the WalletConnect sign screens for personal messages, typed data and transactions
 * inside the app's graph. Each test pairs a wallet, starts WalletConnect and puts a
 * NavHostFragment with the main graph on a GraphHost. It then moves to a sign screen with request
 * data built for that wallet. Signing or rejecting answers the dApp through the relay, which
 * cannot be reached here, so each test ends by waiting for the screen's error line to name the
 * dApp. The transaction test also runs a local HTTP backend and checks that the signed transaction
 * was posted to it.
 */
package com.telrivio.wallet.ui.main.settings.connect.sign

import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.NavMainGraphDirections
import com.telrivio.wallet.R
import com.telrivio.wallet.answerResult
import com.telrivio.wallet.app.settleMainLooper
import com.telrivio.wallet.managers.connect.common.WCSessionRequest
import com.telrivio.wallet.managers.connect.common.WalletConnectPersonalRequestData
import com.telrivio.wallet.managers.connect.common.WalletConnectTransactionRequestData
import com.telrivio.wallet.startAsAppBackend
import com.telrivio.wallet.stopAsAppBackend
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.GraphHost
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.l8e
import com.walletconnect.m52
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class WalletConnectSignFragmentsTest {

    /**
     * The key store is installed before each test, so it is in place before openWithWallet pairs a
     * wallet.
     */
    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    /** A host in the app's graph with a paired wallet and WalletConnect set up; the main graph in it. */
    private fun openWithWallet(): Triple<GraphHost, androidx.navigation.NavController, com.telrivio.wallet.data.wallet.WalletData> {
        val host = Robolectric.buildActivity(GraphHost::class.java).setup().get()
        val walletManager = host.graph.walletManagerProvider.get()
        // A no-op observeForever keeps k active for the test, and wallets is then polled until the
        // paired wallet appears.
        walletManager.k.observeForever { }
        val wallet = runBlocking {
            walletManager.pairWallet("Main", "bg", "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", false)
        }
        assertTrue(settleMainLooper(250, 20) { walletManager.wallets.value.orEmpty().isNotEmpty() })
        host.graph.walletConnectionsManagerProvider.get().initializeWalletConnect()
        val navHost = NavHostFragment()
        // commitNow adds the NavHostFragment synchronously, so its navController is available on
        // the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val nav = navHost.navController
        // The start destination is set to settingsFragment inside apply, before the graph is
        // assigned, because assigning a graph navigates to its start destination.
        nav.graph = nav.navInflater.inflate(R.xml.nav_main_graph).apply { setStartDestination(R.id.settingsFragment) }
        return Triple(host, nav, wallet)
    }

    /** Taps Sign on the shown request: the signature goes to the relay, out of reach here, so the screen shows its answer for that dApp (a missing key would show no dApp). */
    /** A dApp's Ether call from the wallet to itself, on its sign screen once the request's details are read under its loading. */
    private fun openTransactionRequest(topic: String, id: Long): Pair<GraphHost, android.view.View> {
        val (host, nav, wallet) = openWithWallet()
        val address = wallet.getAddressForCoin(m52.b)
        // Each test uses its own topic and request id (topic-1 to topic-4, ids 7 to 10). Here the
        // params hold one call from the wallet's address to itself with value 0x0.
        val request = WCSessionRequest(topic, "eip155:1", "eth_sendTransaction", "[{\"from\":\"$address\",\"to\":\"$address\",\"value\":\"0x0\"}]", id)
        val data = WalletConnectTransactionRequestData("https://dapp.example", "DApp", null, address, "Main", wallet.id, request, null, null, null, null)
        l8e.j(nav, NavMainGraphDirections.openSettingsWalletConnectTransactionSignFragment(data))
        // The condition is never true, so this call only lets pending main-thread work run before
        // the destination is checked; its result is ignored.
        settleMainLooper(5, 10) { false }
        assertEquals(R.id.settingsWalletConnectTransactionSignFragment, nav.currentDestination?.id)
        // The shown sign screen is the NavHostFragment's primary navigation fragment. Its view is
        // returned once the loading view is no longer shown.
        val root = host.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.primaryNavigationFragment!!.requireView()
        assertTrue(settleMainLooper(250, 20) { !root.requireViewById<android.view.View>(R.id.loading).isShown })
        return host to root
    }

    private fun signAndAwaitTheRelay(host: GraphHost) {
        val navHost = host.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val root = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
        // btnConnect is the Sign button. After it is tapped, the error TextView must start with
        // the dApp name followed by a colon and must also mention the relay.
        root.requireViewById<Button>(R.id.btnConnect).performClick()
        val line = root.requireViewById<TextView>(R.id.error)
        assertTrue(settleMainLooper(250, 20) { line.text.startsWith("DApp: ") })
        assertTrue(line.text.toString(), line.text.contains("relay"))
    }

    @Test
    fun signingAPersonalMessageRequestAnswersTheDApp() {
        val (host, nav, wallet) = openWithWallet()
        val address = wallet.getAddressForCoin(m52.b)
        // "Hello" in hex, as dApps send personal_sign messages, then the signing address.
        val request = WCSessionRequest("topic-1", "eip155:1", "personal_sign", "[\"0x48656c6c6f\",\"$address\"]", 7L)
        // The request data carries Hello as the message, which is what the message view must show.
        val data = WalletConnectPersonalRequestData("https://dapp.example", "DApp", null, address, "Main", wallet.id, request, "Hello")
        l8e.j(nav, NavMainGraphDirections.openSettingsWalletConnectPersonalSignFragment(data))
        settleMainLooper(5, 10) { false }
        assertEquals(R.id.settingsWalletConnectPersonalSignFragment, nav.currentDestination?.id)
        // The personal sign screen's views are looked up from the activity under viewPersonalSign.
        val root = host.requireViewById<android.view.View>(R.id.viewPersonalSign)
        assertEquals("Hello", root.requireViewById<TextView>(R.id.message).text.toString())
        assertEquals("DApp", root.requireViewById<TextView>(R.id.dappName).text.toString())
        signAndAwaitTheRelay(host)
    }

    @Test
    fun rejectingATransactionRequestAnswersTheDApp() {
        val (_, root) = openTransactionRequest("topic-3", 9L)

        // Reject answers the dApp through the relay, out of reach here: the screen shows that answer for the dApp.
        root.requireViewById<Button>(R.id.btnClose).performClick()
        val line = root.requireViewById<TextView>(R.id.error)
        // For Reject, only the dApp prefix is checked, not the relay text.
        assertTrue(settleMainLooper(250, 20) { line.text.startsWith("DApp: ") })
    }

    @Test
    fun approvingATransactionRequestSendsItAndAnswersTheDApp() {
        // The backend on this machine: the signing data of an Ether call (nonce 7) and the signed transaction it takes.
        var sent: String? = null
        // Port 0 lets the system choose a free port on the loopback address.
        val backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        backend.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            exchange.answerResult(when {
                // sign_data answers with chain id 1, nonce 7 and a legacy gas price. The raw
                // transaction path keeps the posted body in sent and answers with a hash.
                path == "/api/v1/utils/ether/sign_data" -> """{"chain_id":1,"nonce":7,"fee":{"gas_limit":21000,
                    "legacy":{"gas":20000000000},"estimation":{"gas_safe":20000000000,"gas_limit_estimated":21000}}}"""
                path.endsWith("/transaction/raw") -> {
                    sent = exchange.requestBody.readBytes().decodeToString()
                    """{"hash":"0x01"}"""
                }
                else -> null
            })
        }
        // The backend starts before the host opens and stops in finally, so a failed assertion
        // does not leave it running.
        backend.startAsAppBackend()
        try {
            val (host, _) = openTransactionRequest("topic-4", 10L)

            // Sign sends the signed transaction through the backend, then answers the dApp with it.
            signAndAwaitTheRelay(host)
            // The body posted to the raw transaction path must carry a raw field; sent is shown as
            // the failure message.
            assertTrue(sent.toString(), sent.orEmpty().contains("\"raw\""))
        } finally {
            backend.stopAsAppBackend()
        }
    }

    @Test
    fun signingTypedDataAnswersTheDApp() {
        val (host, nav, wallet) = openWithWallet()
        val address = wallet.getAddressForCoin(m52.b)
        val typed = """{"types":{"EIP712Domain":[{"name":"name","type":"string"}],"Mail":[{"name":"contents","type":"string"}]},""" +
            """"primaryType":"Mail","domain":{"name":"DApp"},"message":{"contents":"Hello"}}"""
        // JSONArray writes the typed data as an escaped JSON string, so the params are the address
        // followed by the typed data, the order eth_signTypedData_v4 uses.
        val request = WCSessionRequest("topic-2", "eip155:1", "eth_signTypedData_v4", org.json.JSONArray(listOf(address, typed)).toString(), 8L)
        val data = WalletConnectPersonalRequestData("https://dapp.example", "DApp", null, address, "Main", wallet.id, request, "Hello")
        l8e.j(nav, NavMainGraphDirections.openSettingsWalletConnectTypeDataSignFragment(data))
        settleMainLooper(5, 10) { false }
        assertEquals(R.id.settingsWalletConnectTypeDataSignFragment, nav.currentDestination?.id)
        // On the typed data screen, only the dApp name is checked before signing.
        assertEquals("DApp", host.requireViewById<android.view.View>(R.id.viewTypedData).requireViewById<TextView>(R.id.dappName).text.toString())
        signAndAwaitTheRelay(host)
    }
}
