/*
 * Checks that typing the stored PIN on the secret-phrase PIN screen opens that wallet's phrase.
 * The pin preference is set from qn5.x of "123456" and a wallet is paired. The PIN destination is
 * then opened with type ProtectAction and the wallet's id, and the keypad digits are tapped one by
 * one through Compose.
 */
package com.telrivio.wallet.ui.main.settings.safety.secret_phrase.pin

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.auth.pin.PinType
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.openSettingsHub
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.qn5
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "w360dp-h800dp")
class SecretPhrasePinFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun deviceKeyStore() = FakeAndroidKeyStore.install()

    @Test
    fun theStoredPinOpensThePhraseOfTheWallet() {
        val (host, nav) = openSettingsHub()
        // This is stored before the screen opens, so the six digits typed below are checked
        // against it.
        host.graph.walletPreferencesProvider.get().pin.set(qn5.x("123456"))
        val phrase = "legal winner thank year wave sausage worth useful legal winner thank yellow"
        val wallet = runBlocking { host.graph.walletManagerProvider.get().pairWallet("Main", "bg", phrase, false) }
        // "type" selects the PIN mode, and "id" names the wallet whose phrase follows.
        nav.navigate(R.id.secretPhrasePinFragment, bundleOf("type" to PinType.ProtectAction, "id" to wallet.id))
        compose.waitForIdle()

        "123456".forEach { compose.onNodeWithText(it.toString()).performClick() }
        // The PIN is checked off the main thread.
        repeat(100) { if (nav.currentDestination?.id != R.id.secretPhraseHintFragment) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }

        // This is reached after the loop above has waited, for up to 100 × 20 ms, to see the hint
        // screen.
        assertEquals(R.id.secretPhraseHintFragment, nav.currentDestination?.id)
        // The twelfth word of this wallet's phrase shows that the hint opened for the same wallet.
        compose.onNodeWithText("12. yellow").assertExists()
    }
}
