/*
 * Drives a whole send under Robolectric, from address entry through amount and confirmation to the
 * result screen. A local HttpServer answers the app's coin, balance, rate, fee-data and sign-data
 * requests, and it records the raw transaction body the app posts. Two latches hold back the fee
 * answer and the send answer. This lets the test check the confirmation before any fee is known,
 * and lets it leave the app before the send returns. At the end, the recorded raw transaction is
 * decoded to check its recipient and value. tearDown releases both latches, so no handler thread
 * stays blocked, and then stops the server.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

import com.telrivio.wallet.app.endRoomWork
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.R
import com.telrivio.wallet.app.settleMainLooper
import com.telrivio.wallet.answerResult
import com.telrivio.wallet.startAsAppBackend
import com.telrivio.wallet.stopAsAppBackend
import com.telrivio.wallet.ui.main.MainActivity
import com.telrivio.wallet.ui.main.launchMainActivity
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.wallets.wallet.common.TransactionFlowDestination
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalViewModel
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.bitcoinKey
import com.walletconnect.ethereumKey
import com.walletconnect.t37
import java.math.BigInteger
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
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

/** Sending coins through the send screens, as the main graph opens them: address, amount, confirmation, result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "w411dp-h891dp")
class SendScreensTest {

    /**
     * An empty compose rule launches no activity itself; it works with the activity the test
     * launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Mixed-case address. The decoded transaction's recipient is compared with it in lowercase.
     */
    private val recipient = "0x000000000000000000000000000000000000dEaD"
    /**
     * Port 0 lets the system pick a free port, and a backlog of 0 uses the default.
     */
    private val backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * The only coin the backend knows: Ether, blockchain_id 60, scale 18. It is reused by the
     * coin-list and balance answers.
     */
    private val ether = """{"blockchain_id":60,"token_id":null,"short_blockchain_name":"ETH","long_blockchain_name":"Ethereum",
        "short_coin_name":"ETH","long_coin_name":"Ether","scale":18,"type":"coin","icon_url":null,"need_badge":false}"""
    @Volatile private var sent: String? = null
    /** Holds the backend's fee answer back until the test has looked at the confirmation without it. */
    private val feeAnswered = CountDownLatch(1)
    /** Holds the backend's answer to the sent transaction back until the test has left the confirmation. */
    private val sendAnswered = CountDownLatch(1)

    /** The backend on this machine: the wallet's 2 ETH at 3000 USD (alone or in bulk), an Ether transfer's fee data (20 gwei), nonce 7, the sent transaction. */
    private fun startBackend() {
        // One context at "/" takes every request, and the `when` picks the answer by path.
        backend.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val result = when {
                path == "/api/v1/coin" -> "[$ether]"
                path == "/api/v1/wallet/balance/get-bulk" -> """[{"amount":"2","coin":$ether}]"""
                path == "/api/v1/coin/rate/current" -> """{"rate":"3000","difference":"1"}"""
                path == "/api/v1/coin/rate/current/get-bulk" ->
                    """{"fiat_currency":"USD","current_rates":[{"rate":"3000","difference":"1","blockchain_id":60,"token_id":null}]}"""
                // Blocks the handler thread for up to 10 seconds until feeAnswered is counted
                // down. The await's result is ignored, so the fee JSON is returned either way.
                // 21000 gas × 20 gwei (20,000,000,000 wei) gives 420,000,000,000,000 wei, which is
                // the 0.00042 ETH checked later.
                path == "/api/v1/utils/ether/fee_data" -> feeAnswered.await(10, TimeUnit.SECONDS).let { """{"gas_limit":21000,"legacy":{"gas":20000000000},"eip1559":null,
                    "estimation":{"gas_safe":20000000000,"gas_limit_estimated":21000},"l1":null}""" }
                path == "/api/v1/utils/ether/sign_data" -> """{"chain_id":1,"nonce":7,"fee":{"gas_limit":21000,
                    "legacy":{"gas":20000000000},"estimation":{"gas_safe":20000000000,"gas_limit_estimated":21000}}}"""
                // Matched by suffix, so any path ending in /transaction/raw is taken as the send.
                path.endsWith("/transaction/raw") -> {
                    // The body is kept so the signed transaction can be decoded after the flow
                    // ends.
                    sent = exchange.requestBody.readBytes().decodeToString()
                    // Holds the send answer until the test has stopped the activity, or for at
                    // most 10 seconds.
                    sendAnswered.await(10, TimeUnit.SECONDS)
                    """{"hash":"0xabc1"}"""
                }
                else -> null
            }
            exchange.answerResult(result)
        }
        backend.startAsAppBackend()
    }

    @After
    fun tearDown() {
        // Releasing both latches first lets any handler still waiting return before the server
        // stops; otherwise a test that failed early would leave it blocked for up to 10 seconds.
        feeAnswered.countDown()
        sendAnswered.countDown()
        backend.stopAsAppBackend()
    }

    /**
     * Waits up to 10 seconds for any node whose text matches.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun coinsAreSentFromTheSendScreenThroughItsConfirmation() {
        startBackend()
        FakeAndroidKeyStore.install()
        val graph = ApplicationProvider.getApplicationContext<GraphApp>().graph
        runBlocking {
            // Pairs a wallet from a fixed phrase before the activity starts, so the send screen
            // finds it.
            val wallet = graph.walletManagerProvider.get().pairWallet(
                "Main", "com.telrivio.wallet:drawable/card_blue",
                "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", false,
            )
            val coins = graph.coinManagerProvider.get()
            coins.refreshCoins()
            // Ether and Bitcoin are selected, but the backend only answers for Ether.
            wallet.updateSelectedCoins(setOf(ethereumKey, bitcoinKey))
            coins.refreshBalances(wallet, true)
            coins.c.refreshRates(listOf(ethereumKey), true)
        }
        val controller = launchMainActivity()
        val activity = controller.get()

        // The wallets screen's send, on Ether.
        activity.navController.navigate(R.id.action_walletFragment_to_sendFragment, Bundle().apply {
            // The send fragment's arguments: where the flow was opened from, and the coin to send.
            putSerializable("outDestination", TransactionFlowDestination.FromMainWallet)
            putSerializable("coin", ethereumKey)
        })
        // Runs the queued navigation so the destination can be checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.sendFragment, activity.navController.currentDestination?.id)

        // The recipient typed is checked after a pause, then picked.
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(recipient)
        // Advances the looper's clock 2 seconds, past the pause after which the typed address is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitForText(t37.E(recipient))
        compose.onNodeWithText(t37.E(recipient)).performClick()

        // The amount, then on to the confirmation.
        waitForText("Balance: 2")
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("1.5")
        // 1.5 ETH × 3000 USD = 4500.00.
        waitForText("~\$4500.00")
        compose.onNodeWithText("Continue").performClick()
        // Keeps running the main looper until the confirmation is the current destination.
        settleMainLooper(200, 10) { activity.navController.currentDestination?.id == R.id.sendFinalFragment }
        assertEquals(R.id.sendFinalFragment, activity.navController.currentDestination?.id)

        // The balance, the amount's value in the main currency, where it goes from and to, on which chain;
        // no fee is shown before the backend's estimate comes (21000 gas at 20 gwei).
        waitForText("Balance: 2")
        waitForText("~\$4500.00")
        for (value in listOf("Main", t37.E(recipient), "Ethereum")) compose.onNodeWithText(value).assertIsDisplayed()
        // While the fee answer is held back, no "0 ETH" fee may appear.
        assertEquals(0, compose.onAllNodes(hasText("0 ETH")).fetchSemanticsNodes().size)
        // Releases the fee answer the backend handler is waiting on.
        feeAnswered.countDown()
        // The fee from the held answer: 21000 × 20 gwei = 0.00042 ETH.
        waitForText("0.00042 ETH")
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Confirm") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Confirm").performClick()
        // The app is left while the transaction goes out; back in it, the result opens.
        val confirmation = ViewModelProvider(activity)[SendFinalViewModel::class.java]
        // Stopping before releasing the send answer makes the hash arrive while the app is in the
        // background.
        controller.pause().stop()
        sendAnswered.countDown()
        // A non-empty txHash means the backend's "0xabc1" has reached the view model.
        settleMainLooper(300, 10) { confirmation.state.value.txHash.isNotEmpty() }
        // Back in the foreground, the result screen is expected to open.
        controller.restart().resume()
        settleMainLooper(300, 10) { activity.navController.currentDestination?.id == R.id.sendResultFragment }
        assertEquals(R.id.sendResultFragment, activity.navController.currentDestination?.id)
        waitForText("Sent")
        compose.onNodeWithText("1.5").assertExists()
        // The result shows the fee sent with and its value.
        compose.onNodeWithText("0.00042 ETH").assertExists()
        // The fee's fiat value: 0.00042 ETH × 3000 = 1.26.
        compose.onNodeWithText("~\$1.26").assertExists()

        // Pulls the hex "raw" field out of the recorded JSON and decodes it with web3j. The cast
        // fails if the transaction carries no signature.
        val tx = TransactionDecoder.decode(Regex("\"raw\"\\s*:\\s*\"([0-9a-fx]+)\"").find(sent!!)!!.groupValues[1]) as SignedRawTransaction
        assertEquals(recipient.lowercase(), tx.to.lowercase())
        // 1.5 ETH in wei: 1.5 × 10^18.
        assertEquals(BigInteger("1500000000000000000"), tx.value)

        // Destroys the activity and drains the looper before the database work is ended.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        graph.databaseProvider.get().endRoomWork()
    }
}
