/*
 * Drives WalletConnect requests and direct sends through the singleton graph. It runs against a
 * JDK HttpServer on loopback, registered as the app's backend before each test and removed after.
 * One catch-all handler answers the coin list, trace, fee and sign-data paths with fixed results.
 * It also records the body posted to any path ending in /transaction/raw, which sentTransaction
 * decodes. Some tests pair a wallet from the known phrase and feed a request through the
 * connections manager's delegate, then either respond to it or build the UI manager and wait on
 * the main looper for the bottom sheet's state.
 */
package com.telrivio.wallet.managers.connect

import com.telrivio.wallet.app.settleMainLooper
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.data.api.model.response.FeeStatus
import com.telrivio.wallet.data.api.model.response.TraceDirection
import com.telrivio.wallet.data.api.model.response.TraceEventsStatus
import com.telrivio.wallet.data.api.model.response.TraceType
import com.telrivio.wallet.startAsAppBackend
import com.telrivio.wallet.stopAsAppBackend
import com.telrivio.wallet.ui.components.DAppConnectionType
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.SingletonCImpl
import com.walletconnect.android.Core
import com.walletconnect.web3.wallet.client.Wallet
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.net.InetSocketAddress
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.connect.EipNetwork
import com.telrivio.wallet.data.transaction.TransactionAmount
import com.telrivio.wallet.ui.main.wallets.wallet.send.common.SendTransaction
import com.telrivio.wallet.utils.Result
import java.math.BigDecimal
import java.math.BigInteger
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.SignedRawTransaction
import org.web3j.crypto.TransactionDecoder

@RunWith(RobolectricTestRunner::class)
/** The WalletConnect and send jobs that reach the backend, against a backend on this machine. */
class ChainBackendTest {

    /**
     * The phrase's first Ethereum account address, in checksum case. Decoded senders are compared
     * with it in lower case.
     */
    private val address = "0x9858EfFD232B4033E47d90003D41EC34EcaEda94"
    private val recipient = "0x000000000000000000000000000000000000dEaD"
    /**
     * The 12-word phrase that the address above comes from.
     */
    private val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
    /**
     * A verify context marked VALID with the dApp's own origin. The trace test expects it to show
     * as a verified connection.
     */
    private val verified = Wallet.Model.VerifyContext(1, "https://dapp.example", Wallet.Model.Validation.VALID, "https://dapp.example", false)
    /**
     * create binds at once to a free loopback port, since 0 is given.
     */
    private val backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private lateinit var graph: SingletonCImpl
    @Volatile private var sent: String? = null

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        // The backend on this machine: it lists Ether, traces a transaction, estimates its fee (20 gwei over
        // 21000 gas), gives the signing data (nonce 7, 20 gwei) and takes a signed one; every other
        // endpoint answers 404.
        backend.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // Paths are matched exactly, except the raw-transaction post, which is matched by its
            // ending.
            val result = when {
                // One outgoing main-coin transfer of 1.50 ETH, which the sheet test expects shown
                // as 1.5.
                path == "/api/v1/utils/ether/trace-events" -> """{"events":[{"type":"MainCoinTransfer","topic":null,"value":{
                    "direction":"outcome","total":{"amount":1.50,"coin":{"blockchain_id":60,"short_coin_name":"ETH"}}}}]}"""
                path == "/api/v1/coin" -> """[{"blockchain_id":60,"token_id":null,"short_blockchain_name":"ETH","long_blockchain_name":"Ethereum",
                    "short_coin_name":"ETH","long_coin_name":"Ether","scale":8,"type":"coin","icon_url":null,"need_badge":true}]"""
                // Bitcoin fee data. The estimate's fee_safe of 2500 is what the Bitcoin test
                // expects back as 0.00002500.
                path == "/api/v1/utils/bitcoin/fee_data" -> """{"cost":{"low_fee_per_byte":5,"medium_fee_per_byte":10,"high_fee_per_byte":20},
                    "estimation":{"vsize":141,"fee_safe":2500,"fee":1410,"change":0}}"""
                // Ether fee data: a safe gas price of 20000000000 wei (20 gwei) times the 21000
                // gas limit is 420000000000000 wei, or 0.00042 ETH.
                path == "/api/v1/utils/ether/fee_data" -> """{"gas_limit":21000,"legacy":{"gas":20000000000},
                    "estimation":{"gas_safe":20000000000,"gas_limit_estimated":21000}}"""
                // Chain id 1 and nonce 7, both expected in the signed transaction.
                path == "/api/v1/utils/ether/sign_data" -> """{"chain_id":1,"nonce":7,"fee":{"gas_limit":21000,
                    "legacy":{"gas":20000000000},"estimation":{"gas_safe":20000000000,"gas_limit_estimated":21000}}}"""
                path.endsWith("/transaction/raw") -> {
                    // The raw request body is kept for sentTransaction, and the fixed hash 0x01 is
                    // returned.
                    sent = exchange.requestBody.readBytes().decodeToString()
                    """{"hash":"0x01"}"""
                }
                else -> null
            }
            // Each known result is wrapped in the backend's status envelope. An unmatched path
            // gets the bare body {}.
            val bytes = (result?.let { """{"status":"success","message":"","pagination":{},"result":$it}""" } ?: "{}").toByteArray()
            // Only the two-byte {} is that short, so the body size alone tells a 404 from a 200.
            exchange.sendResponseHeaders(if (bytes.size > 2) 200 else 404, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        backend.startAsAppBackend()
        // A fresh graph for each test, built once the backend is registered.
        graph = SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
    }

