/*
 * Launches the app through StartApp and checks the first activity it reaches. App's injected
 * fields must be the very instances that its generated graph's providers return. The launcher must
 * be AuthActivity, with the start screen's logo, create and restore texts on view.
 */
package com.telrivio.wallet.ui.auth

import com.telrivio.wallet.R
import com.telrivio.wallet.StartApp
import com.telrivio.wallet.app.App
import com.walletconnect.SingletonCImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Under the app itself (the manifest's App, as TestApp on the tests' fake keystore). */
@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {

    @Test
    fun appStartsWithItsGraphAndTheLauncherShowsTheStartScreenOfTheAuthFlow() {
        val activity = StartApp.launch()

        // App's fields are the graph's singletons, set before App's own onCreate ran.
        val app = activity.application as App
        val graph = app.generatedComponent() as SingletonCImpl
        // assertSame checks identity, so each provider must hand back one shared instance per
        // graph. A fresh object per get would fail here.
        assertSame(graph.settingsManagerProvider.get(), app.settingsManager)
        assertSame(graph.walletConnectionsManagerProvider.get(), app.walletConnectionsManager)
        assertSame(graph.chatClientManagerProvider.get(), app.chatClientManager)

        assertEquals(AuthActivity::class.java, activity.javaClass)
        val texts = StartApp.screenTexts(activity.window.decorView)
        for (id in listOf(R.string.ui_logo_text, R.string.button_create_new_wallet, R.string.ui_need_restore_or_transfer)) {
            // On failure, the message lists the expected text beside every collected text.
            assertTrue("${activity.getString(id)} in $texts", activity.getString(id) in texts)
        }
    }
}
