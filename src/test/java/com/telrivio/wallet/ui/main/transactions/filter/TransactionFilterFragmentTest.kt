/*
 * Drives the history's filter screen end to end under Robolectric. It pairs a wallet from a fixed
 * phrase, opens the main activity and goes from the history to the filter form. There it picks the
 * second direction in the dialog, sets the address through the paste button and applies. It then
 * checks that the history source's current filter holds both choices and that navigation is back
 * on the history. The main looper is idled after each click or navigation, because the dialog, the
 * paste and the navigation post their work to it.
 */
package com.telrivio.wallet.ui.main.transactions.filter

import com.telrivio.wallet.app.endRoomWork
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.telrivio.wallet.R
import com.telrivio.wallet.app.settleMainLooper
import com.telrivio.wallet.managers.transactions.filter.Direction
import com.telrivio.wallet.ui.main.MainActivity
import com.telrivio.wallet.ui.main.launchMainActivity
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.utils.views.CustomIconButton
import com.telrivio.wallet.utils.views.CustomTextItem
import com.walletconnect.FakeAndroidKeyStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class TransactionFilterFragmentTest {

    @Test
    fun theFilterChosenOnTheFilterScreenFiltersTheHistory() {
        FakeAndroidKeyStore.install()
        val graph = ApplicationProvider.getApplicationContext<GraphApp>().graph
        // runBlocking makes pairing finish before the activity is launched, so the history has a
        // wallet to follow.
        runBlocking {
            graph.walletManagerProvider.get().pairWallet(
                "Main", "bg", "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", false
            )
        }
        val controller = launchMainActivity()
        val activity = controller.get()

        // The history's filter button.
        activity.navController.navigate(R.id.historyFragment)
        // The history's filter follows its wallet once the wallet is loaded.
        settleMainLooper(100, 10) { graph.historyTransactionsSourceProvider.get().getCurrentFilter() != null }
        // The filter screen opens only once the settle above has seen a non-null filter, so the
        // form starts from that filter.
        activity.navController.navigate(com.telrivio.wallet.ui.main.transactions.history.ActionHistoryFragmentToFilterFragment(FilterScreenType.History))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.filterFragment, activity.navController.currentDestination?.id)

        // The form shows the filter's dates (today's, the history's filter's).
        val today = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date())
        // Today's date is formatted in the default locale with the same pattern, so it matches
        // whatever the form shows for the start.
        assertEquals(today, activity.findViewById<CustomTextItem>(R.id.filterStartDate)!!.getValue())
        // Only incoming transactions (the direction's dialog) with this address, then apply.
        activity.findViewById<CustomTextItem>(R.id.filterDirection)!!.performClick()
        // Idling shows the direction dialog before getLatestDialog reads it; item position 1 is
        // the one later checked to read "Only income".
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
        // The address comes from the clipboard, through the paste button.
        activity.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("address", "0xabc"))
        // The clip is set before the paste click, so the button takes "0xabc".
        activity.findViewById<CustomIconButton>(R.id.filterPaste)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Only income", activity.findViewById<CustomTextItem>(R.id.filterDirection)!!.getValue())
        activity.findViewById<TextView>(R.id.filterApply)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The filter is read after the idle, once applying has reached the source.
        val filter = graph.historyTransactionsSourceProvider.get().getCurrentFilter()
        assertEquals(Direction.Income, filter?.direction)
        assertEquals("0xabc", filter?.secondWallet)
        assertEquals(R.id.historyFragment, activity.navController.currentDestination?.id)

        // The activity is destroyed and its posted work drained before the database's work is
        // ended.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        graph.databaseProvider.get().endRoomWork()
    }
}
