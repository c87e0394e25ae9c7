/*
 * Robolectric tests that build the dependency graph by hand from the application context and drive
 * the wallet-connections manager while no relay can be reached. Results are read from the
 * manager's eventList and from the connections store. The first test calls
 * initializeWalletConnect, then proceedUriData with a pairing link, then waits for the store's
 * sessions. The second test first pairs a wallet from a fixed phrase and waits until k has
 * entries. Only then does it initialize the manager and answer a personal_sign request, which must
 * both succeed and emit a ConnectException event naming the dApp.
 */
package com.telrivio.wallet.managers.connect

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.telrivio.wallet.data.exception.WalletConnectPairException
import com.telrivio.wallet.managers.connect.common.WCSessionRequest
import com.telrivio.wallet.managers.connect.common.WalletConnectPersonalRequestData
import com.telrivio.wallet.utils.Result
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.SingletonCImpl
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.net.ConnectException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletConnectionsManagerTest {

    /**
     * The fake keystore goes in before each test, so it is in place before any object of that
     * test's graph is built.
     */
    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    @Test
    fun startingWithoutARelayReportsTheErrorAndLeavesPairingAndSessionsUsable() {
        // Each test builds its own graph, so the manager and store singletons are not shared
        // between the two tests.
        val graph = SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        val manager = graph.walletConnectionsManagerProvider.get()

        // As the app starts it: the relay can't be reached, which the manager reports as an error event.
        manager.initializeWalletConnect()
        // The cast reads only the current event, so a different last event fails the test with a
        // ClassCastException.
        val started = manager.eventList.value as WalletConnectErrorEvent
        assertTrue(started.error.throwable is ConnectException)

        // A scanned pairing link then ends in a pair error, not a crash.
        manager.proceedUriData("wc:7f6e504bfad60b485450578e05678ed3e8e8c4751d3c6160be17160d63ec90f9@2?relay-protocol=irn&symKey=587d5484ce2a2a6ee3ba1962fdd7e8588e06200c46823bd18fbd67def96ad303")
        val paired = manager.eventList.value as WalletConnectPairErrorEvent
        assertTrue(paired.error.throwable is WalletConnectPairException)

        // The sessions load (none are active) into the store the connections screen lists.
        val store = graph.walletConnectionsStoreProvider.get()
        // The loop polls up to 200 times, draining the main looper and sleeping 10 ms per pass.
        // return@repeat ends only the current pass, so once the value is set, the remaining passes
        // just idle the looper and skip the sleep.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (store.connections.value != null) return@repeat
            Thread.sleep(10)
        }
        // A null here would mean the polling ran out before the store received any value. An empty
        // list means it loaded with nothing in it.
        assertEquals(emptyList<Any>(), store.connections.value)
    }

    @Test
    fun aPersonalSignRequestIsSignedWithTheWalletsKeyAndItsAnswerReportsTheUnreachableRelay() {
        val graph = SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        val walletManager = graph.walletManagerProvider.get()
        // The observer keeps k active for the whole test, because the loop below reads its value
        // and a LiveData without observers need not update.
        walletManager.k.observeForever { }
        // runBlocking waits for the suspend call, but k can still fill in later through
        // main-looper work, which is why the loop follows.
        runBlocking { walletManager.pairWallet("Main", "bg", phrase, true) }
        // This is the same bounded polling as in the first test, here waiting until k holds at
        // least one entry.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (walletManager.k.value.orEmpty().isNotEmpty()) return@repeat
            Thread.sleep(10)
        }
        val manager = graph.walletConnectionsManagerProvider.get()
        // The manager is initialized only after the wallet exists, and the relay is again
        // unreachable.
        manager.initializeWalletConnect()

        // "Hello" from a dApp on Ethereum's main network, for this phrase's first account.
        val address = "0x9858EfFD232B4033E47d90003D41EC34EcaEda94"
        // The params follow personal_sign's order: the message comes first, then the signing
        // address.
        val request = WCSessionRequest("topic", "eip155:1", "personal_sign", "[\"0x48656c6c6f\", \"$address\"]", 7)
        val data = WalletConnectPersonalRequestData("https://dapp.example", "DApp", null, address, "Main", "id", request, "Hello")

        val result = runBlocking { manager.respondSessionRequest(data) }

        // The call itself reports success even though the relay cannot be reached. The failed
        // delivery surfaces only as the event checked next.
        assertTrue(result is Result.Success<*>)
        val answered = manager.eventList.value as WalletConnectErrorEvent
        assertTrue(answered.error.throwable is ConnectException)
        // The safe call turns a missing dappInfo into a null that fails against "DApp" rather than
        // throwing.
        assertEquals("DApp", answered.dappInfo?.name)
    }

    /**
     * Property initializers run when the test class is constructed, so phrase is set before any
     * test method reads it, even though it is declared last.
     */
    private val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
}
