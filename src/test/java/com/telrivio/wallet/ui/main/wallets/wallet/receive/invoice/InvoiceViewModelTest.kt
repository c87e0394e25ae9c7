/*
 * Drives the invoice view model the way the screen gets it. The test builds the dependency graph
 * directly on a fake keystore, creates a wallet from a fixed phrase and obtains InvoiceViewModel
 * through Hilt's factory. It then emits intents with tryEmit and waits with settle until uiState
 * reflects them. The checks cover the address derived for the coin, the coin joining the wallet's
 * selected coins, rejection of non-numeric amounts, truncation of long titles and the format of
 * the due date.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice

import com.telrivio.wallet.app.settleMainLooper
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.walletconnect.ActivityRetainedCImpl
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.SingletonCImpl
import com.walletconnect.ViewModelCBuilder
import com.walletconnect.ViewModelCImpl
import com.walletconnect.bitcoinKey
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.util.GregorianCalendar
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InvoiceViewModelTest {

    /**
     * A fixed recovery phrase, so the address asserted below is the same on every run.
     */
    private val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"

    private fun settle(done: () -> Boolean) {
        // A condition that never holds fails the test here, with a clear message, rather than at a
        // later assertion.
        if (!settleMainLooper(300, 10, done)) throw AssertionError("the invoice state did not settle")
    }

    @Test
    fun anInvoiceOpensOnTheWalletsAddressOfTheCoinAndTakesOnlyValidInput() {
        // The English locale makes the short month name in the formatted due date come out as
        // "Jan".
        Locale.setDefault(Locale.ENGLISH)
        FakeAndroidKeyStore.install()
        // The graph is built on Robolectric's application context, so this test owns the
        // singletons it reads from.
        val graph = SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        val wallets = graph.walletManagerProvider.get()
        wallets.l.observeForever { }
        runBlocking { graph.walletFactoryProvider.get().createWallet("Main", "bg", phrase, true) }
        settle { wallets.l.value != null }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The invoice screen's view model as the screen gets it: Hilt's factory over the graph.
        val factory = HiltViewModelFactory(
            ViewModelCImpl.keySet(), activity.defaultViewModelProviderFactory, ViewModelCBuilder(graph, ActivityRetainedCImpl(graph)),
        )
        // The view model is scoped to this activity.
        val viewModel = ViewModelProvider(activity, factory)[InvoiceViewModel::class.java]

        // tryEmit does not wait for the intent to be handled, so the state appears later. The
        // settle below therefore waits for three things: the coin key, a non-empty address and the
        // coin among the wallet's selected coins.
        viewModel.c.tryEmit(InvoiceIntent.Initial(bitcoinKey, null, null, true))
        settle {
            viewModel.uiState.value.coinKey != null && viewModel.uiState.value.address.isNotEmpty() &&
                bitcoinKey in wallets.l.value!!.selectedCoins
        }
        val state = viewModel.uiState.value
        assertEquals(bitcoinKey, state.coinKey)
        assertTrue(state.fromWallet)
        // This is the address derived from the fixed phrase for this coin.
        assertEquals("bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu", state.address)
        // The coin is added to the wallet's coins.
        assertTrue(bitcoinKey in wallets.l.value!!.selectedCoins)

        // A number replaces the amount; text that is no amount leaves it.
        viewModel.c.tryEmit(InvoiceIntent.ChangeAmount(TextFieldValue("2.5")))
        // The test waits for the valid amount to land first, so the rejected "abc" is judged
        // against a known value.
        settle { viewModel.uiState.value.amount.text == "2.5" }
        // Nothing waits for this intent here; its effect (none) is checked after the later settle
        // on the due date.
        viewModel.c.tryEmit(InvoiceIntent.ChangeAmount(TextFieldValue("abc")))
        // The title is cut to 42 characters; with a due date the invoice may go on.
        viewModel.c.tryEmit(InvoiceIntent.ChangeTitle("T".repeat(50)))
        // This is read before any due date is set, so continuing is not allowed yet.
        assertFalse(viewModel.uiState.value.isAbleToContinue)
        // Calendar months are zero-based, so month 0 is January. With day 5, the date formats as a
        // two-digit day, a short month name and the year.
        viewModel.c.tryEmit(InvoiceIntent.ChangeDueDate(GregorianCalendar(2027, 0, 5).time))
        settle { viewModel.uiState.value.dueDate.isNotEmpty() }
        // The 50 characters typed are cut to 42.
        assertEquals(42, viewModel.uiState.value.title.length)
        // "abc" did not replace the earlier 2.5.
        assertEquals("2.5", viewModel.uiState.value.amount.text)
        assertEquals("05 Jan 2027", viewModel.uiState.value.dueDate)
        assertTrue(viewModel.uiState.value.isAbleToContinue)
    }
}
