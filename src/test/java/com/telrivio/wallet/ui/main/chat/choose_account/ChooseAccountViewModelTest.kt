/*
 * Checks that selecting the account that is not main in ChooseAccountViewModel makes its wallet
 * the selected one and moves the main flag onto it. The graph is built directly over the
 * application context, after a fake keystore is installed, and two wallets are paired on it. The
 * view model is then obtained through Hilt's factory on a bare activity, so it is wired over that
 * same graph. The account list fills asynchronously, so the test polls it both before and after
 * the selection.
 */
package com.telrivio.wallet.ui.main.chat.choose_account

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChooseAccountViewModelTest {

    @Test
    fun choosingAnAccountMakesItsWalletTheCurrentOne() {
        // Installed before the graph or any of its providers is created.
        FakeAndroidKeyStore.install()
        val graph = SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        val wallets = graph.walletManagerProvider.get()
        runBlocking {
            wallets.pairWallet("Main", "bg", "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", false)
            wallets.pairWallet("Second", "bg", "legal winner thank year wave sausage worth useful legal winner thank yellow", false)
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = HiltViewModelFactory(
            ViewModelCImpl.keySet(), activity.defaultViewModelProviderFactory, ViewModelCBuilder(graph, ActivityRetainedCImpl(graph)),
        )
        val viewModel = ViewModelProvider(activity, factory)[ChooseAccountViewModel::class.java]
        // Polls up to 250 times. Each pass advances the main looper's clock by 100 ms and then
        // sleeps 20 ms of real time, so it gives up after about 25 s of looper time and 5 s of
        // sleeping. It returns the first list for which done is true.
        fun await(what: String, done: (List<ChooseAccount>) -> Boolean): List<ChooseAccount> {
            repeat(250) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                if (done(viewModel.accounts.value)) return viewModel.accounts.value
                Thread.sleep(20)
            }
            throw AssertionError("no accounts with $what: ${viewModel.accounts.value}")
        }

        // Exactly one of the two accounts must be main before the other one is picked.
        val listed = await("both wallets") { it.size == 2 && it.count { a -> a.isMain } == 1 }
        val other = listed.single { !it.isMain }
        viewModel.onAccountSelected(other)

        // The choice is checked in two places: in the wallet manager at once, and in the list,
        // which must move its main flag to the chosen account.
        assertEquals(other.id, wallets.selectedWallet.value?.id)
        assertEquals(other.address, await("the chosen one as main") { it.singleOrNull { a -> a.isMain }?.id == other.id }.single { it.isMain }.address)
    }
}
