package com.telrivio.wallet.ui.main.settings.safety.activities

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.R
import com.telrivio.wallet.answerResult
import com.telrivio.wallet.app.settleMainLooper
import com.telrivio.wallet.startAsAppBackend
import com.telrivio.wallet.stopAsAppBackend
import com.telrivio.wallet.ui.main.launchMainActivity
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.utils.views.CustomTextItem
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.ethereumKey
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class ActivitiesFlowTest {

    private val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
    private val address = "0x9858EfFD232B4033E47d90003D41EC34EcaEda94"
    private lateinit var backend: HttpServer

    private val ether =
        """{"blockchain_id":60,"token_id":null,"short_blockchain_name":"ETH","long_blockchain_name":"Ethereum","short_coin_name":"ETH","long_coin_name":"Ether","scale":8,"type":"coin","icon_url":null,"need_badge":false}"""

    private fun tx(hash: String, time: String, direction: String, other: String, amount: String) =
        """{"hash":"$hash","timestamp":"$time","direction":"$direction","status":"confirmed","from":["$other"],"to":["$address"],""" +
            """"total":{"amount":$amount,"coin":$ether},"fee":null}"""

    /** The backend on this machine: the coins, and the wallet's Ether transactions. */
    @Before
    fun backend() {
        FakeAndroidKeyStore.install()
        backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        backend.createContext("/api/v1/coin") { it.answerResult("[$ether]") }
        backend.createContext("/api/v1/wallet/") { exchange ->
            val body = """{"status":"ok","message":"","pagination":{"next_token":null},"result":[""" +
                tx("0xa1", "2026-12-01T10:00:00+0000", "income", "0xAlice", "1.5") + "," +
                tx("0xb2", "2026-12-03T10:00:00+0000", "outcome", "0xBob", "0.25") + "," +
                tx("0xc3", "2026-11-20T10:00:00+0000", "income", "0xCarol", "2") + "]}"
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        backend.startAsAppBackend()
    }

    @After
    fun stop() {
        backend.stopAsAppBackend()
    }

    @Test
    fun theActivitiesListTheWalletsTransactionsNarrowedByTheFilterAndOneOpensItsDetails() {
        val graph = ApplicationProvider.getApplicationContext<GraphApp>().graph
        runBlocking {
            graph.coinManagerProvider.get().refreshCoins()
            graph.walletManagerProvider.get().pairWallet("Main", "bg", phrase, false).also {
                graph.walletManagerProvider.get().j(setOf(ethereumKey), it)
            }
        }
        val controller = launchMainActivity()
        val activity = controller.get()
        // No tap of the first commit leads here: the graph's destination, from the running app.
        activity.navController.navigate(R.id.settingsActivitiesFragment)
        fun list() = activity.findViewById<RecyclerView>(R.id.list)
        fun row(position: Int) = list()?.findViewHolderForAdapterPosition(position)?.itemView
        fun total(position: Int) = row(position)?.findViewById<TextView>(R.id.activityTotal)?.text?.toString()
        settleMainLooper(300, 10) { list()?.adapter?.itemCount == 3 && row(2) != null }

        // The wallet's transactions, newest first; the filter narrows nothing yet.
        assertEquals(listOf("-0.25 ETH", "+1.5 ETH", "+2 ETH"), (0..2).map { total(it) })
        assertEquals(0.5f, activity.findViewById<ImageView>(R.id.settings)!!.alpha)

        // The filter: from 1 to 3 December.
        activity.findViewById<ImageView>(R.id.settings)!!.performClick()
        settleMainLooper(100, 10) { activity.navController.currentDestination?.id == R.id.activitiesFilterFragment }
        fun pick(field: Int, day: Int) {
            activity.findViewById<TextView>(field)!!.performClick()
            val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
            dialog.updateDate(2026, 11, day)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        pick(R.id.tvStartDate, 1)
        pick(R.id.tvEndDate, 3)
        assertEquals("01/12/2026", activity.findViewById<TextView>(R.id.tvStartDate)!!.text.toString())
        activity.findViewById<TextView>(R.id.buttonApply)!!.performClick()
        settleMainLooper(100, 10) { activity.navController.currentDestination?.id == R.id.settingsActivitiesFragment }
        settleMainLooper(300, 10) { list()?.adapter?.itemCount == 2 && row(1) != null }
        assertEquals(listOf("-0.25 ETH", "+1.5 ETH"), (0..1).map { total(it) })
        assertEquals(1f, activity.findViewById<ImageView>(R.id.settings)!!.alpha)

        // A row opens its details.
        row(1)!!.performClick()
        settleMainLooper(100, 10) { activity.navController.currentDestination?.id == R.id.settingsActivityDetailsFragment }
        settleMainLooper(100, 10) { activity.findViewById<CustomTextItem>(R.id.hash)?.getValue() == "0xa1" }
        assertEquals("0xa1", activity.findViewById<CustomTextItem>(R.id.hash)!!.getValue())
        assertEquals("0xAlice", activity.findViewById<CustomTextItem>(R.id.from)!!.getValue())
        assertEquals("Main", activity.findViewById<CustomTextItem>(R.id.wallet)!!.getValue())
        assertEquals("Success", activity.findViewById<TextView>(R.id.statusValue)!!.text.toString())

        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        graph.databaseProvider.get().close()
    }
}
