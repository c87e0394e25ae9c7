package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.R
import com.telrivio.wallet.app.settleMainLooper
import com.telrivio.wallet.startAsAppBackend
import com.telrivio.wallet.stopAsAppBackend
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.GraphHost
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.ethereumKey
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * An invoice made on the invoice screens as the main graph joins them, and its preview. (Its PDF, which
 * the e-mail carries, is made by Android's PdfDocument, which Robolectric does not run.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class InvoiceFlowTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val ether = """{"blockchain_id":60,"token_id":null,"short_blockchain_name":"ETH","long_blockchain_name":"Ethereum",
        "short_coin_name":"ETH","long_coin_name":"Ether","scale":18,"type":"coin","icon_url":null,"need_badge":false}"""

    @After
    fun tearDown() {
        backend.stopAsAppBackend()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
    }

    private fun tap(text: String) {
        val nodes = compose.onAllNodesWithText(text)
        nodes[nodes.fetchSemanticsNodes().size - 1].performSemanticsAction(SemanticsActions.OnClick)
        idle()
    }

    private fun type(label: String, text: String) {
        compose.onNode(hasSetTextAction() and hasText(label)).performTextReplacement(text)
        idle()
    }

    private fun shown(text: String) = settleMainLooper(300, 10) {
        compose.waitForIdle()
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun anInvoiceIsFilledInAndPreviewed() {
        // The backend on this machine: the coin list.
        backend.createContext("/") { exchange ->
            val result = if (exchange.requestURI.path == "/api/v1/coin") "[$ether]" else null
            val bytes = (result?.let { """{"status":"success","message":"","result":$it}""" } ?: "{}").toByteArray()
            exchange.sendResponseHeaders(if (result != null) 200 else 404, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        backend.startAsAppBackend()
        FakeAndroidKeyStore.install()
        val host = Robolectric.buildActivity(GraphHost::class.java).setup().get()
        runBlocking {
            host.graph.walletManagerProvider.get().pairWallet(
                "Main", "bg", "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", false,
            )
            host.graph.coinManagerProvider.get().refreshCoins()
        }

        // The invoice graph of the main graph, opened on Ether from the wallet.
        val navHost = NavHostFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val nav = navHost.navController
        nav.setGraph(
            nav.navInflater.inflate(R.xml.nav_main_graph).apply { setStartDestination(R.id.invoiceGraph) },
            bundleOf("coin" to ethereumKey, "fromWallet" to true),
        )
        idle()
        assertEquals(R.id.invoiceCreationFragment, nav.currentDestination?.id)
        assertTrue(shown("0x9858EfFD232B4033E47d90003D41EC34EcaEda94"))

        type("Amount", "0.5")
        type("Title", "Rent")
        tap("Due date: ")
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2027, 0, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(shown("Due date: 05 Jan 2027"))
        tap("Continue")

        // The preview shows the invoice as it will be sent.
        assertEquals(R.id.invoicePreviewFragment, nav.currentDestination?.id)
        assertTrue(shown("Rent"))
        assertTrue(shown("0.5 ETH"))
        assertTrue(shown("Due date: 05 Jan 2027"))
    }
}
