package com.telrivio.wallet.ui.main.settings.crypto_signals

import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.materialswitch.MaterialSwitch
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.answer
import com.telrivio.wallet.answerResult
import com.telrivio.wallet.startAsAppBackend
import com.telrivio.wallet.stopAsAppBackend
import com.telrivio.wallet.ui.main.settings.SettingsFromStart
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class SignalsFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        private lateinit var backend: HttpServer
        private val subscribed = mutableListOf<String>()

        private fun coin(id: Int, short: String, long: String) =
            """{"blockchain_id":$id,"token_id":null,"short_blockchain_name":"$short","long_blockchain_name":"$long","short_coin_name":"$short",""" +
                """"long_coin_name":"$long","scale":8,"type":"coin","icon_url":"http://127.0.0.1:9/$short.png","need_badge":false}"""

        /**
         * The backend on this machine, set before the app starts (its HTTP client is made then): the user it
         * registers (answered without the envelope), the coins it lists, and the subscription it keeps (the
         * coins sent, sent back; kept with the path they were sent to).
         */
        @BeforeClass
        @JvmStatic
        fun backend() {
            backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            backend.createContext("/") { exchange ->
                val path = exchange.requestURI.path
                val sent = exchange.requestBody.readBytes().decodeToString()
                if (path == "/api/v1/user") return@createContext exchange.answer("""{"id":"user-7"}""")
                val result = when {
                    path == "/api/v1/coin" -> "[${coin(60, "ETH", "Ether")},${coin(0, "BTC", "Bitcoin")}]"
                    path.endsWith("/subscription") -> sent.also { subscribed += "$path $it" }
                    else -> null
                }
                exchange.answerResult(result)
            }
            backend.startAsAppBackend()
        }

        @AfterClass
        @JvmStatic
        fun stop() = backend.stopAsAppBackend()
    }

    /**
     * The settings' crypto signals list the backend's coins with their toggles; a toggle saved is sent, as the
     * subscription of the user the app registered at its start, and stored.
     */
    @Test
    fun aCoinsToggleIsSentToTheBackendAndStored() {
        val app = SettingsFromStart(compose).open()
        // On the phone's validated network, App's start registered the user with the backend.
        assertTrue(app.until { app.graph.walletPreferencesProvider.get().userId.get() == "user-7" })
        // Android creates the manifest's Picasso provider at the app's start; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        app.tap("Crypto signals")
        assertEquals(R.id.cryptoSignalsFragment, app.activity.navController.currentDestination?.id)
        val list = app.activity.findViewById<RecyclerView>(R.id.rvCoins)!!
        fun row(title: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.title)?.text == title }
        assertTrue(app.until { row("Ether") != null && row("Bitcoin") != null })
        assertEquals(false, row("Ether")!!.findViewById<MaterialSwitch>(R.id.switchButton)!!.isChecked)
        // The coins toggled on come first, then by ticker: BTC before ETH until Ether is toggled.
        fun first() = list.getChildAt(0)?.findViewById<TextView>(R.id.title)?.text
        assertEquals("Bitcoin", first())

        row("Ether")!!.findViewById<MaterialSwitch>(R.id.switchButton)!!.performClick()
        assertTrue(app.until { row("Ether")?.findViewById<MaterialSwitch>(R.id.switchButton)?.isChecked == true })
        assertTrue(app.until { first() == "Ether" })
        app.activity.findViewById<TextView>(R.id.TVStatus)!!.performClick()

        val repository = app.graph.walletManagerProvider.get().walletRepository
        assertTrue(app.until { runBlocking { repository.getSignalCoins() } == setOf(CoinKey.common(60)) })
        assertTrue(subscribed.single(), subscribed.single().startsWith("/api/v1/user/user-7/subscription "))
        assertTrue(subscribed.single().contains(""""blockchain_id":60"""))
        assertTrue(app.until { row("Ether")?.findViewById<MaterialSwitch>(R.id.switchButton)?.isChecked == true })
        app.close()
    }
}
