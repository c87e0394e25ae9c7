/*
 * Opens the settings hub in the app's graph, taps the WalletConnect row and follows the screen
 * through its QR scanner to a pairing attempt. The connections manager is started and its event
 * list observed before the screen opens. The test then finds the scanner dialog, submits a pairing
 * link and waits for the pair error event.
 */
package com.telrivio.wallet.ui.main.settings.connect

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.EditText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.telrivio.wallet.R
import com.telrivio.wallet.app.settleMainLooper
import com.telrivio.wallet.managers.connect.WalletConnectPairErrorEvent
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.openSettingsHub
import com.walletconnect.FakeAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class WalletConnectFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    @Test
    fun theWalletConnectRowOpensTheScannerAndPairsTheScannedLink() {
        val (host, nav) = openSettingsHub()
        // The manager comes from the host's graph and is initialized before the screen opens. The
        // no-op observeForever keeps eventList active, so its value can be polled at the end.
        val manager = host.graph.walletConnectionsManagerProvider.get()
        manager.initializeWalletConnect()
        manager.eventList.observeForever { }

        compose.onNodeWithText("WalletConnect").performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(R.id.settingsWalletConnectFragment, nav.currentDestination?.id)

        // The screen opens the scanner on entry; the scanned pairing link goes to WalletConnect.
        val navHost = host.supportFragmentManager.fragments.single()
        val fragment = navHost.childFragmentManager.primaryNavigationFragment!!
        var scanner: ScanQRFragment? = null
        // Waits until a fragment tagged ScanQRFragment is in the screen's parent fragment manager
        // and has its dialog. The lambda keeps the latest lookup in scanner for the steps below.
        assertTrue(settleMainLooper(100, 20) { scanner = fragment.parentFragmentManager.findFragmentByTag("ScanQRFragment") as ScanQRFragment?; scanner?.dialog != null })
        val dialog = scanner!!.dialog as AlertDialog
        dialog.requireViewById<EditText>(R.id.scanQrInput).setText("wc:topic@2?relay-protocol=irn&symKey=00")
        // The positive button submits the text typed into scanQrInput.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The relay is out of reach here: WalletConnect reports the failed pairing.
        assertTrue(settleMainLooper(250, 20) { manager.eventList.value is WalletConnectPairErrorEvent })
        // A failed pairing leaves the app on the WalletConnect screen.
        assertEquals(R.id.settingsWalletConnectFragment, nav.currentDestination?.id)
    }
}
