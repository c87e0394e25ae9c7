/*
 * Runs the activities list against a local backend that holds an Ether history. It pairs the
 * wallet, launches MainActivity, goes straight to the activities screen and checks the three
 * transactions, newest first. It then sets a date range in the filter screen, expects the list to
 * narrow to two and the filter icon to turn opaque, and opens one row's details.
 */
package com.telrivio.wallet.ui.main.settings.safety.activities

import com.telrivio.wallet.app.endRoomWork
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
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
import com.telrivio.wallet.utils.views.CustomTextItem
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
class ActivitiesFlowTest {

    /**
     * Started fresh before each test and stopped after it.
     */
    private lateinit var backend: HttpServer

    /** The backend on this machine: the coins, and the wallet's Ether transactions. */
    @Before
    fun backend() {
        backend = startEtherHistoryBackend()
    }

    @After
    fun stop() {
        backend.stopAsAppBackend()
    }

    @Test
    fun theActivitiesListTheWalletsTransactionsNarrowedByTheFilterAndOneOpensItsDetails() {
        val graph = ApplicationProvider.getApplicationContext<GraphApp>().graph
        pairEtherHistoryWallet(ethereumKey)
        val controller = launchMainActivity()
        val activity = controller.get()
        // No tap of the first commit leads here: the graph's destination, from the running app.
        activity.navController.navigate(R.id.settingsActivitiesFragment)
        fun list() = activity.findViewById<RecyclerView>(R.id.list)
        // findViewHolderForAdapterPosition gives null for rows not laid out yet, so the waits
        // check for a bound row as well as the item count.
        fun row(position: Int) = list()?.findViewHolderForAdapterPosition(position)?.itemView
        fun total(position: Int) = row(position)?.findViewById<TextView>(R.id.activityTotal)?.text?.toString()
        // Waits until the adapter holds three items and the third row is bound.
        settleMainLooper(300, 10) { list()?.adapter?.itemCount == 3 && row(2) != null }

        // The wallet's transactions, newest first; the filter narrows nothing yet.
        assertEquals(listOf("-0.25 ETH", "+1.5 ETH", "+2 ETH"), (0..2).map { total(it) })
        // Half-transparent while no filter is set; it becomes fully opaque once a filter narrows
        // the list.
        assertEquals(0.5f, activity.findViewById<ImageView>(R.id.settings)!!.alpha)

        // The filter: from 1 to 3 December.
        activity.findViewById<ImageView>(R.id.settings)!!.performClick()
        settleMainLooper(100, 10) { activity.navController.currentDestination?.id == R.id.activitiesFilterFragment }
        fun pick(field: Int, day: Int) {
            activity.findViewById<TextView>(field)!!.performClick()
            val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
            // The month argument is zero-based, so 11 picks the twelfth month, which the start
            // field below shows as 12.
            dialog.updateDate(2026, 11, day)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Runs the date listener's work so the field shows the picked date before the next
            // tap.
            shadowOf(Looper.getMainLooper()).idle()
        }
        pick(R.id.tvStartDate, 1)
        pick(R.id.tvEndDate, 3)
        assertEquals("01/12/2026", activity.findViewById<TextView>(R.id.tvStartDate)!!.text.toString())
        activity.findViewById<TextView>(R.id.buttonApply)!!.performClick()
        settleMainLooper(100, 10) { activity.navController.currentDestination?.id == R.id.settingsActivitiesFragment }
        // The two remaining transactions fall in the chosen range; the older +2 ETH falls outside
        // it.
        settleMainLooper(300, 10) { list()?.adapter?.itemCount == 2 && row(1) != null }
        assertEquals(listOf("-0.25 ETH", "+1.5 ETH"), (0..1).map { total(it) })
        assertEquals(1f, activity.findViewById<ImageView>(R.id.settings)!!.alpha)

        // A row opens its details.
        row(1)!!.performClick()
        settleMainLooper(100, 10) { activity.navController.currentDestination?.id == R.id.settingsActivityDetailsFragment }
        // The details load after navigation, so the hash is waited for before the fields are read.
        settleMainLooper(100, 10) { activity.findViewById<CustomTextItem>(R.id.hash)?.getValue() == "0xa1" }
        assertEquals("0xa1", activity.findViewById<CustomTextItem>(R.id.hash)!!.getValue())
        assertEquals("0xAlice", activity.findViewById<CustomTextItem>(R.id.from)!!.getValue())
        assertEquals("Main", activity.findViewById<CustomTextItem>(R.id.wallet)!!.getValue())
        assertEquals("Success", activity.findViewById<TextView>(R.id.statusValue)!!.text.toString())

        // Ends the activity and runs its pending main-thread work before the database work is
        // ended.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        graph.databaseProvider.get().endRoomWork()
    }
}
