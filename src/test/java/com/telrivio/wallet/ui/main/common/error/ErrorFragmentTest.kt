/*
 * Opens the error screen through the openErrorFragment action with an errorMessage argument. It
 * checks that the message is shown, that the secondary text stays hidden, and that the button
 * returns to the settings destination.
 */
package com.telrivio.wallet.ui.main.common.error

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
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
class ErrorFragmentTest {

    @Test
    fun theErrorScreenShowsThePassedMessageAndGoesBack() {
        val (host, nav) = openSettingsHub()
        nav.navigate(R.id.openErrorFragment, bundleOf("errorMessage" to "No connection"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("No connection", host.findViewById<TextView>(R.id.errorText)!!.text.toString())
        // No secondary text is passed, so that view is expected to be GONE.
        assertEquals(View.GONE, host.findViewById<View>(R.id.errorSecondaryText)!!.visibility)

        host.findViewById<View>(R.id.errorButton)!!.performClick()
        // Idling runs the navigation that the click queued before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)
    }
}
