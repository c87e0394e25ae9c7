/*
 * Imports a second wallet through RestoreViewModel, built by Hilt's factory over a real graph
 * whose wallet manager the test watches. A first wallet is made directly through walletFactory. An
 * invalid phrase and then a valid one are sent as events, each followed by Continue. Wallet
 * creation finishes asynchronously, so the test pumps the main looper until the wallet manager's
 * LiveData shows the expected count and selection.
 */
package com.telrivio.wallet.ui.auth.restore

import com.telrivio.wallet.app.settleMainLooper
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
import com.walletconnect.ethereumKey
import com.walletconnect.ContinueState
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule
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
class RestoreViewModelTest {

    private val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"

    /**
     * Every wait in this test uses the same limits; done is the condition the looper is pumped
     * until.
     */
    private fun settle(done: () -> Boolean) {
        settleMainLooper(300, 10, done)
    }

    @Test
    fun aValidPhraseIsImportedAsAnotherWalletAndAnInvalidOneIsNot() {
        FakeAndroidKeyStore.install()
        val graph = SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        val wallets = graph.walletManagerProvider.get()
        // Empty observers keep both LiveData active, so their values stay current even though no
        // screen observes them.
        wallets.wallets.observeForever { }
        wallets.selectedWallet.observeForever { }
        // The app has its first wallet already: the restore screen adds one.
        runBlocking { graph.walletFactoryProvider.get().createWallet("Main", "bg", "legal winner thank year wave sausage worth useful legal winner thank yellow", false) }
        // Waits for the starting count of one, so the later checks for one and two wallets begin
        // from a known base.
        settle { wallets.wallets.value?.size == 1 }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = HiltViewModelFactory(
            ViewModelCImpl.keySet(), activity.defaultViewModelProviderFactory, ViewModelCBuilder(graph, ActivityRetainedCImpl(graph)),
        )
        val viewModel = ViewModelProvider(activity, factory)[RestoreViewModel::class.java]

        viewModel.onEvent(RestoreEvent.Input("abandon abandon wrong"))
        // Validity is read at once with no waiting, so the Input event must update it
        // synchronously.
        assertFalse(viewModel.isPhraseValid.value)
        viewModel.onEvent(ContinueState("Imported", "card_blue", true))
        // There is nothing to wait for when no wallet should appear, so this pumps a fixed number
        // of rounds and then checks that the count is still one.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(1, wallets.wallets.value!!.size)

        viewModel.onEvent(RestoreEvent.PasteFromClipBoard(phrase))
        // A pasted phrase counts as valid straight away, just as typed input does.
        assertTrue(viewModel.isPhraseValid.value)
        viewModel.onEvent(ContinueState("Imported", "card_blue", true))
        // All three must hold: a second wallet exists, the view model reports it, and the
        // selection has moved to the new wallet.
        settle { wallets.wallets.value?.size == 2 && viewModel.hasWallet.value && wallets.selectedWallet.value?.title == "Imported" }
        val imported = wallets.wallets.value!!.single { it.title == "Imported" }
        assertTrue(imported.isImported)
        // This phrase's first Ethereum account; the same address is expected in the other restore
        // tests.
        assertEquals("0x9858EfFD232B4033E47d90003D41EC34EcaEda94", imported.getAddressForCoin(ethereumKey))
        assertEquals(imported.id, wallets.selectedWallet.value?.id)
    }
}