    @After
    fun tearDown() {
        backend.stopAsAppBackend()
    }

    /** The UI manager with its three repositories, as the view-model component builds it for MainViewModel. */
    private fun uiManager(): WalletConnectUIManagerImpl {
        // The same coin, wallet and connections managers from the graph go into every repository,
        // so what a test sets through the graph is what the sheets read.
        val coins = graph.coinManagerProvider.get()
        val wallets = graph.walletManagerProvider.get()
        val connections = graph.walletConnectionsManagerProvider.get()
        return WalletConnectUIManagerImpl(
            WCConnectRepositoryImpl(coins, wallets, connections), WCSignRepositoryImpl(wallets, connections, coins),
            WCTransactionRepositoryImpl(wallets, connections, coins), graph.ensAddressRepositoryProvider.get(),
            graph.blockchainManagerProvider.get(), wallets, coins
        )
    }

    private fun settle(done: () -> Boolean) {
        // Up to 500 rounds 10 ms apart, about five seconds. The result is dropped, and the
        // assertions after it report a timeout.
        settleMainLooper(500, 10, done)
    }

    /** A dApp's request, as the WalletConnect client hands it over, to send 1.5 ETH from the wallet's address. */
    private fun sendRequest(): WalletConnectSessionRequestSignTransactionEvent {
        val walletManager = graph.walletManagerProvider.get()
        walletManager.k.observeForever { }
        // Pairs the wallet that owns the request's from address.
        runBlocking { walletManager.pairWallet("Main", "bg", phrase, true) }
        // Waits until the paired wallet is published before the request is handled.
        settle { walletManager.k.value.orEmpty().isNotEmpty() }
        val connections = graph.walletConnectionsManagerProvider.get()
        // value 0x14d1120d7b160000 is 1500000000000000000 wei, the 1.5 ETH asserted later. data 0x
        // is empty call data.
        val params = """[{"from":"$address","to":"$recipient","value":"0x14d1120d7b160000","data":"0x"}]"""
        // Hands the request to the delegate directly, with request id 5 on chain eip155:1.
        connections.walletDelegate.onSessionRequest(
            Wallet.Model.SessionRequest("topic", "eip155:1", Core.Model.AppMetaData("DApp", "", "https://dapp.example", emptyList(), null),
                Wallet.Model.SessionRequest.JSONRPCRequest(5, "eth_sendTransaction", params)),
            verified
        )
        // The event is read straight after the call. The cast fails if eventList holds another
        // event type.
        return connections.eventList.value as WalletConnectSessionRequestSignTransactionEvent
    }

