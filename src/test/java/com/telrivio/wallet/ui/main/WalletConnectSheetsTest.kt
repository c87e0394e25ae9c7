package com.telrivio.wallet.ui.main

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.EditText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.R
import com.telrivio.wallet.app.settleMainLooper
import com.telrivio.wallet.startAsAppBackend
import com.telrivio.wallet.stopAsAppBackend
import com.telrivio.wallet.ui.main.settings.connect.ScanQRFragment
import com.walletconnect.android.Core
import com.walletconnect.m52
import com.walletconnect.web3.wallet.client.Wallet
import com.walletconnect.web3.wallet.client.Web3Wallet
import java.net.InetSocketAddress
import org.json.JSONArray
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The WalletConnect sheets of MainActivity, from the app's start: a dApp's request (as the relay
 * hands it to the app's WalletConnect delegate) shows its sheet, and what fails shows as an error.
 */
@RunWith(RobolectricTestRunner::class)
class WalletConnectSheetsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        /** A backend that knows nothing (each call fails at once), set before the app starts. */
        private val backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange -> exchange.sendResponseHeaders(404, -1); exchange.close() }
        }

        @BeforeClass
        @JvmStatic
        fun startBackend() = backend.startAsAppBackend()

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stopAsAppBackend()
    }

    /** The relay hands the app a dApp's request on Ethereum's main network. */
    private fun dAppRequests(method: String, params: String) {
        val delegate = Web3Wallet::class.java.getDeclaredField("delegate").apply { isAccessible = true }.get(null) as Web3Wallet.WalletDelegate
        val dApp = Core.Model.AppMetaData("DApp", "A dApp", "https://dapp.example", emptyList(), null)
        delegate.onSessionRequest(
            Wallet.Model.SessionRequest("topic-1", "eip155:1", dApp, Wallet.Model.SessionRequest.JSONRPCRequest(7, method, params)),
            Wallet.Model.VerifyContext(1, "https://dapp.example", Wallet.Model.Validation.VALID, "https://verify.example", false),
        )
    }

    private fun shows(text: String): Boolean {
        compose.waitForIdle()
        return compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun aPersonalSignRequestShowsItsSheetAndSigningShowsTheRelaysAnswer() {
        compose.restoreWalletFromTheStart()

        // "Hello" in hex, as dApps send personal_sign messages, then the signing address.
        dAppRequests("personal_sign", "[\"0x48656c6c6f\",\"$RESTORED_ETH_ADDRESS\"]")
        assertTrue(settleMainLooper(250, 20) { shows("Hello") })
        assertTrue(shows("DApp"))
        assertTrue(shows(RESTORED_ETH_ADDRESS))

        // Confirm signs it; the answer goes to the relay, which can't be reached here.
        compose.onNodeWithText("Confirm").performClick()
        assertTrue(settleMainLooper(250, 20) { shows("Request failed") })
        assertTrue(shows("can't be reached"))
    }

    @Test
    fun typedDataSentAsJsonTextShowsItsMessage() {
        compose.restoreWalletFromTheStart()

        // eth_signTypedData_v4's params: the address, then the typed data as its JSON text.
        val typed = """{"types":{"EIP712Domain":[{"name":"name","type":"string"}],"Mail":[{"name":"contents","type":"string"}]},""" +
            """"primaryType":"Mail","domain":{"name":"DApp"},"message":{"contents":"Hello from the typed data"}}"""
        dAppRequests("eth_signTypedData_v4", JSONArray(listOf(RESTORED_ETH_ADDRESS, typed)).toString())

        assertTrue(settleMainLooper(250, 20) { shows("Hello from the typed data") })
    }

    @Test
    fun aTransactionRequestShowsItsSheetWithTheRecipientAndCancelRejectsIt() {
        compose.restoreWalletFromTheStart()

        // 0.5 ETH to another address.
        dAppRequests(
            "eth_sendTransaction",
            """[{"from":"$RESTORED_ETH_ADDRESS","to":"0x000000000000000000000000000000000000dEaD","value":"0x6f05b59d3b20000","data":"0x"}]""",
        )
        assertTrue(settleMainLooper(250, 20) { shows("0.5") })
        assertTrue(shows("DApp"))
        assertTrue(shows("to 0x0000...00dEaD"))

        // Cancel rejects the request; the rejection goes to the relay, which can't be reached here.
        compose.onNodeWithText("Cancel").performClick()
        assertTrue(settleMainLooper(250, 20) { shows("Request failed") })
    }

    @Test
    fun aLinkThatCantBePairedShowsItsError() {
        val app = compose.restoreWalletFromTheStart()
        val activity = app.main.get()

        // The settings tab, its WalletConnect row, and the scanner it opens.
        activity.viewBinding.g.performClick()
        compose.onNodeWithText("WalletConnect").performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(R.id.settingsWalletConnectFragment, activity.navController.currentDestination?.id)
        val screen = activity.supportFragmentManager.fragments.single().childFragmentManager.primaryNavigationFragment!!
        var scanner: ScanQRFragment? = null
        assertTrue(settleMainLooper(100, 20) {
            scanner = screen.parentFragmentManager.findFragmentByTag("ScanQRFragment") as ScanQRFragment?
            scanner?.dialog != null
        })
        val dialog = scanner!!.dialog as AlertDialog
        dialog.requireViewById<EditText>(R.id.scanQrInput).setText("not a pairing link")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertTrue(settleMainLooper(250, 20) { shows("Connection failed") })
    }

    @Test
    fun aPairedSessionShowsOnTheConnectionsScreenAndItsDisconnectGoesToTheRelay() {
        val app = compose.restoreWalletFromTheStart()
        // A dApp's session settled with the restored wallet's Ethereum address, as Web3Wallet holds its active sessions.
        val address = app.wallet.getAddressForCoin(m52.b)
        val dApp = Core.Model.AppMetaData("DApp", "A dApp", "https://dapp.example", emptyList(), null)
        val namespaces = mapOf("eip155" to Wallet.Model.Namespace.Session(listOf("eip155:1"), listOf("eip155:1:$address"), listOf("personal_sign"), emptyList()))
        @Suppress("UNCHECKED_CAST")
        val sessions = Web3Wallet::class.java.getDeclaredField("sessions").apply { isAccessible = true }.get(null) as MutableList<Wallet.Model.Session>
        val session = Wallet.Model.Session("pairing", "topic-1", 3600, emptyMap(), null, namespaces, dApp)
        sessions += session
        try {
            connectionsScreenListsAndDisconnects(app)
        } finally {
            sessions -= session
        }
    }

    private fun connectionsScreenListsAndDisconnects(app: RestoredApp) {
        val activity = app.main.get()
        // The settings tab, its WalletConnect row; the scanner it opens is closed.
        activity.viewBinding.g.performClick()
        compose.onNodeWithText("WalletConnect").performScrollTo().performClick()
        val screen = activity.supportFragmentManager.fragments.single().childFragmentManager.primaryNavigationFragment!!
        var scanner: ScanQRFragment? = null
        assertTrue(settleMainLooper(100, 20) {
            scanner = screen.parentFragmentManager.findFragmentByTag("ScanQRFragment") as ScanQRFragment?
            scanner?.dialog != null
        })
        scanner!!.dismiss()

        // The session is a row of the wallet's group.
        assertTrue(settleMainLooper(250, 20) { shows("https://dapp.example") })
        assertTrue(shows(app.wallet.title))

        // Its Disconnect goes to the relay, which can't be reached here: the error shows for that dApp.
        compose.onNodeWithText("Disconnect").performClick()
        assertTrue(settleMainLooper(250, 20) { shows("Request failed") })
        assertTrue(shows("can't be reached"))
    }
}
