/*
 * Drives an ETH-for-BTC exchange through the main graph against a local HTTP server, from the
 * exchange screen's quote to the confirmation screen and its send. startBackend sends each request
 * path to a fixed JSON reply. openConfirmation pairs a wallet holding only ETH, enters 0.5 ETH,
 * waits for the 0.025 BTC quote, reaches exchangeFinalFragment and checks its amounts. Both tests
 * then tap Confirm. The handler stores the posted raw transaction in sent, or gives that path no
 * reply once refuseSend is set.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.exchange.confirm

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.R
import com.telrivio.wallet.app.settleMainLooper
import com.telrivio.wallet.answerResult
import com.telrivio.wallet.startAsAppBackend
import com.telrivio.wallet.stopAsAppBackend
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.openSettingsHub
import com.telrivio.wallet.ui.main.wallets.wallet.common.TransactionFlowDestination
import com.telrivio.wallet.utils.multi_currency_amount_view.CustomMultiCurrencyAmountView
import com.telrivio.wallet.utils.views.CustomMainButton
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.bitcoinKey
import com.walletconnect.ethereumKey
import java.math.BigInteger
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.web3j.crypto.SignedRawTransaction
import org.web3j.crypto.TransactionDecoder

/** An exchange confirmed on its confirmation screen, reached from the exchange screen as the main graph opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class ExchangeFinalFragmentTest {

    /**
     * The service's payin address; the tests compare it case-insensitively with the recipient
     * decoded from the sent transaction.
     */
    private val payin = "0x000000000000000000000000000000000000dEaD"
    /**
     * Port 0 lets the system pick a free port; stop shuts the server down after each test.
     */
    private val backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Written on the server's handler thread and read on the test thread, hence volatile; it stays
     * null unless the /transaction/raw path was answered.
     */
    @Volatile private var sent: String? = null
    @Volatile private var refuseSend = false

    /**
     * One coin's JSON: short fills every name field, and scale is the coin's number of decimal
     * places (18 for ETH, 8 for BTC).
     */
    private fun coin(id: Int, short: String, scale: Int) =
        """{"blockchain_id":$id,"token_id":null,"short_blockchain_name":"$short","long_blockchain_name":"$short","short_coin_name":"$short",""" +
            """"long_coin_name":"$short","scale":$scale,"type":"coin","icon_url":"","need_badge":false}"""

    private fun info(currency: String) =
        """[{"currency":"$currency","network":"$currency","service":"swapper","deposit_enabled":true,"withdrawal_enabled":true}]"""

    /** The backend on this machine: 2 ETH in the wallet, a swapper taking ETH for BTC at 0.05, an Ether transfer's fee (21000 gas at 20 gwei). */
    private fun startBackend() {
        val ether = coin(60, "ETH", 18)
        val bitcoin = coin(0, "BTC", 8)
        backend.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // Paths are checked in order and the first match wins; any unmatched path, a refused
            // send included, yields null for answerResult.
            val result = when {
                path == "/api/v1/coin" -> "[$ether,$bitcoin]"
                // Any path ending in /balance reports 2 ETH, enough for the 0.5 ETH amount plus
                // its fee.
                path.endsWith("/balance") -> """{"amount":"2","coin":$ether}"""
                path == "/api/v1/best-rate/exchange/currency" ->
                    """[{"coin":$ether,"exchange_info":${info("eth")}},{"coin":$bitcoin,"exchange_info":${info("btc")}}]"""
                path == "/api/v1/best-rate/exchange/provider" -> """[{"id":"swapper","name":"Swapper","icon_url":""}]"""
                path == "/api/v1/best-rate/exchange/min-max/get-bulk" ->
                    """[{"from_currency":"eth","to_currency":"btc","service":"swapper","min":0.1,"max":10}]"""
                // The quote the exchange screen must show: 0.5 ETH gives 0.025 BTC, a rate of
                // 0.05.
                path == "/api/v1/best-rate/exchange/estimation/get-bulk" ->
                    """[{"from_currency":"eth","to_currency":"btc","service":"swapper","from_amount":0.5,"to_amount":0.025,"is_best":true}]"""
                path == "/api/v1/best-rate/exchange/transaction" ->
                    """{"payin_address":"$payin","payout_address":"bc1payout","amount_from":0.5,"amount_to":0.025}"""
                // 21000 gas at 20000000000 wei (20 gwei) comes to 420000000000000 wei, the 0.00042
                // ETH the confirmation shows as its fee.
                path == "/api/v1/utils/ether/fee_data" -> """{"gas_limit":21000,"legacy":{"gas":20000000000},"eip1559":null,
                    "estimation":{"gas_safe":20000000000,"gas_limit_estimated":21000},"l1":null}"""
                // Chain id and nonce for signing, with the same 21000-gas, 20-gwei fee as
                // fee_data.
                path == "/api/v1/utils/ether/sign_data" -> """{"chain_id":1,"nonce":7,"fee":{"gas_limit":21000,
                    "legacy":{"gas":20000000000},"estimation":{"gas_safe":20000000000,"gas_limit_estimated":21000}}}"""
                // The body is kept and a hash returned only while refuseSend is false; otherwise
                // this branch is skipped, the path gets null and sent stays null.
                path.endsWith("/transaction/raw") && !refuseSend -> {
                    sent = exchange.requestBody.readBytes().decodeToString()
                    """{"hash":"0xabc1"}"""
                }
                else -> null
            }
            exchange.answerResult(result)
        }
        backend.startAsAppBackend()
    }

    @After
    fun stop() {
        backend.stopAsAppBackend()
    }

    /** The confirmation of 0.5 ETH for BTC, opened from the exchange screen, with its confirm button once the fee is known. */
    private fun openConfirmation(): Triple<com.telrivio.wallet.ui.main.settings.GraphHost, androidx.navigation.NavController, CustomMainButton> {
        startBackend()
        FakeAndroidKeyStore.install()
        val (host, nav) = openSettingsHub()
        val graph = (host.application as GraphApp).graph
        val wallets = graph.walletManagerProvider.get()
        // Empty observers keep both LiveData active, so their values stay current while the test
        // reads them.
        wallets.wallets.observeForever { }
        wallets.selectedWallet.observeForever { }
        runBlocking {
            val wallet = wallets.pairWallet("Main", "bg", "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", false)
            val coins = graph.coinManagerProvider.get()
            coins.refreshCoins()
            // Only ETH is selected, so bitcoinKey among the selected coins after the exchange
            // shows that the exchange added it.
            wallet.updateSelectedCoins(setOf(ethereumKey))
            coins.refreshBalances(wallet, true)
        }
        settleMainLooper(300, 10) { wallets.selectedWallet.value != null }

        // The exchange screen: 0.5 ETH for BTC, quoted and confirmed with the service.
        nav.navigate(R.id.exchangeFragment, bundleOf("outDestination" to TransactionFlowDestination.FromMainWallet, "coin" to ethereumKey))
        settleMainLooper(300, 10) { host.findViewById<CustomMultiCurrencyAmountView>(R.id.sendAmount) != null }
        host.findViewById<CustomMultiCurrencyAmountView>(R.id.sendAmount)!!.binding.edit.setText("0.5")
        // Advances the paused main looper's clock by 600 ms, so tasks posted with a delay up to
        // then run before the quote is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val receive = host.findViewById<CustomMultiCurrencyAmountView>(R.id.receiveAmount)!!
        settleMainLooper(300, 10) { receive.binding.edit.text.toString() == "0.025" }
        host.findViewById<android.widget.Button>(R.id.actionButton)!!.performClick()
        settleMainLooper(300, 10) { nav.currentDestination?.id == R.id.exchangeFinalFragment }
        assertEquals(R.id.exchangeFinalFragment, nav.currentDestination?.id)

        // The confirmation: what is sent and got, the network fee, then the send to the service's address.
        val fee = host.findViewById<android.view.View>(R.id.feeBlock)!!.findViewById<TextView>(R.id.blockAmount)!!
        val confirm = host.findViewById<CustomMainButton>(R.id.buttonMaxMin)!!
        // The fee estimate comes from the backend: give it longer on a loaded machine.
        settleMainLooper(1000, 10) { fee.text.toString() == "0.00042 ETH" && confirm.isClickable }
        assertEquals("0.00042 ETH", fee.text.toString())
        assertEquals("0.025 BTC", host.findViewById<android.view.View>(R.id.receiveBlock)!!.findViewById<TextView>(R.id.blockAmount)!!.text.toString())
        // The send line adds the fee to the amount: 0.5 + 0.00042 = 0.50042 ETH.
        assertEquals("0.50042 ETH", host.findViewById<android.view.View>(R.id.sendBlock)!!.findViewById<TextView>(R.id.blockAmount)!!.text.toString())
        assertTrue(confirm.isClickable)
        assertEquals("Confirm", confirm.binding.child.text.toString())
        return Triple(host, nav, confirm)
    }

    @Test
    fun anExchangeIsConfirmedOnTheConfirmationScreen() {
        val (host, nav, confirm) = openConfirmation()
        val wallets = (host.application as GraphApp).graph.walletManagerProvider.get()
        confirm.performClick()
        settleMainLooper(300, 10) { nav.currentDestination?.id == R.id.exchangeDoneFragment }
        assertEquals(R.id.exchangeDoneFragment, nav.currentDestination?.id)

        // Pulls the hex after "raw" out of the posted JSON and decodes it as a signed transaction;
        // sent!! fails the test if nothing was posted.
        val tx = TransactionDecoder.decode(Regex("\"raw\"\\s*:\\s*\"([0-9a-fx]+)\"").find(sent!!)!!.groupValues[1]) as SignedRawTransaction
        assertEquals(payin.lowercase(), tx.to.lowercase())
        // 0.5 ETH at 18 decimals is 5 × 10^17 wei; the fee is not part of the value.
        assertEquals(BigInteger("500000000000000000"), tx.value)
        // The coin got joins the wallet's coins.
        assertTrue(bitcoinKey in wallets.selectedWallet.value!!.selectedCoins)
    }

    /** A send the backend refuses opens the error screen, and nothing is done. */
    @Test
    fun aRefusedSendOpensTheErrorScreen() {
        val (_, nav, confirm) = openConfirmation()
        // Set only after openConfirmation, so the quote and fee calls before it are answered as
        // usual; only the send then goes unanswered.
        refuseSend = true
        confirm.performClick()
        settleMainLooper(300, 10) { nav.currentDestination?.id == R.id.errorFragment }
        assertEquals(R.id.errorFragment, nav.currentDestination?.id)
        // The handler stored no body, so no transaction passed through the send path's success
        // branch.
        assertEquals(null, sent)
    }
}