    @Test
    fun aDAppsTransactionIsSignedWithTheWalletsKeyAndSentThroughTheBackend() {
        val request = sendRequest().requestData
        val connections = graph.walletConnectionsManagerProvider.get()
        connections.initializeWalletConnect()

        // Responding is expected to sign and post to the raw-transaction path, where the handler
        // keeps the body.
        runBlocking { connections.respondSessionRequest(request) }

        // The backend got a legacy EIP-155 transaction on chain 1 with its nonce and gas price,
        // signed by the wallet's key.
        val tx = sentTransaction()
        // from is recovered from the signature, so a match shows the wallet's key signed it.
        assertEquals(address.lowercase(), tx.from)
        // The chain id is read from the signature's v value under EIP-155.
        assertEquals(1L, tx.chainId)
        assertEquals(recipient.lowercase(), tx.to.lowercase())
        assertEquals(BigInteger("1500000000000000000"), tx.value)
        assertEquals(BigInteger.valueOf(7), tx.nonce)
        // The gas price from the sign data, 20 gwei, and below it the 21000 gas limit.
        assertEquals(BigInteger("20000000000"), tx.gasPrice)
        assertEquals(BigInteger.valueOf(21000), tx.gasLimit)
    }

    /** The transaction the backend was sent, decoded. */
    private fun sentTransaction(): SignedRawTransaction =
        TransactionDecoder.decode(Regex("\"raw\"\\s*:\\s*\"([0-9a-fx]+)\"").find(sent!!)!!.groupValues[1]) as SignedRawTransaction

    @Test
    fun aTransferIsPricedAtTheUsersFeeOverTheGasLimitSignedAndSent() {
        // pairWallet returns the wallet, whose Ethereum key signs the transfer.
        val wallet = runBlocking { graph.walletManagerProvider.get().pairWallet("Main", "bg", phrase, true) }
        val eth = EipNetwork.ETHEREUM_MAIN_NETWORK.coinKey
        // 1.5 ETH with a network fee of 0.00042 ETH, which over the 21000 gas limit is 20 gwei.
        val transfer = SendTransaction(eth, address, recipient, TransactionAmount(eth, BigDecimal("1.5")),
            TransactionAmount(eth, BigDecimal("0.00042")), 18, false, null)

        // The amount and fee come from the SendTransaction; the key and sender address are passed
        // separately.
        val result = runBlocking { graph.blockchainManagerProvider.get().sendTransaction(eth, transfer, wallet.getKeyForCoin(eth), address) }

        // 0x01 is the hash the raw-transaction handler returns.
        assertEquals("0x01", (result as Result.Success).data?.hash)
        val tx = sentTransaction()
        assertEquals(address.lowercase(), tx.from)
        assertEquals(BigInteger("1500000000000000000"), tx.value)
        // The gas price must be 0.00042 / 21000 = 0.00000002 ETH, which is 20 gwei.
        assertEquals(BigInteger("20000000000"), tx.gasPrice)
    }

    @Test
    fun anEtherTransfersFeeIsTheBackendsSafeGasPriceOverTheGasLimitInEther() {
        val eth = EipNetwork.ETHEREUM_MAIN_NETWORK.coinKey

        val result = runBlocking {
            // 1.5 ETH is passed in wei, and the four trailing arguments are null.
            graph.blockchainManagerProvider.get().b(eth, address, recipient, BigInteger("1500000000000000000"), null, null, null, null)
        }

        // The data is cast to a Pair, which throws ClassCastException if it is anything else.
        val (fee, gasLimit) = (result as Result.Success).data as Pair<*, *>
        // 20000000000 wei times 21000 gas is 0.00042 ETH, written here at 18 decimal places.
        assertEquals(TransactionAmount(eth, BigDecimal("0.000420000000000000")), fee)
        assertEquals(BigInteger.valueOf(21000), gasLimit)
    }

    @Test
    fun aBitcoinTransfersFeeIsTheBackendsSafeFeeInBitcoin() {
        val btc = CoinKey.common(0)

        val result = runBlocking {
            // The fee comes from the backend's fixed estimate, so any address strings and amount
            // will do here.
            graph.blockchainManagerProvider.get().estimateFee(btc, "bc1qsender", "bc1qrecipient", BigInteger.valueOf(100000))
        }

        // 2500 base units at the coin's 8 decimals give 0.00002500.
        assertEquals(TransactionAmount(btc, BigDecimal("0.00002500")), (result as Result.Success).data)
    }

