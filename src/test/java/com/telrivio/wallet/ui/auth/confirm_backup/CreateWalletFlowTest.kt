package com.telrivio.wallet.ui.auth.confirm_backup

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.R
import com.telrivio.wallet.StartApp
import com.telrivio.wallet.answer
import com.telrivio.wallet.app.App
import com.telrivio.wallet.startAsAppBackend
import com.telrivio.wallet.stopAsAppBackend
import com.telrivio.wallet.ui.auth.AuthActivity
import com.telrivio.wallet.ui.main.MainActivity
import com.telrivio.wallet.ui.main.backStack
import com.walletconnect.SingletonCImpl
import com.walletconnect.ethereumKey
import com.walletconnect.qn5
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A new wallet made from the app's start, through the auth graph's screens as the app joins them. */
@RunWith(RobolectricTestRunner::class)
class CreateWalletFlowTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        private lateinit var backend: HttpServer

        /** The backend's coin list: Ether alone. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            backend.createContext("/api/v1/coin") {
                it.answer("""{"status":"ok","message":"","pagination":{"next_token":null},"result":[{"blockchain_id":60,"token_id":null,""" +
                    """"short_blockchain_name":"ETH","long_blockchain_name":"Ether","short_coin_name":"ETH","long_coin_name":"Ether","scale":18,""" +
                    """"type":"coin","icon_url":null,"need_badge":false}]}""")
            }
            backend.startAsAppBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stopAsAppBackend()
    }

    /** Taps the control showing [text] (the last one when the agreement repeats it). */
    private fun tap(text: String) {
        val nodes = compose.onAllNodesWithText(text)
        nodes[nodes.fetchSemanticsNodes().size - 1].assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        idle()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
    }

    @Test
    fun aNewWalletIsNamedItsPhraseShownAndCheckedAndItIsMadeOnceThePinIsSet() {
        val activity = StartApp.launch() as AuthActivity
        val graph = (activity.application as App).generatedComponent() as SingletonCImpl
        val nav = activity.navController

        // The start screen's Create opens the personalization: the wallet is named there.
        tap("Create a new wallet")
        assertEquals(R.id.personalizationFragment, nav.currentDestination?.id)
        compose.onNode(hasSetTextAction()).performTextReplacement("Savings")
        idle()
        tap("Continue")

        // The phrase is shown; Continue first shows the agreement, whose three statements are ticked.
        assertEquals(R.id.secretPhraseFragment, nav.currentDestination?.id)
        // Its two columns ("1. word" to "6. word", "7. word" to "12. word") stand apart, 12 dp at least, each word on one line.
        val cells = compose.onAllNodes(SemanticsMatcher("a numbered word") { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.matches(Regex("\\d+\\. \\S+")) }
        }).fetchSemanticsNodes().associate { it.config[SemanticsProperties.Text].first().text.substringBefore(".").toInt() to it.boundsInWindow }
        assertEquals((1..12).toSet(), cells.keys)
        assertTrue((7..12).minOf { cells[it]!!.left } - (1..6).maxOf { cells[it]!!.right } >= 12 * activity.resources.displayMetrics.density)
        assertTrue(cells.values.all { it.height == cells.getValue(1).height })
        tap("Continue")
        tap("I wrote the secret phrase down and keep it in a safe place")
        tap("I understand that whoever has the phrase owns the wallet")
        tap("I understand that a lost phrase cannot be restored")
        tap("Continue")

        // Five of the phrase's words are shown one by one: each one's number in the phrase is picked.
        assertEquals(R.id.confirmBackupFragment, nav.currentDestination?.id)
        val words = nav.currentBackStackEntry!!.arguments!!.getString("phrase")!!.split(" ")
        assertEquals(12, words.size)
        val screen = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        val check = ViewModelProvider(screen)[ConfirmBackupViewModel::class.java]
        repeat(5) { tap((words.indexOf(check.state.value.randomWord) + 1).toString()) }
        assertTrue(check.state.value.isDone)
        tap("Continue")

        // The PIN is set up twice; the wallet of the phrase is made with its name.
        assertEquals(R.id.pinFragment, nav.currentDestination?.id)
        repeat(2) { "135790".forEach { tap(it.toString()) } }
        val wallets = graph.walletManagerProvider.get()
        wallets.k.observeForever { }
        for (step in 1..100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.waitForIdle()
            if (activity.isFinishing && wallets.k.value.orEmpty().isNotEmpty()) break
            Thread.sleep(10)
        }
        assertTrue(activity.isFinishing)
        assertTrue(qn5.matches("135790", graph.walletPreferencesProvider.get().pin.get()))
        assertEquals("Savings", wallets.k.value.orEmpty().single().title)

        // The main screen, as the PIN screen starts it, opens the new wallet's coin choice over the home: the coin
        // ticked there is the wallet's once Done leaves the home alone, with the coin's row.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        compose.waitUntil(10_000) { idle(); compose.onAllNodes(isToggleable()).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(listOf(R.id.walletFragment, R.id.selectCoinsSettingsFragment), main.backStack)
        compose.onNode(isToggleable()).performSemanticsAction(SemanticsActions.OnClick)
        idle()
        tap(main.getString(R.string.ui_done))
        compose.waitUntil(10_000) { idle(); wallets.k.value.orEmpty().single().selectedCoins == setOf(ethereumKey) }
        assertEquals(listOf(R.id.walletFragment), main.backStack)
        compose.waitUntil(10_000) { idle(); compose.onAllNodesWithText("ETH").fetchSemanticsNodes().isNotEmpty() }
    }
}
