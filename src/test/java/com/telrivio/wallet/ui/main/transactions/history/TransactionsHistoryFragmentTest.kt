package com.telrivio.wallet.ui.main.transactions.history

import com.telrivio.wallet.app.endRoomWork
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.R
import com.telrivio.wallet.app.settleMainLooper
import com.telrivio.wallet.stopAsAppBackend
import com.telrivio.wallet.ui.main.transactions.pairEtherHistoryWallet
import com.telrivio.wallet.ui.main.transactions.startEtherHistoryBackend
import com.telrivio.wallet.ui.main.launchMainActivity
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.transactions.details.TransactionDetailsFragmentArgs
import com.telrivio.wallet.utils.views.CustomEditItem
import com.walletconnect.bitcoinKey
import com.walletconnect.ethereumKey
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
class TransactionsHistoryFragmentTest {

    private lateinit var backend: HttpServer

    /** The backend on this machine: the coins, and the wallet's Ether transactions; Bitcoin's answer takes two seconds. */
    @Before
    fun backend() {
        backend = startEtherHistoryBackend(bitcoinAnswerMillis = 2000)
    }

    @After
    fun stop() {
        backend.stopAsAppBackend()
    }

    @Test
    fun theHistoryTabListsTheWalletsTransactionsNarrowedByTheFilterAndOneOpensItsDetails() {
        val graph = ApplicationProvider.getApplicationContext<GraphApp>().graph
        val wallet = pairEtherHistoryWallet(ethereumKey)
        val controller = launchMainActivity()
        val activity = controller.get()
        activity.findViewById<TextView>(R.id.menu_history)!!.performClick()
        fun list() = activity.findViewById<RecyclerView>(R.id.recyclerView)
        fun row(position: Int) = list()?.findViewHolderForAdapterPosition(position)?.itemView
        fun text(position: Int, id: Int) = row(position)?.findViewById<TextView>(id)?.text?.toString()
        settleMainLooper(300, 10) { list()?.adapter?.itemCount == 3 && row(2) != null }

        // The header shows the wallet; the list its transactions, newest first.
        assertEquals(R.id.historyFragment, activity.navController.currentDestination?.id)
        assertEquals("Main", activity.findViewById<TextView>(R.id.walletName)!!.text.toString())
        assertEquals("0x9858...aEda94", activity.findViewById<TextView>(R.id.walletAddressValueTextView)!!.text.toString())
        assertEquals("-0.25 ETH", text(0, R.id.transactionTotal))
        assertEquals("to 0x9858...aEda94", text(0, R.id.transactionAddress))
        assertEquals("+1.5 ETH", text(1, R.id.transactionTotal))
        assertEquals("+2 ETH", text(2, R.id.transactionTotal))
        // Their value in dollars, in cents.
        settleMainLooper(300, 10) { text(2, R.id.transactionConvertedTotal) == "~$6000.00" }
        assertEquals(listOf("~$750.00", "~$4500.00", "~$6000.00"), (0..2).map { text(it, R.id.transactionConvertedTotal) })

        // The filter screen opens on the first commit's defaults (all directions, today to today, no
        // address), which narrow nothing: only incoming ones chosen, both incoming ones show, one filter.
        fun filter(choose: () -> Unit) {
            activity.findViewById<TextView>(R.id.filter)!!.performClick()
            settleMainLooper(100, 10) { activity.navController.currentDestination?.id == R.id.filterFragment }
            choose()
            activity.findViewById<View>(R.id.filterApply)!!.performClick()
            settleMainLooper(100, 10) { activity.navController.currentDestination?.id == R.id.historyFragment }
        }
        fun filterText() = activity.findViewById<TextView>(R.id.filter)!!.text.toString()
        assertEquals("Filter", filterText())
        filter {
            activity.findViewById<View>(R.id.filterDirection)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
        }
        settleMainLooper(300, 10) { list()?.adapter?.itemCount == 2 && row(1) != null }
        assertEquals("+1.5 ETH", text(0, R.id.transactionTotal))
        assertEquals("+2 ETH", text(1, R.id.transactionTotal))
        assertEquals("1 filter", filterText())

        // An address searched narrows them further and counts; cleared again, it no longer counts.
        filter { activity.findViewById<CustomEditItem>(R.id.filterSearch)!!.setText("0xAlice") }
        settleMainLooper(300, 10) { list()?.adapter?.itemCount == 1 }
        assertEquals("2 filters", filterText())
        filter { activity.findViewById<CustomEditItem>(R.id.filterSearch)!!.setText("") }
        settleMainLooper(300, 10) { list()?.adapter?.itemCount == 2 }
        assertEquals("1 filter", filterText())
        filter { activity.findViewById<CustomEditItem>(R.id.filterSearch)!!.setText("0xAlice") }
        settleMainLooper(300, 10) { list()?.adapter?.itemCount == 1 && row(0) != null }

        // A tap on a row opens its details.
        row(0)!!.performClick()
        settleMainLooper(100, 10) { activity.navController.currentDestination?.id == R.id.transactionDetailsFragment }
        assertEquals(R.id.transactionDetailsFragment, activity.navController.currentDestination?.id)
        assertEquals("0xa1", TransactionDetailsFragmentArgs.fromBundle(activity.navController.currentBackStackEntry!!.arguments!!).transaction.hash)

        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        graph.databaseProvider.get().endRoomWork()
    }

    /** With Ether and Bitcoin chosen, the filter applied twice while a page loads (Bitcoin's answer awaited) lists each transaction once. */
    @Test
    fun theFilterAppliedTwiceWhileAPageLoadsListsEachTransactionOnce() {
        val graph = ApplicationProvider.getApplicationContext<GraphApp>().graph
        pairEtherHistoryWallet(ethereumKey, bitcoinKey)
        val controller = launchMainActivity()
        val activity = controller.get()
        activity.findViewById<TextView>(R.id.menu_history)!!.performClick()
        fun list() = activity.findViewById<RecyclerView>(R.id.recyclerView)
        fun text(position: Int) = list()?.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.transactionTotal)?.text?.toString()
        repeat(2) {
            // A moment into the load (Bitcoin's slow answer awaited), the filter applied as it stands: a reload.
            settleMainLooper(30, 10) { false }
            activity.findViewById<TextView>(R.id.filter)!!.performClick()
            settleMainLooper(100, 10) { activity.navController.currentDestination?.id == R.id.filterFragment }
            activity.findViewById<View>(R.id.filterApply)!!.performClick()
            settleMainLooper(100, 10) { activity.navController.currentDestination?.id == R.id.historyFragment }
        }
        // Once the last load's Bitcoin answer is in (and a while after): each transaction once.
        settleMainLooper(400, 10) { list()?.adapter?.itemCount == 3 && text(2) != null }
        settleMainLooper(250, 10) { (list()?.adapter?.itemCount ?: 0) > 3 }
        assertEquals(listOf("-0.25 ETH", "+1.5 ETH", "+2 ETH"), (0 until list()!!.adapter!!.itemCount).map { text(it) })
        // Nor did a cancelled load leave its cancellation as the page's error (the coin screen's toast).
        val screen = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        assertEquals(null, ViewModelProvider(screen)[TransactionsHistoryViewModel::class.java].pagedSource.g.value)

        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        graph.databaseProvider.get().endRoomWork()
    }
}
