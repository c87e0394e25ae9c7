/*
 * Checks that the transaction details destination shows a transaction's amount, fee, parties and
 * direction, and copies its hash on click. Before each test, a local HttpServer on a free port
 * answers /api/v1/coin with one coin, Ether, and is registered through startAsAppBackend. After
 * each test it is stopped again. The test refreshes the coins, builds an Ether transaction and
 * starts the main nav graph at the details destination with the transaction as its argument. It
 * then polls the main looper until the amount and fee rows are filled.
 */
package com.telrivio.wallet.ui.main.transactions.details

import com.telrivio.wallet.answer
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.R
import com.telrivio.wallet.data.transaction.Transaction
import com.telrivio.wallet.data.transaction.TransactionAmount
import com.telrivio.wallet.data.transaction.TransactionDirection
import com.telrivio.wallet.data.transaction.TransactionStatus
import com.telrivio.wallet.startAsAppBackend
import com.telrivio.wallet.stopAsAppBackend
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.GraphHost
import com.telrivio.wallet.utils.views.CustomTextItem
import com.walletconnect.ethereumKey
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.walletconnect.FakeAndroidKeyStore

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class TransactionDetailsFragmentTest {

    /**
     * Set in backend() before each test and stopped in stop() after it.
     */
    private lateinit var backend: HttpServer

    /** The backend on this machine: the coin list. */
    @Before
    fun backend() {
        FakeAndroidKeyStore.install()
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        backend.createContext("/api/v1/coin") { exchange ->
            val body = """{"status":"ok","message":"","result":[{"blockchain_id":60,"token_id":null,"short_blockchain_name":"ETH",""" +
                """"long_blockchain_name":"Ethereum","short_coin_name":"ETH","long_coin_name":"Ether","scale":8,"type":"coin","icon_url":null,"need_badge":true}]}"""
            // The single coin listed is Ether, with short name ETH, and the asserted values end in
            // ETH.
            exchange.answer(body)
        }
        backend.startAsAppBackend()
    }

    @After
    fun stop() {
        backend.stopAsAppBackend()
    }

    @Test
    fun theDetailsDestinationShowsTheTransactionAndCopiesItsHash() {
        val host = Robolectric.buildActivity(GraphHost::class.java).setup().get()
        // The coins are loaded from this backend before the details screen opens.
        runBlocking { host.graph.coinManagerProvider.get().refreshCoins() }
        // Positional arguments: id 7, now, Income, 0xAlice, 0xBob, Success, two Ether amounts of
        // 0.0021 and 1.50, and hash 0xfeed. The asserts below show 0.0021 as the fee and 1.50 as
        // the amount.
        val transaction = Transaction(
            7, Date(), TransactionDirection.Income, "0xAlice", "0xBob", TransactionStatus.Success,
            TransactionAmount(ethereumKey, BigDecimal("0.0021")), TransactionAmount(ethereumKey, BigDecimal("1.50")), "0xfeed",
        )
        val navHost = NavHostFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val nav = navHost.navController
        // The transaction is passed in as the start destination's argument bundle.
        nav.setGraph(
            nav.navInflater.inflate(R.xml.nav_main_graph).apply { setStartDestination(R.id.transactionDetailsFragment) },
            bundleOf("transaction" to transaction),
        )
        // each row's value (the rows are labelled CustomTextItems)
        val text = { id: Int -> host.findViewById<CustomTextItem>(id)!!.getValue() }
        // Up to 100 passes of idling and 10 ms sleeps, about 1 s, until both values are non-empty.
        // return@repeat ends only the current pass, so later passes just idle.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (text(R.id.transactionAmount).isNotEmpty() && text(R.id.transactionFee).isNotEmpty()) return@repeat
            Thread.sleep(10)
        }
        // An amount of 1.50 shows as "+1.5 ETH", with the trailing zero dropped and a plus sign
        // for income.
        assertEquals("+1.5 ETH", text(R.id.transactionAmount))
        // The fee shows no sign.
        assertEquals("0.0021 ETH", text(R.id.transactionFee))
        assertEquals("0xAlice", text(R.id.transactionFrom))
        assertEquals("0xBob", text(R.id.transactionTo))
        // The direction is compared with the income string resource rather than with fixed text.
        assertEquals(host.getString(R.string.ui_income_transaction), host.findViewById<TextView>(R.id.transactionDirection)!!.text.toString())

        // The click goes to the inner value TextView of the hash row.
        host.findViewById<CustomTextItem>(R.id.transactionHash)!!.findViewById<TextView>(R.id.value)!!.performClick()
        val clipboard = host.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The transaction's hash, 0xfeed, is copied as the clip's text.
        assertEquals("0xfeed", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
