package com.telrivio.wallet.ui.main.wallets.wallet.settings

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.R
import com.telrivio.wallet.StartApp
import com.telrivio.wallet.app.App
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.startAsAppBackend
import com.telrivio.wallet.ui.auth.AuthActivity
import com.telrivio.wallet.ui.main.MainActivity
import com.telrivio.wallet.ui.main.backStack
import com.walletconnect.SingletonCImpl
import com.walletconnect.bitcoinKey
import com.walletconnect.ethereumKey
import com.walletconnect.tronKey
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * "Add new currency" from the app's start: a wallet restored through the start screen, MainActivity as the
 * PIN screen opens it, a local backend answering coins, balances and rates. The taps run in the running
 * activity on the main looper, with no Compose test rule: the screens' effects run on the app's own
 * dispatcher and frames, as they do for a user.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class CoinsSettingFromStartTest {

    companion object {
        private fun coin(id: Int, short: String, long: String) =
            """{"blockchain_id":$id,"token_id":null,"short_blockchain_name":"$short","long_blockchain_name":"$long","short_coin_name":"$short","long_coin_name":"$long","scale":8,"type":"coin","icon_url":null,"need_badge":false}"""

        private val ids = listOf(60 to "ETH", 0 to "BTC", 195 to "TRX", 3 to "DOGE", 2 to "LTC")
        private val coins = listOf(coin(60, "ETH", "Ether"), coin(0, "BTC", "Bitcoin"), coin(195, "TRX", "Tron"),
            coin(3, "DOGE", "Dogecoin"), coin(2, "LTC", "Litecoin"))

        private fun HttpExchange.answer(result: String) {
            val body = """{"status":"ok","message":"","pagination":{"next_token":null},"result":$result}"""
            sendResponseHeaders(200, 0)
            responseBody.use { it.write(body.toByteArray()) }
        }

        @BeforeClass
        @JvmStatic
        fun backend() {
            val backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            backend.createContext("/api/v1/coin") { it.answer("[${coins.joinToString(",")}]") }
            backend.createContext("/api/v1/wallet/") {
                val id = it.requestURI.query.substringAfter("blockchain_id=").substringBefore('&').toInt()
                it.answer("""{"amount":"1","coin":${coin(id, "", "")}}""")
            }
            backend.createContext("/api/v1/coin/rate/current") { it.answer("""{"rate":"2","difference":"1"}""") }
            backend.createContext("/api/v1/wallet/balance/get-bulk") {
                it.answer(ids.joinToString(",", "[", "]") { (id, _) -> """{"amount":"1","coin":${coin(id, "", "")}}""" })
            }
            backend.createContext("/api/v1/coin/rate/current/get-bulk") {
                it.answer("""{"fiat_currency":"USD","current_rates":""" +
                    ids.joinToString(",", "[", "]") { (id, _) -> """{"rate":"2","difference":"1","blockchain_id":$id,"token_id":null}""" } + "}")
            }
            backend.startAsAppBackend()
        }
    }

    private lateinit var activity: Activity
    private lateinit var main: ActivityController<MainActivity>

    /**
     * The home closed and the main looper run out, so no dispatch of Compose's main dispatcher is left
     * queued when the host clears the looper for the next test (that dispatcher would wait for it forever).
     */
    @After
    fun close() {
        main.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The Compose nodes of the activity's window, merged as a user sees them. */
    private fun nodes(): List<Pair<ViewRootForTest, SemanticsNode>> {
        val roots = mutableListOf<ViewRootForTest>()
        fun visit(view: View) {
            if (view is ViewRootForTest) roots += view
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        visit(activity.window.decorView)
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return roots.flatMap { root -> all(root.semanticsOwner.rootSemanticsNode).map { root to it } }
    }

    private fun SemanticsNode.has(text: String) =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true

    private fun node(text: String) = nodes().last { it.second.has(text) }

    private fun shows(text: String) = nodes().any { it.second.has(text) }

    /**
     * Runs the main looper (the app's frames, effects and the IO threads' answers) until [done] holds; each
     * step lays the Compose views out, as a device's drawn frame does (the host draws no frame by itself).
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun settle(done: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            nodes().map { it.first }.distinct().forEach { it.measureAndLayoutForTest() }
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("the screen did not settle: ${nodes().mapNotNull { it.second.config.getOrNull(SemanticsProperties.Text) }}")
    }

    private fun frames() = settle { true }

    /** Taps the last control showing [text], once it shows: its own click, or that of the control holding it. */
    private fun tap(text: String) {
        settle { shows(text) }
        var node: SemanticsNode? = node(text).second
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        checkNotNull(node) { "$text is no control" }.config[SemanticsActions.OnClick].action!!.invoke()
        frames()
    }

    /** Types [text] into the screen's text field, until the field shows it. */
    private fun type(text: String) = settle {
        nodes().lastOrNull { SemanticsActions.SetText in it.second.config }?.second?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text))
        nodes().any { it.second.config.getOrNull(SemanticsProperties.EditableText)?.text == text }
    }

    /** Taps the switch on the row of [text]. */
    private fun tapSwitchOf(text: String) {
        val label = node(text).second.boundsInWindow
        nodes().map { it.second }.first { SemanticsProperties.ToggleableState in it.config && label.center.y in it.boundsInWindow.top..it.boundsInWindow.bottom }
            .config[SemanticsActions.OnClick].action!!.invoke()
        frames()
    }

    /** Drags the row of [text] from its right edge to its left, as a finger does. */
    private fun swipeLeft(text: String) {
        val (root, node) = node(text)
        val box = node.boundsInRoot
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float) =
            MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, box.center.y, 0).also { root.view.dispatchTouchEvent(it) }.recycle()
        send(MotionEvent.ACTION_DOWN, box.right - 10)
        for (step in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            send(MotionEvent.ACTION_MOVE, box.right - 10 - step * (box.width - 20) / 10)
        }
        send(MotionEvent.ACTION_UP, box.left + 10)
        frames()
    }

    /**
     * A wallet restored from its phrase at the start screen, then MainActivity as the PIN screen opens it: the
     * wallet's coin choice over the home, where [coins] are ticked before its Done leaves the home alone.
     */
    private fun restoreAndOpenHome(vararg coins: String): MainActivity {
        val auth = StartApp.launch() as AuthActivity
        activity = auth
        tap("I already have a wallet")
        type("Old savings")
        tap("Continue")
        settle { !shows("Old savings") }
        type("abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about")
        tap("Continue")
        settle { auth.navController.currentDestination?.id == R.id.pinFragment }
        repeat(2) { "246810".forEach { tap(it.toString()) } }
        settle { auth.isFinishing }
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(auth).nextStartedActivity).setup()
        val home = main.get()
        activity = home
        settle { home.navController.currentDestination?.id == R.id.selectCoinsSettingsFragment }
        assertEquals(listOf(R.id.walletFragment, R.id.selectCoinsSettingsFragment), home.backStack)
        choose(home, *coins)
        assertEquals(listOf(R.id.walletFragment), home.backStack)
        if (coins.isEmpty()) settle { shows("No tokens yet") }
        return home
    }

    private val MainActivity.graph get() = (application as App).generatedComponent() as SingletonCImpl

    /** In the coin choice ("Add new currency"), the switches of [names] tapped, then Done: back on the home. */
    private fun choose(home: MainActivity, vararg names: String) {
        settle { shows("Tron") }
        names.forEach { tapSwitchOf(it) }
        tap(home.getString(R.string.ui_done))
        settle { home.navController.currentDestination?.id != R.id.selectCoinsSettingsFragment }
    }

    @Test
    fun doneInTheCoinChoiceChangesTheHomesRowsEveryTime() {
        // The coin choice the restore opens, then "Add new currency" twice.
        val home = restoreAndOpenHome("Ether", "Bitcoin")
        val wallets = home.graph.walletManagerProvider.get()
        // The rows once the wallet's coins are stored (a save deletes the old ones, then adds each new one; the
        // wallet shows the new coins at once, and the stored rows reach them last).
        fun rows(vararg shorts: String, keys: Set<CoinKey>) = repeat(2) {
            settle {
                wallets.walletsData.value?.singleOrNull()?.selectedCoins?.map { it.key }?.toSet() == keys.map { it.key }.toSet() &&
                    wallets.l.value?.selectedCoins == keys && ids.all { (_, short) -> shows(short) == (short in shorts) }
            }
            frames()
        }

        rows("ETH", "BTC", keys = setOf(ethereumKey, bitcoinKey))

        tap("Add new currency")
        choose(home, "Tron")
        rows("ETH", "BTC", "TRX", keys = setOf(ethereumKey, bitcoinKey, tronKey))

        // The wallet list answering again while the choice is open (as a save's last re-query may) keeps the tick.
        tap("Add new currency")
        settle { shows("Tron") }
        tapSwitchOf("Bitcoin")
        val listed = wallets.k.value
        runBlocking { wallets.repository.updateWallets(wallets.walletsData.value!!.map { it.walletDataEntity }) }
        settle { wallets.k.value !== listed }
        choose(home)
        rows("ETH", "TRX", keys = setOf(ethereumKey, tronKey))
    }

    @Test
    fun addNewCurrencysSearchNarrowsTheList() {
        val home = restoreAndOpenHome()
        tap("Add new currency")
        settle { shows("Litecoin") }
        tap(home.getString(R.string.coin_search))
        type("lite")
        settle { !shows("Tron") }
        assertTrue(shows("Litecoin"))
        assertFalse(shows("Ether") || shows("Bitcoin") || shows("Dogecoin"))

        // A coin ticked in the narrowed list is saved with Done.
        tapSwitchOf("Litecoin")
        assertTrue(shows("Litecoin") && !shows("Tron"))
        type("qqq")
        settle { !shows("Litecoin") }
        tap(home.getString(R.string.ui_done))
        settle { shows("LTC") }
        assertEquals(setOf(CoinKey.common(2)), home.graph.walletManagerProvider.get().l.value?.selectedCoins)
    }

    @Test
    fun theWalletsListsSwipeEditsTheSwipedWalletsCoins() {
        val home = restoreAndOpenHome()
        val wallets = home.graph.walletManagerProvider.get()
        // A second wallet, made by the app's wallet factory; the home keeps the wallet of its card shown selected.
        runBlocking {
            home.graph.walletFactoryProvider.get()
                .createWallet("Cold", "bg", "legal winner thank year wave sausage worth useful legal winner thank yellow", true)
        }
        settle { wallets.k.value?.size == 2 }
        assertEquals("Old savings", wallets.l.value?.title)
        home.findViewById<TextView>(R.id.menu_settings)!!.performClick()
        settle { shows("Wallets") }
        tap("Wallets")
        settle { shows("Cold") }

        swipeLeft("Cold")
        tap("settings wallet")
        choose(home, "Ether", "Tron")
        settle { wallets.k.value?.first { it.title == "Cold" }?.selectedCoins == setOf(ethereumKey, tronKey) }
        assertEquals("Old savings", wallets.l.value?.title)
        assertEquals(emptySet<CoinKey>(), wallets.l.value?.selectedCoins)
    }
}
