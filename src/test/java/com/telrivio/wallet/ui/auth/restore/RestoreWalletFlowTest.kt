package com.telrivio.wallet.ui.auth.restore

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import com.telrivio.wallet.R
import com.telrivio.wallet.StartApp
import com.telrivio.wallet.app.App
import com.telrivio.wallet.ui.auth.AuthActivity
import com.telrivio.wallet.ui.main.MainActivity
import com.telrivio.wallet.ui.main.backStack
import com.walletconnect.SingletonCImpl
import com.google.zxing.client.android.Intents
import com.walletconnect.ethereumKey
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A wallet imported from its secret phrase from the app's start, through the auth graph's screens. */
@RunWith(RobolectricTestRunner::class)
class RestoreWalletFlowTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun tap(text: String) {
        val nodes = compose.onAllNodesWithText(text)
        nodes[nodes.fetchSemanticsNodes().size - 1].assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        idle()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
    }

    private fun type(text: String) {
        compose.onNode(hasSetTextAction()).performTextReplacement(text)
        idle()
    }

    @Test
    fun aWalletIsImportedFromItsPhraseAndAnInvalidPhraseIsRefused() {
        val activity = StartApp.launch() as AuthActivity
        val graph = (activity.application as App).generatedComponent() as SingletonCImpl
        val nav = activity.navController

        // "I already have a wallet": the wallet is named first, then its phrase is entered.
        tap("I already have a wallet")
        assertEquals(R.id.personalizationFragment, nav.currentDestination?.id)
        type("Old savings")
        tap("Continue")
        assertEquals(R.id.restoreFragment, nav.currentDestination?.id)

        // A phrase that is no valid mnemonic is refused: the screen stays and says so.
        type("abandon abandon wrong")
        tap("Continue")
        assertEquals(R.id.restoreFragment, nav.currentDestination?.id)
        assertEquals("Invalid secret phrase", ShadowToast.getTextOfLatestToast())

        // A valid phrase goes on to the PIN set-up, which makes the wallet of that phrase.
        val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
        type(phrase)
        tap("Continue")
        for (step in 1..50) {
            if (nav.currentDestination?.id == R.id.pinFragment) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.waitForIdle()
            Thread.sleep(10)
        }
        assertEquals(R.id.pinFragment, nav.currentDestination?.id)
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(phrase, nav.currentBackStackEntry!!.arguments!!.getString("phrase"))
        repeat(2) { "246810".forEach { tap(it.toString()) } }
        val wallets = graph.walletManagerProvider.get()
        wallets.k.observeForever { }
        for (step in 1..100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.waitForIdle()
            if (activity.isFinishing && wallets.k.value.orEmpty().isNotEmpty()) break
            Thread.sleep(10)
        }
        assertTrue(activity.isFinishing)
        val wallet = wallets.k.value.orEmpty().single()
        assertEquals("Old savings", wallet.title)
        assertEquals("0x9858EfFD232B4033E47d90003D41EC34EcaEda94", wallet.getAddressForCoin(ethereumKey))

        // The main screen, as the PIN screen starts it, opens the restored wallet's coin choice over the home; Done
        // leaves the home alone.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        idle()
        assertEquals(listOf(R.id.walletFragment, R.id.selectCoinsSettingsFragment), main.get().backStack)
        tap(main.get().getString(R.string.ui_done))
        assertEquals(listOf(R.id.walletFragment), main.get().backStack)
        main.pause().stop().destroy()

        // A later start asks for the PIN; unlocked, it opens the home with no coin choice.
        val later = StartApp.launch() as AuthActivity
        assertEquals(R.id.pinFragment, later.navController.currentDestination?.id)
        "246810".forEach { tap(it.toString()) }
        compose.waitUntil(10_000) { idle(); later.isFinishing }
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(later).nextStartedActivity).setup()
        idle()
        assertEquals(listOf(R.id.walletFragment), home.get().backStack)
    }

    @Test
    fun thePhraseComesFromAChosenFileOrAScannedQrCode() {
        val activity = StartApp.launch() as AuthActivity
        tap("I already have a wallet")
        type("Old savings")
        tap("Continue")
        assertEquals(R.id.restoreFragment, activity.navController.currentDestination?.id)

        // The chooser's file: its text, trimmed, becomes the phrase.
        val file = File.createTempFile("phrase", ".txt").apply { writeText("abandon ability able\n") }
        tap("Upload as a file")
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
        compose.onNode(hasSetTextAction()).assert(hasText("abandon ability able"))

        // With the camera granted, the QR button opens the scanner, whose code becomes the phrase.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        tap("QR code")
        val scanner = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "about above absent"))
        idle()
        compose.onNode(hasSetTextAction()).assert(hasText("about above absent"))
    }
}
