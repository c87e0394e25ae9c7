/*
 * Checks the phrase that SecretPhraseViewModel generates for a new wallet and the gate of its
 * three warning checkboxes. The view model is built through Hilt's factory over a real graph.
 * Every read and write happens inside a private mutable snapshot that is disposed and never
 * applied. After each change to the checkboxes, updateAllChecked is called before isAllChecked is
 * read.
 */
package com.telrivio.wallet.ui.auth.secret_phrase

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.walletconnect.ActivityRetainedCImpl
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.SingletonCImpl
import com.walletconnect.ViewModelCBuilder
import com.walletconnect.ViewModelCImpl
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.web3j.crypto.MnemonicUtils

@RunWith(RobolectricTestRunner::class)
class SecretPhraseViewModelTest {

    @Test
    fun aNewWalletGetsAFreshValidPhraseAndGoesOnOnlyOnceAllThreeWarningsAreTicked() {
        FakeAndroidKeyStore.install()
        val graph = SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = HiltViewModelFactory(
            ViewModelCImpl.keySet(), activity.defaultViewModelProviderFactory, ViewModelCBuilder(graph, ActivityRetainedCImpl(graph)),
        )
        // The screen's values are Compose state: read here in a snapshot of their own, which is
        // dropped afterwards, so the app-wide snapshot the other screens' tests compose in stays clean.
        val snapshot = Snapshot.takeMutableSnapshot()
        try {
            snapshot.enter {
                val viewModel = ViewModelProvider(activity, factory)[SecretPhraseViewModel::class.java]

                val words = viewModel.words.value
                assertEquals(12, words.size)
                assertEquals(words.joinToString(" "), viewModel.phraseText.value)
                // web3j checks both that every word is in its word list and that the mnemonic's
                // checksum holds.
                assertTrue(MnemonicUtils.validateMnemonic(viewModel.phraseText.value))
                // Another sign-up gets another phrase.
                val other = ViewModelProvider(Robolectric.buildActivity(ComponentActivity::class.java).setup().get(), factory)[SecretPhraseViewModel::class.java]
                // The second activity has its own ViewModelStore, so this is a separate instance;
                // equal phrases from two instances would fail here.
                assertTrue(other.phraseText.value != viewModel.phraseText.value)

                // Continue is enabled only once all three warnings are ticked.
                viewModel.isFirstChecked.value = true
                viewModel.isThirdChecked.value = true
                viewModel.updateAllChecked()
                // With the second warning still unticked, the gate stays closed. The cast is
                // needed because the value is not typed as Boolean here.
                assertFalse(viewModel.isAllChecked.value as Boolean)
                viewModel.isSecondChecked.value = true
                viewModel.updateAllChecked()
                // The gate opens only after the last box is ticked and updateAllChecked runs
                // again.
                assertTrue(viewModel.isAllChecked.value as Boolean)
            }
        } finally {
            // Runs in finally so the snapshot is released even when an assertion inside enter
            // throws; its writes are dropped.
            snapshot.dispose()
        }
    }
}
