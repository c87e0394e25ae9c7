package com.telrivio.wallet.ui.main.transactions

import com.telrivio.wallet.answer
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.answerResult
import com.telrivio.wallet.startAsAppBackend
import androidx.test.core.app.ApplicationProvider
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.walletconnect.FakeAndroidKeyStore
import kotlinx.coroutines.runBlocking
import java.net.InetSocketAddress
import java.util.concurrent.Executors

/** The wallet of this phrase receives the backend's transactions below, at [ETHER_HISTORY_ADDRESS]. */
const val ETHER_HISTORY_PHRASE = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
const val ETHER_HISTORY_ADDRESS = "0x9858EfFD232B4033E47d90003D41EC34EcaEda94"

/** The wallet of [ETHER_HISTORY_PHRASE] paired as "Main" with [coins] chosen, once the backend's coins are in. */
fun pairEtherHistoryWallet(vararg coins: CoinKey) = runBlocking {
    val graph = ApplicationProvider.getApplicationContext<GraphApp>().graph
    graph.coinManagerProvider.get().refreshCoins()
    graph.walletManagerProvider.get().pairWallet("Main", "bg", ETHER_HISTORY_PHRASE, false).also {
        graph.walletManagerProvider.get().j(setOf(*coins), it)
    }
}

private const val ETHER =
    """{"blockchain_id":60,"token_id":null,"short_blockchain_name":"ETH","long_blockchain_name":"Ethereum","short_coin_name":"ETH","long_coin_name":"Ether","scale":8,"type":"coin","icon_url":null,"need_badge":false}"""

private fun tx(hash: String, time: String, direction: String, other: String, amount: String) =
    """{"hash":"$hash","timestamp":"$time","direction":"$direction","status":"confirmed","from":["$other"],"to":["$ETHER_HISTORY_ADDRESS"],""" +
        """"total":{"amount":$amount,"coin":$ETHER},"fee":null}"""

/**
 * Starts the backend on this machine for the transaction lists: the coins (Ether, at $3000), and the wallet's three
 * Ether transactions (in from Alice on 1 December, out to Bob on 3 December, in from Carol on 20 November); for two
 * coins or more, Ether's rate and no balances; Bitcoin's transactions, none, answered after [bitcoinAnswerMillis]
 * (each request on its own thread, so a slow one holds no other).
 */
fun startEtherHistoryBackend(bitcoinAnswerMillis: Long = 0): HttpServer {
    FakeAndroidKeyStore.install()
    val backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    backend.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
    backend.createContext("/api/v1/coin") { it.answerResult("[$ETHER]") }
    backend.createContext("/api/v1/coin/rate/current") { it.answerResult("""{"rate":"3000","difference":"1"}""") }
    backend.createContext("/api/v1/coin/rate/current/get-bulk") {
        it.answerResult("""{"fiat_currency":"USD","current_rates":[{"rate":"3000","difference":"1","blockchain_id":60,"token_id":null}]}""")
    }
    backend.createContext("/api/v1/wallet/balance/get-bulk") { it.answerResult("[]") }
    backend.createContext("/api/v1/wallet/") { exchange ->
        if (exchange.requestURI.path.endsWith("/transaction") && "blockchain_id=0" in exchange.requestURI.query.orEmpty().split('&')) {
            Thread.sleep(bitcoinAnswerMillis)
            return@createContext exchange.answer("""{"status":"ok","message":"","pagination":{"next_token":null},"result":[]}""")
        }
        val body = """{"status":"ok","message":"","pagination":{"next_token":null},"result":[""" +
            tx("0xa1", "2026-12-01T10:00:00+0000", "income", "0xAlice", "1.5") + "," +
            tx("0xb2", "2026-12-03T10:00:00+0000", "outcome", "0xBob", "0.25") + "," +
            tx("0xc3", "2026-11-20T10:00:00+0000", "income", "0xCarol", "2") + "]}"
        exchange.answer(body)
    }
    backend.startAsAppBackend()
    return backend
}
