/*
 * Checks WalletConnectViewModel against a Hilt singleton component built by hand: a wallet is
 * paired, WalletConnect is initialized, and the view model is taken from the component's view
 * model map. A session added to the connections store must then show up in the view model's state
 * under the wallet's id. A Disconnect intent goes through the manager, and the test checks the
 * manager's error event and the view model's popup that follow.
 */
package com.telrivio.wallet.ui.main.settings.connect

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.telrivio.wallet.data.connect.EipNetwork
import com.telrivio.wallet.data.connect.WalletConnectData
import com.telrivio.wallet.data.connect.WalletNetwork
import com.telrivio.wallet.managers.connect.WalletConnectErrorEvent
import com.walletconnect.ActivityRetainedCImpl
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.SingletonCImpl
import com.walletconnect.ViewModelCImpl
import com.walletconnect.m52
import com.walletconnect.vwc
import com.walletconnect.web3.wallet.client.Wallet
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletConnectViewModelTest {

    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    /**
     * Uses the same polling as the address book test: up to 250 rounds of running the main looper
     * and checking done, 20 ms apart, then an AssertionError that names what.
     */
    private fun await(what: String, done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("never: $what")
    }

    @Test
    fun listsTheWalletsSessionsAndDisconnectsOneThroughTheManager() {
        val graph = SingletonCImpl(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>()))
        val walletManager = graph.walletManagerProvider.get()
        walletManager.k.observeForever { }
        // runBlocking waits for pairWallet with a fixed twelve-word phrase. The name Main is the
        // walletName later asserted on the listed session.
        val wallet = runBlocking {
            walletManager.pairWallet("Main", "bg", "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", false)
        }
        await("the wallet") { walletManager.wallets.value.orEmpty().isNotEmpty() }
        val store = graph.walletConnectionsStoreProvider.get()
        val manager = graph.walletConnectionsManagerProvider.get()
        manager.initializeWalletConnect()

        // The view model is created through the Hilt view model map, built from the singleton
        // component and an activity-retained component.
        val viewModel = ViewModelCImpl(graph, ActivityRetainedCImpl(graph)).getHiltViewModelMap()
            .getValue(WalletConnectViewModel::class.java).get() as WalletConnectViewModel
        // Opening the screen reads the active sessions again (none here).
        await("the sessions read") { store.connections.value != null }

        val session = Wallet.Model.Session("pairing", "topic-1", 3600, emptyMap(), null, emptyMap(), null)
        val address = wallet.getAddressForCoin(m52.b)
        // The connection carries the wallet's address from getAddressForCoin(m52.b). The state is
        // then expected to list it under wallet.id, together with the wallet's name.
        store.addNewConnection(
            WalletConnectData("DApp", "https://dapp.example", null, Date(), address, setOf(WalletNetwork.common(EipNetwork.ETHEREUM_MAIN_NETWORK)), session, null)
        )
        await("the session listed") { viewModel.state.value.connections[wallet.id].orEmpty().isNotEmpty() }
        val listed = viewModel.state.value.connections.getValue(wallet.id).single()
        assertEquals("DApp", listed.serviceName)
        assertEquals("Main", listed.walletName)
        assertEquals(false, viewModel.state.value.loadingGettingProposal)

        viewModel.onIntent(WalletConnectIntent.Disconnect(listed))
        // The relay is out of reach here: the manager reports the failed disconnect for that dApp.
        await("the disconnect answered") { (manager.eventList.value as? WalletConnectErrorEvent)?.dappInfo?.name == "DApp" }
        // After that error event, the view model's popup is vwc.
        assertEquals(vwc, viewModel.state.value.popup)
    }
}
