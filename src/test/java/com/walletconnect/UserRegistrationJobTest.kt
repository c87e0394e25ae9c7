package com.walletconnect

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.app.installManifestProviders
import com.telrivio.wallet.startAsAppBackend
import com.telrivio.wallet.stopAsAppBackend
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
// A plain application: the app's own would run this job on its own graph as it starts, beside the test's.
@Config(application = Application::class)
class UserRegistrationJobTest {

    /** The backend, on this machine. */
    private val backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests = mutableListOf<String>()

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        // The manifest's providers (Firebase's init provider), as Android makes them before any application.
        ApplicationProvider.getApplicationContext<Application>().installManifestProviders()
        backend.createContext("/api/v1/user") { exchange ->
            requests += exchange.requestMethod + " " + exchange.requestBody.readBytes().decodeToString()
            val reply = """{"id":"user-7","firebase_registration_token":"token-from-server"}""".toByteArray()
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        backend.startAsAppBackend()
    }

    @After
    fun tearDown() {
        backend.stopAsAppBackend()
    }

    @Test
    fun onAValidatedNetworkAppsStartJobRegistersTheUserOnceAndKeepsItsId() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val validated = ShadowNetworkCapabilities.newInstance()
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, validated)

        val graph = SingletonCImpl(ApplicationContextModule(context))
        val registrar = graph.pushTokenManagerProvider.get()
        runBlocking {
            // What App launches on start, twice: the second run finds the stored id and sends nothing.
            hkc(registrar, null).invoke(this)
            hkc(registrar, null).invoke(this)
        }

        assertEquals(1, requests.size)
        // No messaging token can be had here, so the request carries none.
        assertTrue(requests[0], requests[0].startsWith("POST ") && "\"firebase_registration_token\"" !in requests[0])
        val preferences = graph.walletPreferencesProvider.get()
        assertEquals("user-7", preferences.userId.get())
        assertEquals("token-from-server", preferences.fcmToken.get())
    }
}
