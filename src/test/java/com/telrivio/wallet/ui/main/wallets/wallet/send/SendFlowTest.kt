/*
 * Sends coins from the send screens' view models, built by Hilt's factory over a graph that setUp
 * prepares, through to a local HTTP server answering the app's backend paths. setUp installs the
 * server's handler, creates the wallet, and loads coins, balances and rates before any test runs.
 * Each test drives a view model with intents or actions and waits with settle. It then reads what
 * the handler recorded in sent and signData on the server's thread, decodes the transaction with
 * web3j, TRON JSON or TON cells, and checks its fields and signature. tronFee is read by the
 * handler on every Tron fee request, so a test can change the next estimate mid-flow.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

import com.telrivio.wallet.app.settleMainLooper
import com.telrivio.wallet.data.database.entity.ContactEntity
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.answerResult
import com.telrivio.wallet.startAsAppBackend
import com.telrivio.wallet.stopAsAppBackend
import com.telrivio.wallet.ui.main.wallets.wallet.send.common.BalanceStatus
import com.telrivio.wallet.ui.main.wallets.wallet.common.TransactionFlowDestination
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalAction
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalFragmentArgs
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalIntent
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.coins
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.fee
import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.ActivityRetainedCImpl
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.SingletonCImpl
import com.walletconnect.ViewModelCBuilder
import com.walletconnect.ViewModelCImpl
import com.walletconnect.bitcoinKey
import com.walletconnect.ethereumKey
import com.walletconnect.tonKey
import com.walletconnect.tronKey
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.math.BigDecimal
import java.math.BigInteger
import java.time.Duration
import androidx.compose.ui.text.input.TextFieldValue
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.SignedRawTransaction
import org.web3j.crypto.TransactionDecoder
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.web3j.crypto.Hash
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import wallet.core.jni.CoinType
import wallet.core.jni.HDWallet
import org.bouncycastle.math.ec.rfc8032.Ed25519
import org.ton.java.address.Address
import org.ton.java.cell.Cell
import org.ton.java.cell.CellBuilder
import org.ton.java.cell.CellSlice
import org.ton.java.tlb.InternalMessageInfoRelaxed
import org.ton.java.tlb.Message
import org.ton.java.tlb.MessageRelaxed

/** Sending coins, from the send screens' view models as the graph builds them to the backend. */
@RunWith(RobolectricTestRunner::class)
class SendFlowTest {

    /**
     * The expected Ethereum address of the phrase's first account, compared in lowercase with the
     * decoded sender.
     */
    private val address = "0x9858EfFD232B4033E47d90003D41EC34EcaEda94"
    /**
     * The recipient for Ethereum sends; it also serves as the saved contact's address.
     */
    private val recipient = "0x000000000000000000000000000000000000dEaD"
    private val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
    /**
     * Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
     */
    private val backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val ether = """{"blockchain_id":60,"token_id":null,"short_blockchain_name":"ETH","long_blockchain_name":"Ethereum",
        "short_coin_name":"ETH","long_coin_name":"Ether","scale":18,"type":"coin","icon_url":null,"need_badge":false}"""
    private val tron = """{"blockchain_id":195,"token_id":null,"short_blockchain_name":"TRX","long_blockchain_name":"Tron",
        "short_coin_name":"TRX","long_coin_name":"Tron","scale":6,"type":"coin","icon_url":null,"need_badge":false}"""
    private val ton = """{"blockchain_id":607,"token_id":null,"short_blockchain_name":"TON","long_blockchain_name":"TON",
        "short_coin_name":"TON","long_coin_name":"Toncoin","scale":9,"type":"coin","icon_url":null,"need_badge":false}"""
    /**
     * This key's token id matches the token_id in the usdt JSON and in its rate entry, which ties
     * the token to its 1 USD rate.
     */
    private val usdtKey = CoinKey.common(60, "0xdac17f958d2ee523a2206206994597c13d831ec7")
    private val usdt = """{"blockchain_id":60,"token_id":"0xdac17f958d2ee523a2206206994597c13d831ec7","short_blockchain_name":"ETH",
        "long_blockchain_name":"Ethereum","short_coin_name":"USDT","long_coin_name":"Tether","scale":6,"type":"token","icon_url":null,"need_badge":false}"""
    @Volatile private var sent: String? = null
    @Volatile private var signData: String? = null
    /** Tron's fee, in sun, that the backend answers. */
    @Volatile private var tronFee = 268000
    /**
     * Assigned in setUp before each test.
     */
    private lateinit var graph: SingletonCImpl

