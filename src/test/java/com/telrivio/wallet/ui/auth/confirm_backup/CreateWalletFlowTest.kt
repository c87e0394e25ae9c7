package com.telrivio.wallet.ui.auth.confirm_backup

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.GraphHost
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.qn5
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class CreateWalletFlowTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    /** Taps the control showing [text] (the last one when the agreement repeats it). */
    private fun tap(text: String) {
        val nodes = compose.onAllNodesWithText(text)
        nodes[nodes.fetchSemanticsNodes().size - 1].performSemanticsAction(SemanticsActions.OnClick)
        idle()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
    }

    @Test
    fun theShownPhraseBackedUpByPickingItsWordsAndAPinCreateTheWallet() {
        val host = Robolectric.buildActivity(GraphHost::class.java).setup().get()
        val navHost = NavHostFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val nav: NavController = navHost.navController
        // Entered as the personalization screen hands on the wallet's name and card.
        nav.setGraph(
            nav.navInflater.inflate(R.xml.nav_auth_graph).apply { setStartDestination(R.id.secretPhraseFragment) },
            bundleOf("wallet_name" to "Savings", "background" to "com.telrivio.wallet:drawable/card_blue"),
        )
        idle()

        // Continue first shows the agreement; its three statements ticked, its Continue moves on.
        tap("Continue")
        tap("I wrote the secret phrase down and keep it in a safe place")
        tap("I understand that whoever has the phrase owns the wallet")
        tap("I understand that a lost phrase cannot be restored")
        tap("Continue")
        assertEquals(R.id.confirmBackupFragment, nav.currentDestination?.id)
        val phrase = nav.currentBackStackEntry!!.arguments!!.getString("phrase")!!
        val words = phrase.split(" ")
        assertEquals(12, words.size)

        // Five of the words are shown one by one: each one's number in the phrase is picked.
        val screen = navHost.childFragmentManager.primaryNavigationFragment!!
        val check = ViewModelProvider(screen)[ConfirmBackupViewModel::class.java]
        repeat(5) {
            val state = check.state.value
            if (state.isDone) return@repeat
            tap((words.indexOf(state.randomWord) + 1).toString())
        }
        assertTrue(check.state.value.isDone)
        tap("Continue")

        // The PIN is set up twice, and the wallet of the phrase is made with its name.
        assertEquals(R.id.pinFragment, nav.currentDestination?.id)
        repeat(2) { "135790".forEach { tap(it.toString()) } }
        val wallets = host.graph.walletManagerProvider.get()
        wallets.k.observeForever { }
        for (step in 1..100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.waitForIdle()
            if (host.isFinishing) break
            Thread.sleep(10)
        }
        assertTrue(host.isFinishing)
        assertEquals(qn5.x("135790"), host.graph.walletPreferencesProvider.get().pin.get())
        val wallet = wallets.k.value.orEmpty().single()
        assertEquals("Savings", wallet.title)
    }
}
