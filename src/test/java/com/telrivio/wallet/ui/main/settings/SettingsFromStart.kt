package com.telrivio.wallet.ui.main.settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import com.telrivio.wallet.R
import com.telrivio.wallet.app.App
import com.telrivio.wallet.ui.auth.AuthActivity
import com.telrivio.wallet.ui.auth.confirm_backup.ConfirmBackupViewModel
import com.telrivio.wallet.ui.main.MainActivity
import com.walletconnect.SingletonCImpl
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The settings tab from the app's start, as a user reaches it: "I already have a wallet", the wallet
 * named and its phrase entered, the PIN [PIN] set up twice, MainActivity opened as the PIN screen opens
 * it (the wallet's coin choice closed by Done), the settings tab tapped.
 */
class SettingsFromStart(val compose: ComposeTestRule) {

    lateinit var main: ActivityController<MainActivity>
    lateinit var graph: SingletonCImpl
    val activity: MainActivity get() = main.get()

    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
    }

    /** Taps the last node showing [text] (sheets and dialogs come last). */
    fun tap(text: String) {
        val nodes = compose.onAllNodesWithText(text)
        nodes[nodes.fetchSemanticsNodes().size - 1].assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        idle()
    }

    /** Idles until [done] holds (work on the app's IO threads posts back to the main looper). */
    fun until(done: () -> Boolean): Boolean {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.waitForIdle()
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    fun open(): SettingsFromStart {
        // The launcher activity, as StartApp starts it; destroyed once it has opened MainActivity, so its
        // composition leaves the screen.
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val authController = Robolectric.buildActivity(AuthActivity::class.java, launcher).setup()
        val auth = authController.get()
        shadowOf(Looper.getMainLooper()).idle()
        graph = (auth.application as App).generatedComponent() as SingletonCImpl
        restore(WALLET, PHRASE)
        check(until { auth.navController.currentDestination?.id == R.id.pinFragment })
        repeat(2) { PIN.forEach { tap(it.toString()) } }
        check(until { auth.isFinishing })
        val intent = checkNotNull(shadowOf(auth).nextStartedActivity) { "the PIN screen opened nothing" }
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        authController.pause().stop().destroy()
        // The restored wallet's coin choice opens over the home first; its Done closes it.
        check(until { activity.navController.currentDestination?.id == R.id.selectCoinsSettingsFragment })
        tap(activity.getString(R.string.ui_done))
        activity.findViewById<TextView>(R.id.menu_settings)!!.performClick()
        check(until { activity.navController.currentDestination?.id == R.id.settingsFragment })
        return this
    }

    /** The start screen's "I already have a wallet", the wallet's [name] and [phrase] entered. */
    fun restore(name: String, phrase: String) {
        tap("I already have a wallet")
        compose.onNode(hasSetTextAction()).performTextReplacement(name)
        tap("Continue")
        compose.onNode(hasSetTextAction()).performTextReplacement(phrase)
        tap("Continue")
    }

    /** The start screen's "Create a new wallet" on [auth]: the wallet's [name], its phrase agreed to, then checked word by word. */
    fun signUp(auth: AuthActivity, name: String) {
        tap("Create a new wallet")
        compose.onNode(hasSetTextAction()).performTextReplacement(name)
        tap("Continue")
        tap("Continue")
        tap("I wrote the secret phrase down and keep it in a safe place")
        tap("I understand that whoever has the phrase owns the wallet")
        tap("I understand that a lost phrase cannot be restored")
        tap("Continue")
        val words = auth.navController.currentBackStackEntry!!.arguments!!.getString("phrase")!!.split(" ")
        val screen = auth.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        val check = ViewModelProvider(screen)[ConfirmBackupViewModel::class.java]
        repeat(5) { tap((words.indexOf(check.state.value.randomWord) + 1).toString()) }
        tap("Continue")
    }

    /** The view of the screen whose text starts with [text], once it shows (lists diff off the main thread). */
    fun row(text: String): TextView {
        var found: TextView? = null
        until { found = views(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.startsWith(text) }; found != null }
        return checkNotNull(found) { "no row $text" }
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    fun close() {
        main.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        const val WALLET = "Old savings"
        const val PIN = "246810"
        /** The restored wallet's Ethereum address. */
        const val ADDRESS = "0x9858EfFD232B4033E47d90003D41EC34EcaEda94"
        const val PHRASE = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
    }
}