    /**
     * The backend on this machine: the coin list, the wallet's 2 ETH (and no BTC) at 3000 USD, the fee data of an Ether transfer (20 gwei over
     * 21000 gas), the signing data (nonce 7) and the signed transaction; 10 TRX, with Tron's fee and block (number 0x1234); and 10 TON,
     * with its wallet's sequence number (0: not yet deployed); USDT, an Ethereum token at 1 USD.
     */
    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        // A single context at "/" answers every path. Paths not listed give null to answerResult.
        backend.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val result = when {
                path == "/api/v1/coin" -> "[$ether,$tron,$ton,$usdt]"
                // Replacing "60" changes only ether's blockchain_id, since that is its only "60".
                // This turns the entry into blockchain 0 with a zero balance.
                path == "/api/v1/wallet/balance/get-bulk" -> """[{"amount":"2","coin":$ether},{"amount":"0","coin":${ether.replace("60", "0")}},{"amount":"10","coin":$tron},{"amount":"10","coin":$ton}]"""
                // Rates are 3000 USD for chain 60's coin, 60000 for chain 0 and 1 for the USDT
                // token.
                path == "/api/v1/coin/rate/current/get-bulk" -> """{"fiat_currency":"USD","current_rates":[{"rate":"3000","difference":"1","blockchain_id":60,"token_id":null},{"rate":"60000","difference":"1","blockchain_id":0,"token_id":null},
                    {"rate":"1","difference":"0","blockchain_id":60,"token_id":"0xdac17f958d2ee523a2206206994597c13d831ec7"}]}"""
                // 21000 gas × 20000000000 wei (20 gwei) = 420000 gwei, which is 0.00042 ETH, the
                // fee asserted later.
                path == "/api/v1/utils/ether/fee_data" -> """{"gas_limit":21000,"legacy":{"gas":20000000000},"eip1559":null,
                    "estimation":{"gas_safe":20000000000,"gas_limit_estimated":21000},"l1":null}"""
                path == "/api/v1/utils/ether/sign_data" -> """{"chain_id":1,"nonce":7,"fee":{"gas_limit":21000,
                    "legacy":{"gas":20000000000},"estimation":{"gas_safe":20000000000,"gas_limit_estimated":21000}}}"""
                // tronFee is read inside the handler, so each request uses its current value. At
                // the start, 268000 sun with 6 decimals is 0.268 TRX.
                path == "/api/v1/utils/tron/fee_data" -> """{"resource_data":null,"estimated":{"energy":0,"bandwidth":268,"fee_energy":0,
                    "fee_bandwidth":268000,"fee_account_activation":0,"fee_total":$tronFee}}"""
                path == "/api/v1/utils/tron/sign_data" -> {
                    // The query is kept so a test can check which chain and address the signer
                    // asked for.
                    signData = exchange.requestURI.query
                    """{"number":4660,"tx_trie_root":"${"11".repeat(32)}","witness_address":"41${"22".repeat(20)}",
                    "parent_hash":"${"33".repeat(32)}","version":30,"timestamp":1700000000000}"""
                }
                // Unlike the other utils paths, TON's sign data path uses a hyphen.
                path == "/api/v1/utils/ton/sign-data" -> {
                    signData = exchange.requestURI.query
                    """{"sequence_number":0,"jetton_wallet":null}"""
                }
                // Any raw transaction post is recorded; its body is JSON whose "raw" field holds
                // the signed transaction.
                path.endsWith("/transaction/raw") -> {
                    sent = exchange.requestBody.readBytes().decodeToString()
                    """{"hash":"0x01"}"""
                }
                else -> null
            }
            exchange.answerResult(result)
        }
        backend.startAsAppBackend()
        graph = SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        // Coins are fetched, the selection is set to four coins, and balances and rates are
        // refreshed before any view model exists. Each test therefore starts with 2 ETH at 3000
        // USD.
        runBlocking {
            val wallet = graph.walletManagerProvider.get().pairWallet("Main", "bg", phrase, false)
            val coins = graph.coinManagerProvider.get()
            coins.refreshCoins()
            wallet.updateSelectedCoins(setOf(ethereumKey, bitcoinKey, tronKey, tonKey))
            coins.refreshBalances(wallet, true)
            coins.c.refreshRates(listOf(ethereumKey, bitcoinKey), true)
        }
    }

    @After
    fun tearDown() {
        // The server is a field, so each test instance gets a fresh one on a new port; stopping it
        // here frees the port.
        backend.stopAsAppBackend()
    }

    private fun settle(done: () -> Boolean) {
        // The result is ignored, so a condition that never holds shows up only as a failing
        // assertion afterwards.
        settleMainLooper(500, 10, done)
    }

    /**
     * Each call builds a new activity, so each view model is a fresh instance, not one shared with
     * earlier calls.
     */
    private fun <T : ViewModel> viewModel(type: Class<T>): T {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = HiltViewModelFactory(
            ViewModelCImpl.keySet(), activity.defaultViewModelProviderFactory, ViewModelCBuilder(graph, ActivityRetainedCImpl(graph))
        )
        return ViewModelProvider(activity, factory)[type]
    }

    @Test
    fun theAddressAndAmountEnteredAreConfirmedSignedAtTheEstimatedFeeAndSentThroughTheBackend() {
        // The coin, a recipient (checked after a pause), the amount, then on.
        val send = viewModel(SendViewModel::class.java)
        // The lambda reads uiState anew on each call, so conditions and assertions always see the
        // latest state.
        val form = { send.uiState.value }
        send.onIntent(SendIntent.InitCoin(ethereumKey, true))
        settle { form().coin != null && form().currentBalance.amount.signum() > 0 }
        assertEquals("Ether", form().coin?.long)
        assertEquals(BigDecimal("2"), form().currentBalance.amount)
        send.onIntent(SendIntent.ChangeAddress(recipient))
        // This advances the main looper's clock by two seconds, so work the address check posted
        // with a delay can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        settle { form().isAddressValid && !form().isLoading }
        assertEquals(recipient, form().address)
        assertEquals(true, form().isAddressValid)
        send.onIntent(SendIntent.ToSetAmountStep(recipient))
        send.onIntent(SendIntent.ChangeAmount(TextFieldValue("1.5")))
        // 1.5 ETH × 3000 USD = 4500. compareTo is used because the text may carry a different
        // scale, such as 4500.00.
        settle { form().amount.text == "1.5" && form().price.second != "0" }
        assertEquals(0, BigDecimal("4500").compareTo(BigDecimal(form().price.second)))
        assertEquals(SendStep.SET_AMOUNT_FLOW, form().sendStep)
        assertEquals(BalanceStatus.EnoughBalance, form().balanceStatus)
        settle { send.walletManager.l.value != null } // the confirmation names the selected wallet
        send.onIntent(SendIntent.Continue)
        var event: Any? = null
        // tryReceive does not block, so it is polled inside settle until the first event arrives.
        settle { event = send.events.tryReceive().getOrNull(); event != null }
        val confirmed = event as SendConfirm
        assertEquals(recipient, confirmed.toAddress)
        assertEquals("1.5", confirmed.amount)
        assertEquals("Main", confirmed.walletName)

        // The confirmation opens on the arguments the send screen navigates with; the fee is
        // estimated, then the transaction is signed and sent.
        val directions = SendNavigation.toSendFinal(TransactionFlowDestination.FromCoinWallet, confirmed.coinDetails, confirmed.balance,
            confirmed.toAddress, confirmed.walletName, confirmed.walletBg, confirmed.amount, confirmed.currency, confirmed.fiat, ethereumKey,
            confirmed.comment, confirmed.proceedWithMax, null)
        // The confirmation's arguments are read back from the directions' bundle, the same way the
        // confirmation screen receives them.
        val args = SendFinalFragmentArgs.fromBundle(directions.a())
        val confirm = viewModel(SendFinalViewModel::class.java)
        val state = { confirm.state.value }
        confirm.onIntent(SendFinalIntent.Initial(args.coin!!.key_2, args.amount, args.toAddress, args.comment, args.proceedWithMax, args.balance,
            args.initByWallet))
        settle { !state().showFeeProgress }
        // 0.00042 ETH, as traced from the fee data.
        assertEquals("0.00042", (state().networkFee.first as BigDecimal).stripTrailingZeros().toPlainString())
        // 1.5 ETH × 3000 USD = 4500.00, shown with two decimals.
        assertEquals("4500.00", state().convertedAmount)

        confirm.onIntent(SendFinalAction.Send)
        settle { state().isTransactionConfirmed }

        assertEquals("0x01", state().txHash)
        // The regex pulls the hex string out of the posted JSON. The cast fails if web3j decodes a
        // transaction without a signature.
        val tx = TransactionDecoder.decode(Regex("\"raw\"\\s*:\\s*\"([0-9a-fx]+)\"").find(sent!!)!!.groupValues[1]) as SignedRawTransaction
        assertEquals(address.lowercase(), tx.from)
        assertEquals(recipient.lowercase(), tx.to.lowercase())
        // 1.5 ETH × 10^18 wei.
        assertEquals(BigInteger("1500000000000000000"), tx.value)
        // The legacy gas price of 20 gwei from the fee data.
        assertEquals(BigInteger("20000000000"), tx.gasPrice)
    }

    @Test
    fun aTokensFeeIsShownInItsChainsCoinAtThatCoinsPrice() {
        // USDT on Ethereum pays its fee (21000 gas at 20 gwei) in ETH: the fee row names ETH and values it at ETH's 3000 USD, not the token's 1.
        val confirm = viewModel(SendFinalViewModel::class.java)
        val state = { confirm.state.value }
        confirm.onIntent(SendFinalIntent.Initial(usdtKey, "10", recipient, null, false, "0", null))
        settle { !state().showFeeProgress }
        // fee gives the fee amount together with the coin it is paid in, looked up from the
        // current coin map.
        val (fee, feeCoin) = state().fee(confirm.coinManager.coins().value)
        assertEquals("0.00042 ETH", "${fee.stripTrailingZeros().toPlainString()} ${feeCoin?.short}")
        // 0.00042 ETH × 3000 USD = 1.26, not 0.00042 × 1.
        assertEquals("1.26", state().convertedFee)
    }

    @Test
    fun aTrxSendIsSignedByTheTronSignerOnTheBackendsBlockAndSentThroughTheBackend() {
        val confirm = viewModel(SendFinalViewModel::class.java)
        val state = { confirm.state.value }
        confirm.onIntent(SendFinalIntent.Initial(tronKey, "1.5", "T9yD14Nj9j7xAB4dbGeiX9h8upfCg3PBbY", null, false, "10", null))
        settle { state().networkFee.second != null }
        confirm.onIntent(SendFinalAction.Send)
        settle { state().isTransactionConfirmed }

        // The signer asked for the sender's block data on Tron, signed a transfer of 1.5 TRX on that block, and the backend got it.
        assertEquals("0x01", state().txHash)
        // The sender is derived from the same phrase with an empty passphrase.
        val from = HDWallet(phrase, "").getAddressForCoin(CoinType.TRON)
        assertEquals(true, signData!!.contains("blockchain_id=195") && signData!!.contains("address=$from"))
        // The posted "raw" is itself a JSON string, so it is parsed a second time.
        val signed = JSONObject(JSONObject(sent!!).getString("raw"))
        val raw = signed.getJSONObject("raw_data")
        val transfer = raw.getJSONArray("contract").getJSONObject(0).getJSONObject("parameter").getJSONObject("value")
        // 1.5 TRX × 10^6 sun = 1500000.
        assertEquals(1500000L, transfer.getLong("amount"))
        assertEquals("41000000000000000000000000000000000000dead", transfer.getString("to_address"))
        // Block number 4660 is 0x1234 in hex, and its last two bytes become ref_block_bytes.
        assertEquals("1234", raw.getString("ref_block_bytes"))
        // The block's timestamp plus 600000 ms.
        assertEquals(1700000600000L, raw.getLong("expiration"))
        val id = Numeric.hexStringToByteArray(signed.getString("txID"))
        // The transaction id must be the SHA-256 of raw_data_hex.
        assertArrayEquals(Hash.sha256(Numeric.hexStringToByteArray(signed.getString("raw_data_hex"))), id)
        val signature = Numeric.hexStringToByteArray(signed.getJSONArray("signature").getString(0))
        // The 65-byte signature is r, s and a recovery id of 0 or 1. Adding 27 gives the v that
        // web3j expects, and the public key is recovered from the id.
        val key = Sign.signedMessageHashToKey(id, Sign.SignatureData((signature[64] + 27).toByte(), signature.copyOfRange(0, 32), signature.copyOfRange(32, 64)))
        // owner_address is "41" followed by the 20-byte address in hex. Dropping the first two
        // characters leaves the form that Keys.getAddress returns.
        assertEquals(transfer.getString("owner_address").substring(2), Keys.getAddress(key))
    }

    @Test
    fun maxOnTrxSendsTheBalanceLessTheFeeLastEstimated() {
        // Max on the 10 TRX: each fee estimated as the fee's multiplier moves (0.3 TRX, then 0.25) comes off the balance,
        // not off the amount that the fee before lessened.
        val confirm = viewModel(SendFinalViewModel::class.java)
        val state = { confirm.state.value }
        // Max is on, with a balance of 10 TRX.
        confirm.onIntent(SendFinalIntent.Initial(tronKey, "10", "T9yD14Nj9j7xAB4dbGeiX9h8upfCg3PBbY", null, true, "10", null))
        settle { state().networkFee.second != null }
        // Each round first sets the backend's next fee, then moves the multiplier to trigger a new
        // estimate, and waits until that fee is shown. 0.3 TRX becomes 300000 sun and 0.25 TRX
        // becomes 250000 sun.
        for ((fee, multiplier) in listOf("0.3" to 1f, "0.25" to 0.75f)) {
            tronFee = BigDecimal(fee).movePointRight(6).toInt()
            confirm.onIntent(SendFinalAction.FeeMultiplierChanged(multiplier))
            settle { BigDecimal(fee).compareTo(state().networkFee.first as BigDecimal) == 0 }
        }
        confirm.onIntent(SendFinalAction.Send)
        settle { state().isTransactionConfirmed }
        val raw = JSONObject(JSONObject(sent!!).getString("raw")).getJSONObject("raw_data")
        // 10 − 0.25 = 9.75 TRX, which is 9750000 sun. Subtracting both fees would give 9.45 TRX.
        assertEquals(9750000L, raw.getJSONArray("contract").getJSONObject(0).getJSONObject("parameter").getJSONObject("value").getLong("amount"))
    }

    @Test
    fun aTonSendIsAnExternalMessageToTheSendersWalletSignedByItsKeyAndSentThroughTheBackend() {
        // The confirmation's fee step (sign-and-estimate, on a zero fee in TON until estimated), then the send.
        val confirm = viewModel(SendFinalViewModel::class.java)
        val state = { confirm.state.value }
        val wallet = HDWallet(phrase, "")
        val from = wallet.getAddressForCoin(CoinType.TON)
        // A raw-form address: workchain 0 followed by 32 bytes in hex.
        val recipient = "0:" + "de".repeat(32)
        confirm.onIntent(SendFinalIntent.Initial(tonKey, "1.5", recipient, "thanks", false, "10", null))
        settle { state().networkFee.second != null }
        confirm.onIntent(SendFinalAction.Send)
        settle { state().isTransactionConfirmed }
        assertEquals("0x01", state().txHash)

        // The signer asked for the wallet's sequence number (0: not yet deployed) and sent an external message to the
        // sender's wallet that deploys it, its body signed by the wallet's key.
        assertEquals(true, signData!!.contains("blockchain_id=607") && signData!!.contains("address=$from"))
        // The raw field is a base64 bag of cells holding the external message.
        val message = Message.deserialize(CellSlice.beginParse(Cell.fromBocBase64(JSONObject(sent!!).getString("raw"))))
        // Both addresses are compared in raw form, so differences in how each is encoded do not
        // matter.
        assertEquals(Address.of(from).toRaw(), Address.of(message.info.destinationAddress).toRaw())
        // With sequence number 0 the wallet is not yet deployed, so the message carries its state
        // init.
        assertEquals(true, message.init != null)
        val body = CellSlice.beginParse(message.body)
        // The first 512 bits are the 64-byte Ed25519 signature; what follows is the part that was
        // signed.
        val signature = body.loadBytes(512)
        // The remainder, references included, is rebuilt into a cell so its hash can be taken.
        val signed = CellBuilder.beginCell().storeCell(body.sliceToCell()).endCell()
        // The public key is derived from the TON private key of the same phrase.
        val publicKey = ByteArray(32).also { Ed25519.generatePublicKey(wallet.getKeyForCoin(CoinType.TON).data(), 0, it, 0) }
        // The signature must verify against the 32-byte hash of the signed cell.
        assertEquals(true, Ed25519.verify(signature, 0, publicKey, 0, signed.hash(), 0, 32))
        // Wallet id, expiry, sequence number, a plain send, then 1.5 TON with the comment, paying its fees apart (mode 3).
        val transfer = CellSlice.beginParse(signed)
        assertEquals(698983191L, transfer.loadUint(32).toLong())
        // The expiry is in seconds and must lie after the present time.
        assertEquals(true, transfer.loadUint(32).toLong() > System.currentTimeMillis() / 1000)
        // The 32-bit sequence number 0 matches the sign data's sequence_number.
        assertEquals(listOf(0L, 0L, 3L), listOf(32, 8, 8).map { transfer.loadUint(it).toLong() })
        // The internal message sits in the first reference.
        val internal = MessageRelaxed.deserialize(CellSlice.beginParse(transfer.loadRef()))
        val info = internal.info as InternalMessageInfoRelaxed
        assertEquals(recipient, Address.of(info.dstAddr.toString()).toRaw())
        // 1.5 TON × 10^9 = 1500000000 in the smallest unit.
        assertEquals(BigInteger("1500000000"), info.value.coins)
        val comment = CellSlice.beginParse(internal.body)
        // A 32-bit zero prefix marks the body as a text comment.
        assertEquals(0L, comment.loadUint(32).toLong())
        assertEquals("thanks", comment.loadSnakeString())
    }

    @Test
    fun anAmountAboveTheBalanceDoesNotGoOnToTheConfirmation() {
        // Opened on a recipient: it is checked as typed.
        val send = viewModel(SendViewModel::class.java)
        val form = { send.uiState.value }
        send.onIntent(SendIntent.InitCoin(ethereumKey, true, null, recipient))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        settle { form().currentBalance.amount.signum() > 0 && form().isAddressValid && !form().isLoading }
        assertEquals(recipient, form().address)

        send.onIntent(SendIntent.ChangeAmount(TextFieldValue("2.5")))
        // 2.5 ETH is more than the 2 ETH balance.
        settle { form().balanceStatus == BalanceStatus.NotEnoughBalance }
        assertEquals(BalanceStatus.NotEnoughBalance, form().balanceStatus)
        send.onIntent(SendIntent.Continue)
        // Running every pending main-looper task first means any event Continue would post has
        // already been posted by the time of the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, send.events.tryReceive().getOrNull())
    }

    @Test
    fun theAddressBooksContactsWithAnAddressOnTheCoinsChainAreOfferedAsRecipients() {
        runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            val contacts = graph.contactRepositoryProvider.get().contactDao
            // One contact has an address on chain 60, the Ethereum coin's chain; the other has an
            // address only on chain 0.
            contacts.saveContact(ContactEntity("Ann", listOf(ContactEntity.AssetInfo(60, recipient)), "ann", ""))
            contacts.saveContact(ContactEntity("Bob", listOf(ContactEntity.AssetInfo(0, "bc1qbob")), "bob", ""))
        }
        val send = viewModel(SendViewModel::class.java)
        send.onIntent(SendIntent.InitCoin(ethereumKey, true))
        settle { send.uiState.value.contacts.isNotEmpty() }
        // Only the contact with a chain-60 address is offered, and it carries that address.
        assertEquals(listOf(UIContact(null, "Ann", recipient)), send.uiState.value.contacts.toList())
    }
}
