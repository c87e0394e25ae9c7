/*
 * Runs the auth graph's PIN screen alone inside a GraphHost activity under GraphApp. The graph is
 * entered directly at the PIN destination with the arguments the earlier screens would pass.
 * openPin stores the PIN produced by qn5.x("123456") before the graph is set, so each screen
 * starts with a PIN already saved. The Auth tests check unlocking and the counted failed attempt.
 * The Create test enters a new PIN twice and then expects the stored PIN replaced, the wallet of
 * the phrase created and MainActivity started.
 */
package com.telrivio.wallet.ui.auth.pin

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.GraphHost
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.qn5
import java.security.MessageDigest
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class PinFragmentTest {

    /**
     * An empty compose rule is used because Robolectric builds the activity; the rule only finds
     * and drives its composition.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * host is set only by openPin, so every test must open the screen before reading host.
     */
    private lateinit var host: GraphHost

    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    /** The auth graph entered at its PIN destination with [args], as the screens before it open it. */
    private fun openPin(vararg args: Pair<String, Any>) {
        host = Robolectric.buildActivity(GraphHost::class.java).setup().get()
        // The PIN is saved before the graph is set, so the screen sees it as soon as it opens.
        host.graph.walletPreferencesProvider.get().pin.set(qn5.x("123456"))
        val navHost = NavHostFragment()
        // commitNow attaches the fragment synchronously, so its navController is ready on the next
        // line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        val nav = navHost.navController
        // The start destination is overridden to the PIN screen, and the pairs become that
        // destination's arguments.
        nav.setGraph(nav.navInflater.inflate(R.xml.nav_auth_graph).apply { setStartDestination(R.id.pinFragment) }, bundleOf(*args))
    }

    /** Opened as the start screen opens it for a locked app. */
    private fun openAuthPin() {
        openPin("type" to PinType.Auth)
        compose.onNodeWithText("Enter the PIN code").assertExists()
    }

    /**
     * Each digit is tapped by its keypad text. onNodeWithText fails if that text matches anything
     * other than exactly one node.
     */
    private fun enter(pin: String) = pin.forEach { compose.onNodeWithText(it.toString()).performClick() }

    @Test
    fun theStoredPinUnlocksAndMovesOnToTheMainScreen() {
        openAuthPin()
        enter("123456")
        // Idling runs the posted work before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(host).nextStartedActivity
        assertEquals("com.telrivio.wallet.ui.main.MainActivity", next.component?.className)
        // The default is true, so this passes only if the intent carries the extra set to false.
        assertFalse(next.getBooleanExtra("afterCreation", true))
        assertTrue(host.isFinishing)
    }

    @Test
    fun aWrongPinShowsTheErrorAndCountsTheAttempt() {
        openAuthPin()
        enter("654321")
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Incorrect PIN code")).fetchSemanticsNodes().isNotEmpty() }
        // One wrong entry leaves the attempts counter at 1.
        assertEquals(1, host.graph.walletPreferencesProvider.get().attempts.get())
        assertFalse(host.isFinishing)
    }

    @Test
    fun aPinSetTwiceAfterTheBackupStoresItAndCreatesTheWalletOfThePhrase() {
        val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
        // The keys must match the PIN destination's argument names for the screen to read them.
        openPin("type" to PinType.Create, "phrase" to phrase, "walletName" to "Main", "background" to "bg")
        compose.onNodeWithText("Set up a PIN code").assertExists()
        enter("246810")
        // After the first full entry, the screen switches to asking for confirmation.
        compose.onNodeWithText("Confirm the PIN code").assertExists()
        enter("246810")

        val wallets = host.graph.walletManagerProvider.get()
        wallets.k.observeForever { }
        // The wallet is created, then the screen keeps its progress up for a second before it moves on.
        for (step in 1..100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.waitForIdle()
            if (host.isFinishing && wallets.k.value.orEmpty().isNotEmpty()) break
            Thread.sleep(10)
        }
        assertTrue(host.isFinishing)
        val stored = host.graph.walletPreferencesProvider.get().pin.get()
        // The new PIN has replaced the one stored by openPin.
        assertTrue(qn5.matches("246810", stored))
        // Kept salted and stretched, not as the bare SHA-256 digest that gives a six-digit PIN away at once.
        assertFalse(stored.contains(MessageDigest.getInstance("SHA-256").digest("246810".toByteArray()).joinToString("") { "%02x".format(it) }))
        // Setting the PIN also raises the hasPinCode flag.
        assertTrue(host.graph.walletPreferencesProvider.get().hasPinCode.get())
        assertEquals("Main", wallets.k.value.orEmpty().single().title)
        assertEquals("com.telrivio.wallet.ui.main.MainActivity", shadowOf(host).nextStartedActivity.component?.className)
    }
}
