/*
 * Navigates straight to the exchange done screen from the settings hub and taps its root view. The
 * test expects navigation back to settingsFragment, the destination under it.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.exchange.done

import android.os.Looper
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.openSettingsHub
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class ExchangeDoneFragmentTest {

    @Test
    fun aTapOnTheDoneScreenGoesBack() {
        val (host, nav) = openSettingsHub()
        nav.navigate(R.id.exchangeDoneFragment)
        // Runs the pending main-looper tasks so the navigation completes before the destination is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.exchangeDoneFragment, nav.currentDestination!!.id)

        host.findViewById<android.view.View>(R.id.exchangeDoneRoot)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.settingsFragment, nav.currentDestination!!.id)
    }
}
