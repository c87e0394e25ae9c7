/*
 * Tests wallet creation through the graph's wallet manager and wallet factory, on a fresh
 * singleton graph with the fake keystore installed before each test. The first test pairs a wallet
 * from a phrase generated from fixed entropy, then creates one from the known phrase. It waits on
 * the main looper until both are published and checks the new wallet's addresses and lookups. The
 * second test checks that a two-word phrase throws and leaves nothing in the repository or the
 * preferences.
 */
package com.telrivio.wallet.managers

import com.telrivio.wallet.app.settleMainLooper
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.SingletonCImpl
import com.walletconnect.bitcoinKey
import com.walletconnect.m52
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.security.InvalidParameterException
import org.web3j.crypto.MnemonicUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletManagerTest {

    private val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"

    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    /**
     * Each call builds a separate graph on the same application context.
     */
    private fun graph() = SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))

    /** Runs the main looper until Room's query and the preferences have published. */
    private fun settle(done: () -> Boolean) {
        // Up to 200 rounds 10 ms apart, about two seconds. The boolean result is dropped, so a
        // timeout shows up as a failing assertion afterwards.
        settleMainLooper(200, 10, done)
    }

    @Test
    fun aWalletCreatedFromAPhraseIsCurrentShowsItsAddressesAndIsFoundByThem() {
        val graph = graph()
        val manager = graph.walletManagerProvider.get()
        // Observers with empty callbacks keep k and l active, so their values are set when settle
        // checks them.
        manager.k.observeForever { }
        manager.l.observeForever { }
        // A first wallet, then the restored one, as the sign-up and restore screens make them.
        runBlocking { manager.pairWallet("First", "bg", MnemonicUtils.generateMnemonic(ByteArray(16) { 7 }), false) }

        runBlocking { graph.walletFactoryProvider.get().createWallet("Main", "bg", phrase, true) }
        // Waits for both the second entry and the title Main, since the two values are published
        // on their own.
        settle { manager.k.value.orEmpty().size == 2 && manager.l.value?.title == "Main" }

        // last() relies on the newest wallet coming at the end of the list.
        val wallet = manager.k.value!!.last()
        assertTrue(graph.walletPreferencesProvider.get().hasWallet.get())
        assertEquals("Main", wallet.title)
        // BIP-44 Ethereum and BIP-84 Bitcoin addresses of this phrase's first account.
        assertEquals("0x9858EfFD232B4033E47d90003D41EC34EcaEda94", wallet.getAddressForCoin(m52.b))
        assertEquals("bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu", wallet.getAddressForCoin(bitcoinKey))
        // assertSame requires the very same instance from each lookup, not an equal copy.
        assertSame(wallet, manager.l.value)
        // The address is passed in lower case, while the wallet's own address is in checksum case.
        assertSame(wallet, manager.d("0x9858effd232b4033e47d90003d41ec34ecaeda94", m52.b))
        assertSame(wallet, manager.e(wallet.id))
    }

    @Test
    fun anInvalidPhraseStoresNoWallet() {
        val graph = graph()
        val manager = graph.walletManagerProvider.get()

        // runCatching around runBlocking captures what pairWallet throws instead of letting it
        // fail the test there.
        val thrown = runCatching { runBlocking { manager.pairWallet("Main", "bg", "abandon about", false) } }.exceptionOrNull()

        assertTrue(thrown is InvalidParameterException)
        // Neither the database nor the preferences may hold a wallet afterwards.
        assertEquals(0, runBlocking { graph.walletRepositoryProvider.get().getWalletsCount() })
        assertTrue(graph.walletPreferencesProvider.get().wallets.value.orEmpty().isEmpty())
    }
}
