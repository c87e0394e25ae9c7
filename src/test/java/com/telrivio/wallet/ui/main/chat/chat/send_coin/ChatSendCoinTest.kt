/*
 * Runs the whole send-coins-from-chat path under Robolectric, with a local HTTP server answering
 * the app's backend API. A wallet holding ETH is paired, and a chat with a peer is opened from the
 * main activity. The test enters 0.5 ETH, confirms, and decodes the raw transaction the server
 * receives. It then checks that both the chat screen and the peer's own client see the transaction
 * message. The backend is started, and the wallet's coins, balances and rates are refreshed,
 * before the activity launches.
 */
package com.telrivio.wallet.ui.main.chat.chat.send_coin

import com.telrivio.wallet.app.endRoomWork
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.R
import com.telrivio.wallet.app.settleMainLooper
import com.telrivio.wallet.answerResult
import com.telrivio.wallet.startAsAppBackend
import com.telrivio.wallet.stopAsAppBackend
import com.telrivio.wallet.ui.main.launchMainActivity
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.bitcoinKey
import com.walletconnect.ethereumKey
import java.math.BigInteger
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.web3j.crypto.SignedRawTransaction
import org.web3j.crypto.TransactionDecoder

/** Sending coins from a chat, from the main screen's chat tab to the backend and the chat's message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class ChatSendCoinTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val peer = "0x000000000000000000000000000000000000dEaD"
    /**
     * Bound to a free loopback port chosen when the server is created.
     */
    private val backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * One coin entry is reused in several responses, and the amount and fee checks below rest on
     * its blockchain_id 60 and scale 18.
     */
    private val ether = """{"blockchain_id":60,"token_id":null,"short_blockchain_name":"ETH","long_blockchain_name":"Ethereum",
        "short_coin_name":"ETH","long_coin_name":"Ether","scale":18,"type":"coin","icon_url":null,"need_badge":false}"""
    /**
     * Written by the server's handler thread and read by the test thread, hence volatile; it stays
     * null until a raw transaction arrives.
     */
    @Volatile private var sent: String? = null

    /** The backend: the coin list, the wallet's 2 ETH (and no BTC) at 3000 USD, an Ether transfer's fee data and signing data, the raw transaction sent. */
    private fun startBackend() {
        backend.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val result = when {
                path == "/api/v1/coin" -> "[$ether]"
                // The second balance entry is the same coin with its id 60 replaced by 0 and an
                // amount of 0.
                path == "/api/v1/wallet/balance/get-bulk" -> """[{"amount":"2","coin":$ether},{"amount":"0","coin":${ether.replace("60", "0")}}]"""
                path == "/api/v1/coin/rate/current/get-bulk" ->
                    """{"fiat_currency":"USD","current_rates":[{"rate":"3000","difference":"1","blockchain_id":60,"token_id":null}]}"""
                // 21000 gas at 20000000000 wei each is 420000000000000 wei, which is the 0.00042
                // ETH fee asserted later.
                path == "/api/v1/utils/ether/fee_data" -> """{"gas_limit":21000,"legacy":{"gas":20000000000},"eip1559":null,
                    "estimation":{"gas_safe":20000000000,"gas_limit_estimated":21000},"l1":null}"""
                path == "/api/v1/utils/ether/sign_data" -> """{"chain_id":1,"nonce":7,"fee":{"gas_limit":21000,
                    "legacy":{"gas":20000000000},"estimation":{"gas_safe":20000000000,"gas_limit_estimated":21000}}}"""
                // Matched by suffix, so any path ending this way has its body recorded.
                path.endsWith("/transaction/raw") -> {
                    sent = exchange.requestBody.readBytes().decodeToString()
                    """{"hash":"0x02"}"""
                }
                else -> null
            }
            // Paths not listed get a null result.
            exchange.answerResult(result)
        }
        backend.startAsAppBackend()
    }

    @After
    fun tearDown() = backend.stopAsAppBackend()

    /** Lets the main looper's time run (the address is checked after a pause) until [done] holds. */
    private fun settle(what: String, done: () -> Boolean) {
        // Each try also moves the looper clock on by 50 ms so delayed work can run. On timeout,
        // every text node on screen is listed in the failure to show where the flow stopped.
        if (!settleMainLooper(500, 20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }) {
            val texts = compose.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes()
                .map { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
            throw AssertionError("$what; the screen shows $texts")
        }
    }

    @Test
    fun coinsSentFromAChatGoThroughTheBackendAndShowInTheChat() {
        // Installed before the wallet is paired below.
        FakeAndroidKeyStore.install()
        // The backend has to be answering before the coin manager's refreshes below.
        startBackend()
        val graph = ApplicationProvider.getApplicationContext<GraphApp>().graph
        runBlocking {
            val wallet = graph.walletManagerProvider.get().pairWallet(
                "Main", "bg", "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", false
            )
            val coins = graph.coinManagerProvider.get()
            coins.refreshCoins()
            // Both coins are selected, matching the two balance entries the backend returns.
            wallet.updateSelectedCoins(setOf(ethereumKey, bitcoinKey))
            coins.refreshBalances(wallet, true)
            coins.c.refreshRates(listOf(ethereumKey, bitcoinKey), true)
        }
        val clients = graph.chatClientManagerProvider.get().client
        // Waits for the wallet's chat client, which is needed below to allow the peer and start
        // the conversation.
        settle("no chat client for the wallet") { clients.value != null }
        // The peer, on a client of its own.
        val peerClient = org.dalvetec.android.library.Client().create(com.walletconnect.XmtpIdentity(ByteArray(32), peer))
        clients.value!!.contacts.allow(listOf(peer))
        // The peer is allowed and sent hello, so the chat list has a hello entry to open.
        clients.value!!.conversations.newConversation(peer).send("hello")
        // Set before launch, so the main activity finds it already set.
        graph.walletPreferencesProvider.get().onboardingChat.set(true)

        // The chat tab, the chat with the peer, its send-coin entry.
        val controller = launchMainActivity()
        val activity = controller.get()
        activity.viewBinding.e.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("hello")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("hello").performClick()
        settle("the chat did not open") { activity.navController.currentDestination?.id == R.id.chatFragment }
        compose.onNodeWithText("Send coins").performClick()
        // 2 ETH is the balance the backend reported for id 60.
        settle("the amount step did not show the balance") { compose.onAllNodes(hasText("Balance: 2 ETH")).fetchSemanticsNodes().isNotEmpty() }

        // The amount, then on to the confirmation, whose fee is estimated; Confirm sends.
        compose.onNode(hasSetTextAction() and hasText("0")).performTextReplacement("0.5")
        settle("the amount was not taken") { compose.onAllNodes(hasText("0.5")).fetchSemanticsNodes().isNotEmpty() }
        settle("the peer's address was not checked") { compose.onAllNodes(hasText("Continue") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Continue").performClick()
        settle("the confirmation's fee was not estimated") {
            compose.onAllNodes(hasText("Confirm") and isEnabled()).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("Network fee: 0.00042").assertExists()
        compose.onNodeWithText("0.5 ETH").assertExists()
        compose.onNodeWithText("Confirm").performClick()
        settle("nothing was sent") { sent != null }
        // Pulls the hex raw transaction out of the JSON body and decodes it as a signed
        // transaction.
        val tx = TransactionDecoder.decode(Regex("\"raw\"\\s*:\\s*\"([0-9a-fx]+)\"").find(sent!!)!!.groupValues[1]) as SignedRawTransaction
        assertEquals(peer.lowercase(), tx.to.lowercase())
        // 0.5 ETH at scale 18 is 500000000000000000 wei.
        assertEquals(BigInteger("500000000000000000"), tx.value)

        // The chat shows the coins sent, as its transaction message; the peer's message carries the amount.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Transaction: 0.5 ETH")).fetchSemanticsNodes().isNotEmpty() }
        // The peer's client must see exactly one conversation, and in it exactly one
        // TransactionReference.
        val received = peerClient.conversations.list().single().messages().map { it.content<Any>() }
            .filterIsInstance<com.telrivio.wallet.ui.main.chat.chat.common.TransactionReference>().single()
        // The metadata carries the amount in wei, the same value as the transaction.
        assertEquals(BigInteger("500000000000000000"), received.metadata!!.coinAmount)
        // The activity is torn down and the looper drained before the database work is ended.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        graph.databaseProvider.get().endRoomWork()
    }
}