    @Test
    fun aDAppsTransactionRequestShowsTheBackendsTraceOfItInTheSheet() {
        val event = sendRequest()
        // Loads the coin list from the backend before the sheet content is built.
        runBlocking { graph.coinManagerProvider.get().refreshCoins() }
        val ui = uiManager()
        ui.showModalTransaction(ui.wCTransactionContent(event))

        // Waits for both the trace and the fee to leave their initial states, since they come from
        // separate requests.
        settle {
            val shown = (ui.bottomModalState.value.bottomSheetContent as? WCBottomSheetContent.Transaction)?.content
            shown?.traceEvents?.first == TraceEventsStatus.SUCCESS && shown.transactionDetails.feeStatus != FeeStatus.INITIAL
        }
        val state = ui.bottomModalState.value
        assertEquals(WCBottomSheetAction.SHOW, state.bottomSheetActionType)
        val content = (state.bottomSheetContent as WCBottomSheetContent.Transaction).content
        // VERIFY matches the VALID verify context given with the request.
        assertEquals(DAppConnectionType.VERIFY, content.dAppConnectionStatus)
        assertEquals("Main", content.selectWallet?.title)
        val trace = content.traceEvents.second.single()
        assertEquals(TraceType.MAIN_COIN_TRANSFER, trace.type)
        assertEquals(TraceDirection.OUTCOME, trace.direction)
        // The backend's 1.50 must come out as 1.5, without the trailing zero.
        assertEquals("1.5", trace.cryptoAmount)
        assertEquals("ETH", trace.coinName)
        // The backend's fee estimate is shown: 20 gwei over 21000 gas.
        assertEquals(FeeStatus.SUCCESS, content.transactionDetails.feeStatus)
    }

    @Test
    fun aSignRequestShowsTheStoredEnsNameOfItsAddressWhateverItsCase() {
        // The ENS name is stored under the lower-cased address, while the request below names the
        // address in checksum case.
        runBlocking { graph.ensAddressRepositoryProvider.get().saveEnsByAddress(address.lowercase(), "main.eth", "", false) }
        val ui = uiManager()
        val connections = graph.walletConnectionsManagerProvider.get()
        // A personal_sign request with id 6. Its hex message is expected to show as Hello.
        connections.walletDelegate.onSessionRequest(
            Wallet.Model.SessionRequest("topic", "eip155:1", Core.Model.AppMetaData("DApp", "", "https://dapp.example", emptyList(), null),
                Wallet.Model.SessionRequest.JSONRPCRequest(6, "personal_sign", """["0x48656c6c6f", "$address"]""")),
            verified
        )
        val event = connections.eventList.value as WalletConnectSessionRequestPersonalSignEvent

        ui.showModalSign(ui.wCSignContent(event.requestData, event.verifyContext))

        // Waits only for the ENS name to fill in.
        settle { (ui.bottomModalState.value.bottomSheetContent as? WCBottomSheetContent.Sign)?.content?.ens != null }
        val content = (ui.bottomModalState.value.bottomSheetContent as WCBottomSheetContent.Sign).content
        assertEquals("main.eth", content.ens)
        assertEquals("Hello", content.message)
        assertEquals(WCBottomSheetType.SIGN, ui.bottomModalState.value.bottomSheetType)
    }

    @Test
    fun aSessionProposalOffersOnlyTheRequestedChainsTheWalletSupports() {
        val ui = uiManager()
        // The required namespace asks for eip155:1. The optional one asks for eip155:137 and
        // eip155:5, and only Ethereum and Polygon are expected back.
        val proposal = Wallet.Model.SessionProposal(
            "pairing", "DApp", "A dApp", "https://dapp.example", listOf(URI("https://dapp.example/icon.png")), "",
            mapOf("eip155" to Wallet.Model.Namespace.Proposal(listOf("eip155:1"), listOf("eth_sendTransaction"), emptyList())),
            mapOf("eip155" to Wallet.Model.Namespace.Proposal(listOf("eip155:137", "eip155:5"), emptyList(), emptyList())),
            null, "key"
        )

        val content = ui.wCConnectContent(WalletConnectSessionProposalEvent(proposal, verified))
        ui.showModalConnect(content)

        // The order follows the request: the required chain first, then the supported optional
        // one.
        assertEquals(listOf("Ethereum", "Polygon"), content.uiNetworkList.map { it.networkTitle })
        assertEquals("https://dapp.example/icon.png", content.dAppImageUrl)
        assertEquals(WCBottomSheetType.CONNECT, ui.bottomModalState.value.bottomSheetType)
    }
}
