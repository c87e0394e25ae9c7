package com.telrivio.wallet.ui.main

import android.os.Looper
import android.view.View
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.R
import com.telrivio.wallet.startAsAppBackend
import com.telrivio.wallet.stopAsAppBackend
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.walletconnect.FakeAndroidKeyStore
import com.telrivio.wallet.data.exception.RequestException
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class MainActivityTest {

    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    @Test
    fun launchShowsTheMainGraphAtItsStartDestinationWithTheMenu() {
        // As the start screen opens it: the action's arguments are the activity's extras.
        val controller = launchMainActivity()
        val activity = controller.get()

        val nav = activity.navController
        assertEquals(R.id.nav_main_graph, nav.graph.id)
        assertEquals(R.id.walletFragment, nav.graph.startDestinationId)
        assertEquals(nav.graph.startDestinationId, nav.currentDestination?.id)
        // The bottom menu shows on a tab's screen, its wallet tab selected.
        assertEquals(View.VISIBLE, activity.viewBinding.a.visibility)
        assertTrue(activity.viewBinding.f.isSelected)

        // Closed again, so its Compose host and view model end with it.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aCoinListTheBackendRefusesAtStartIsPostedAsTheMainScreensError() {
        val backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        backend.createContext("/api/v1/coin") { it.sendResponseHeaders(500, -1); it.close() }
        backend.startAsAppBackend()
        try {
            val controller = launchMainActivity()
            // The main screen's view model refreshes the coin list on its IO dispatcher.
            val error = controller.get().viewModel.error
            val deadline = System.currentTimeMillis() + 10_000
            while (error.value == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue(error.value is RequestException)
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            backend.stopAsAppBackend()
        }
    }
}
