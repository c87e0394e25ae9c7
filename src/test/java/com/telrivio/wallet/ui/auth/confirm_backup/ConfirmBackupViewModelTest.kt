/*
 * Drives ConfirmBackupViewModel through its intents while the device already holds one wallet. The
 * graph is built by hand, a wallet is created from another phrase, and the view model comes from a
 * HiltViewModelFactory on a bare ComponentActivity. The test sends Init with the phrase and then
 * TestEnded with a name and card. It expects a second wallet and a navigation pair of true and the
 * phrase. Each asynchronous step is awaited with settle, which advances the main looper's clock.
 */
package com.telrivio.wallet.ui.auth.confirm_backup

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.walletconnect.ActivityRetainedCImpl
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.SingletonCImpl
import com.walletconnect.ViewModelCBuilder
import com.walletconnect.ViewModelCImpl
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfirmBackupViewModelTest {

    private val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"

    /** Runs the main looper, its clock included, until [done] or about five seconds. */
    private fun settle(done: () -> Boolean) {
        // The loop runs 100 steps of 50 ms of looper time, about five simulated seconds, plus 10
        // ms of real sleep each. It returns silently if done never holds, leaving the assertions
        // to report the failure.
        for (step in 1..100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun withAWalletAlreadyTheCheckedPhraseBecomesAnotherWalletAndTheAppGoesOn() {
        // The keystore is installed here rather than in a @Before, but still ahead of building the
        // graph.
        FakeAndroidKeyStore.install()
        val graph = SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        val wallets = graph.walletManagerProvider.get()
        // The observer keeps wallets active so that its value updates while settle polls it.
        wallets.wallets.observeForever { }
        runBlocking { graph.walletFactoryProvider.get().createWallet("Main", "bg", "legal winner thank year wave sausage worth useful legal winner thank yellow", false) }
        // The test waits for the existing wallet before the view model is made, so the "already a
        // wallet" case holds when TestEnded runs.
        settle { wallets.wallets.value?.size == 1 }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The factory's builder wraps the same graph, so the view model shares its singletons with
        // wallets above.
        val factory = HiltViewModelFactory(
            ViewModelCImpl.keySet(), activity.defaultViewModelProviderFactory, ViewModelCBuilder(graph, ActivityRetainedCImpl(graph)),
        )
        val viewModel = ViewModelProvider(activity, factory)[ConfirmBackupViewModel::class.java]

        viewModel.onIntent(ConfirmBackupIntent.Init(phrase))
        // The test waits until Init has taken the phrase into state before ending the check.
        settle { viewModel.state.value.phrase == phrase }
        viewModel.onIntent(ConfirmBackupIntent.TestEnded("Second", "card_blue"))
        // It waits on both conditions so that navigation is read only after loading has ended, not
        // merely once the wallet appeared.
        settle { wallets.wallets.value?.size == 2 && !viewModel.state.value.isLoading }

        // The wallet of the checked phrase is made here, and the screen leaves for the app, not the PIN.
        assertEquals(true to phrase, viewModel.state.value.navigation)
        assertFalse(viewModel.state.value.isLoading)
        // Titles are compared as a set, so the order of the wallet list is not checked.
        assertEquals(setOf("Main", "Second"), wallets.wallets.value!!.map { it.title }.toSet())
    }
}
