/*
 * Checks that the secret-phrase wallet list shows each paired wallet, narrows to the matching ones
 * on search, and asks for the PIN before a phrase. The test opens the settings hub and pairs two
 * wallets through the wallet manager. It then navigates to the list, types into the search field
 * and steps the main looper until the RecyclerView holds one row, which it clicks.
 */
package com.telrivio.wallet.ui.main.settings.safety.secret_phrase

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.openSettingsHub
import com.telrivio.wallet.ui.main.settings.row
import com.walletconnect.FakeAndroidKeyStore
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class SecretPhraseWalletsFragmentTest {

    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    @Test
    fun listsTheWalletsFiltersThemBySearchAndAsksThePinBeforeThePhrase() {
        val (host, nav) = openSettingsHub()
        val walletManager = host.graph.walletManagerProvider.get()
        // runBlocking waits for both pairings, so the list has two wallets when it opens.
        runBlocking {
            walletManager.pairWallet("Main", "bg", "legal winner thank year wave sausage worth useful legal winner thank yellow", false)
            walletManager.pairWallet("Savings", "bg", "letter advice cage absurd amount doctor acoustic avoid letter advice cage above", false)
        }
        nav.navigate(R.id.secretPhraseWalletsFragment)
        host.row("Main")
        host.row("Savings")

        host.findViewById<EditText>(R.id.searchButton)!!.requestFocus()
        host.findViewById<EditText>(R.id.searchEdit)!!.setText("sav")
        // Moves the paused main looper's clock 400 ms ahead, running any task posted with a delay
        // up to that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val list = host.findViewById<RecyclerView>(R.id.rvRecyclerView)!!
        // Up to 50 passes of idling and 20 ms sleeps, about 1 s. return@repeat ends only the
        // current pass, so once one row remains the later passes just idle the looper without
        // sleeping.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.childCount == 1) return@repeat
            Thread.sleep(20)
        }
        // Each row is read as a TextView, and the lowercase "sav" must leave "Savings" as the only
        // row.
        assertEquals(listOf("Savings"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })

        // The app's PIN lock is on (as after setup), so the PIN is asked before the phrase shows.
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The click lands on the PIN destination rather than on the phrase itself.
        assertEquals(R.id.secretPhrasePinFragment, nav.currentDestination?.id)
    }
}
