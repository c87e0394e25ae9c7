package com.telrivio.wallet.ui.main

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.telrivio.wallet.R
import com.telrivio.wallet.StartApp
import com.telrivio.wallet.app.App
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.auth.AuthActivity
import com.walletconnect.SingletonCImpl
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The phrase the tests restore a wallet from; its first Ethereum account. */
const val RESTORED_PHRASE = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
const val RESTORED_ETH_ADDRESS = "0x9858EfFD232B4033E47d90003D41EC34EcaEda94"

/** The app as the start restored a wallet in it: its graph, the wallet, and MainActivity as the PIN screen opened it. */
class RestoredApp(val graph: SingletonCImpl, val wallet: WalletData, val main: ActivityController<MainActivity>)

private fun ComposeTestRule.idle() {
    shadowOf(Looper.getMainLooper()).idle()
    waitForIdle()
}

private fun ComposeTestRule.tap(text: String) {
    val nodes = onAllNodesWithText(text)
    nodes[nodes.fetchSemanticsNodes().size - 1].assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
    idle()
}

private fun ComposeTestRule.type(text: String) {
    onNode(hasSetTextAction()).performTextReplacement(text)
    idle()
}

/**
 * From the app's start, as a user restores a wallet: "I already have a wallet", its name and phrase,
 * the PIN twice; then MainActivity as the PIN screen started it, the wallet's coin choice closed by
 * Done (screens of its graph not in the build yet stand as blank ones, as in launchMainActivity).
 */
fun ComposeTestRule.restoreWalletFromTheStart(): RestoredApp {
    val start = StartApp.launch()
    val graph = (start.application as App).generatedComponent() as SingletonCImpl
    tap("I already have a wallet")
    type("Savings")
    tap("Continue")
    type(RESTORED_PHRASE)
    tap("Continue")
    for (step in 1..50) {
        if ((start as AuthActivity).navController.currentDestination?.id == R.id.pinFragment) break
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        waitForIdle()
        Thread.sleep(10)
    }
    repeat(2) { "246810".forEach { tap(it.toString()) } }
    val wallets = graph.walletManagerProvider.get()
    var opened: android.content.Intent? = null
    for (step in 1..100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        waitForIdle()
        opened = opened ?: shadowOf(start).nextStartedActivity
        if (opened != null && wallets.k.value.orEmpty().isNotEmpty()) break
        Thread.sleep(10)
    }
    assertEquals(MainActivity::class.java.name, opened!!.component!!.className)
    val controller = Robolectric.buildActivity(MainActivity::class.java, opened)
    controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
            try { super.instantiate(classLoader, className) } catch (e: Fragment.InstantiationException) { Fragment() }
    }
    controller.setup()
    idle()
    // The restored wallet's coin choice opens over the home first; its Done closes it.
    assertEquals(R.id.selectCoinsSettingsFragment, controller.get().navController.currentDestination?.id)
    tap(controller.get().getString(R.string.ui_done))
    return RestoredApp(graph, wallets.k.value!!.single(), controller)
}
