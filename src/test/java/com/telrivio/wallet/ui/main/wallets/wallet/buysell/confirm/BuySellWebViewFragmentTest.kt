/*
 * A Robolectric test that opens the buy/sell web view screen as the main graph's start
 * destination, with the payment URL built by the buy/sell screen's directions. It then checks that
 * the WebView loaded exactly that URL with JavaScript and DOM storage turned on.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.buysell.confirm

import android.os.Looper
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.GraphHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class BuySellWebViewFragmentTest {

    @Test
    fun theWebViewDestinationOpensTheProvidersPage() {
        val host = Robolectric.buildActivity(GraphHost::class.java).setup().get()
        val navHost = NavHostFragment()
        // commitNow makes the NavHostFragment's navController usable on the very next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val nav = navHost.navController
        // the buy-sell screen's web view, with the provider's page as its action hands it on
        val directions = com.telrivio.wallet.ui.main.wallets.wallet.buysell.BuySellFragmentDirections
            .actionBuySellFragmentToBuySellWebViewFragment("http://127.0.0.1:9/pay?amount=100")
        // Starting the graph at the web view screen skips the buy/sell screen and hands it the URL
        // as its start arguments.
        nav.setGraph(
            nav.navInflater.inflate(R.xml.nav_main_graph).apply { setStartDestination(R.id.buySellWebViewFragment) },
            directions.arguments,
        )
        shadowOf(Looper.getMainLooper()).idle()

        val webView = host.findViewById<WebView>(R.id.webView)!!
        // ShadowWebView records the last URL passed to loadUrl, so this checks that the query
        // string reached the page unchanged.
        assertEquals("http://127.0.0.1:9/pay?amount=100", shadowOf(webView).lastLoadedUrl)
        // JavaScript and DOM storage are both read from the WebView's settings after the screen
        // has configured it.
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(webView.settings.domStorageEnabled)
    }
}
