package com.telrivio.wallet.ui.main.wallets

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.R
import com.telrivio.wallet.StartApp
import com.telrivio.wallet.startAsAppBackend
import com.telrivio.wallet.ui.auth.AuthActivity
import com.telrivio.wallet.ui.main.MainActivity
import com.telrivio.wallet.ui.main.RESTORED_ETH_ADDRESS
import com.telrivio.wallet.utils.views.CustomTextItem
import com.telrivio.wallet.utils.views.rate_view.CustomRateView
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.telrivio.wallet.ui.main.wallets.wallet.WalletFragmentArgs
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveFragmentArgs
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendFragmentArgs
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.BuySellFragmentArgs
import com.telrivio.wallet.app.App
import com.walletconnect.SingletonCImpl
import com.walletconnect.bitcoinKey
import com.walletconnect.ethereumKey
import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.text.TextLayoutResult
import com.telrivio.wallet.ui.main.wallets.wallet.receive.ReceiveFragment
import com.walletconnect.tronKey
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The wallets home from the app's start: a wallet restored through the start screen, MainActivity
 * opened as the PIN screen opens it, a local backend answering the coins, balances and rates.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalletsHomeTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        private fun coin(id: Int, short: String, long: String) =
            """{"blockchain_id":$id,"token_id":null,"short_blockchain_name":"$short","long_blockchain_name":"$long","short_coin_name":"$short","long_coin_name":"$long","scale":8,"type":"coin","icon_url":null,"need_badge":false}"""

        private fun HttpExchange.answer(result: String) {
            val body = """{"status":"ok","message":"","pagination":{"next_token":null},"result":$result}"""
            sendResponseHeaders(200, 0)
            responseBody.use { it.write(body.toByteArray()) }
        }

        private val balances = mapOf("60" to "1.5", "195" to "20")
        private val rates = mapOf("60" to "3000", "195" to "0.25")

        private val HttpExchange.blockchain get() = requestURI.query.substringAfter("blockchain_id=").substringBefore('&')

        /** Started before the app, whose HTTP client takes the backend's address when it is made. */
        @BeforeClass
        @JvmStatic
        fun backend() {
            val backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            backend.createContext("/api/v1/coin") {
                it.answer("[${coin(60, "ETH", "Ether")},${coin(0, "BTC", "Bitcoin")},${coin(195, "TRX", "Tron")}]")
            }
            // A coin's balance in the wallet, by the blockchain asked for; its transactions: one Ether sent to 0xBob.
            backend.createContext("/api/v1/wallet/") {
                if (!it.requestURI.path.endsWith("/transaction")) {
                    it.answer("""{"amount":"${balances[it.blockchain]}","coin":${coin(it.blockchain.toInt(), "", "")}}""")
                } else it.answer(if (it.blockchain != "60") "[]" else """[{"hash":"0xbb02","timestamp":"2026-12-05T10:00:00+0000",""" +
                    """"direction":"outcome","status":"confirmed","from":["$RESTORED_ETH_ADDRESS"],"to":["0xBob"],""" +
                    """"total":{"amount":0.246835,"coin":${coin(60, "ETH", "Ether")}},"fee":null}]""")
            }
            // The rate history for the four intervals the chart asks for: a day, a week, a month, and a year, whose
            // points (days ago, rate) are Ether's over the whole year and Tron's, listed lately, over its last 120 days.
            backend.createContext("/api/v1/coin/rate/history/chart/get-bulk") { exchange ->
                val date = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(java.time.ZoneOffset.UTC)
                fun interval(name: String, vararg points: Pair<Long, String>) = """{"fiat_currency":"USD","step":"1d","interval":"$name","history":""" +
                    points.map { (daysAgo, rate) -> """{"rate":"$rate","updated_at":"${date.format(java.time.Instant.now().minus(Duration.ofDays(daysAgo)))}"}""" }.joinToString(",", "[", "]}")
                val year = if (exchange.blockchain == "195") interval("1 years", 120L to "1", 80L to "2", 40L to "3", 1L to "4")
                else interval("1 years", 330L to "100", 240L to "150", 150L to "240", 60L to "300")
                exchange.answer("[" + interval("1 days", 1L to "100", 0L to "103.45") + "," + interval("7 days", 7L to "100", 0L to "120") + "," +
                    interval("1 months", 30L to "100", 0L to "150") + "," + year + "]")
            }
            backend.createContext("/api/v1/coin/rate/current") { it.answer("""{"rate":"${rates[it.blockchain]}","difference":"1"}""") }
            backend.createContext("/api/v1/wallet/balance/get-bulk") {
                it.answer("""[{"amount":"1.5","coin":${coin(60, "", "")}},{"amount":"20","coin":${coin(195, "", "")}}]""")
            }
            backend.createContext("/api/v1/coin/rate/current/get-bulk") {
                it.answer("""{"fiat_currency":"USD","current_rates":[{"rate":"3000","difference":"1","blockchain_id":60,"token_id":null},""" +
                    """{"rate":"0.25","difference":"1","blockchain_id":195,"token_id":null}]}""")
            }
            backend.startAsAppBackend()
        }
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
    }

    private fun settle(done: () -> Boolean) {
        for (step in 1..150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.waitForIdle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("the screen did not settle: ${texts()}")
    }

    private fun texts() = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
        .map { it.config[SemanticsProperties.Text].joinToString() }

    private fun count(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().size

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Taps the [index]th control showing [text] (the last one by default). */
    private fun tap(text: String, index: Int = -1) {
        val nodes = compose.onAllNodesWithText(text)
        nodes[if (index < 0) nodes.fetchSemanticsNodes().size - 1 else index].assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        idle()
    }

    /** Taps the round button above the label [text] (the home's actions). */
    private fun tapButtonOf(text: String) {
        val label = compose.onAllNodesWithText(text)[0].fetchSemanticsNode().boundsInWindow
        val controls = compose.onAllNodes(hasClickAction())
        val button = controls.fetchSemanticsNodes().indexOfFirst {
            it.boundsInWindow.bottom <= label.top && label.center.x in it.boundsInWindow.left..it.boundsInWindow.right
        }
        controls[button].assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        idle()
    }

    /** Taps the switch on the row of [text] ("Add new currency"'s coins). */
    private fun tapSwitchOf(text: String) {
        val label = compose.onAllNodesWithText(text)[0].fetchSemanticsNode().boundsInWindow
        val switches = compose.onAllNodes(isToggleable())
        val switch = switches.fetchSemanticsNodes().indexOfFirst { label.center.y in it.boundsInWindow.top..it.boundsInWindow.bottom }
        switches[switch].assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        idle()
    }

    /** A wallet restored from its phrase at the start screen, then the home as the PIN screen opens it. */
    private fun restoreAndOpenHome(): MainActivity {
        val auth = StartApp.launch() as AuthActivity
        tap("I already have a wallet")
        compose.onNode(hasSetTextAction()).performTextReplacement("Old savings")
        tap("Continue")
        compose.onNode(hasSetTextAction())
            .performTextReplacement("abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about")
        tap("Continue")
        settle { auth.navController.currentDestination?.id == R.id.pinFragment }
        repeat(2) { "246810".forEach { tap(it.toString()) } }
        settle { auth.isFinishing }
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(auth).nextStartedActivity).setup().get()
        // The restored wallet's coin choice opens over the home first; its Done closes it.
        settle { home.navController.currentDestination?.id == R.id.selectCoinsSettingsFragment }
        tap(home.getString(R.string.ui_done))
        settle { shows("No tokens yet") }
        return home
    }

    /** Ether and Tron chosen in "Add new currency"; back on the home once their balances are in. */
    private fun chooseEtherAndTron(home: MainActivity) {
        tap("Add new currency")
        settle { shows("Tron") }
        tapSwitchOf("Ether")
        tapSwitchOf("Tron")
        tap(home.getString(R.string.ui_done))
        settle { home.navController.currentDestination?.id == R.id.walletFragment && shows("~$4500.00") && shows("~$5.00") }
    }

    /** The home's Receive, then [coin] in its sheet: the coin's receive screen, once it shows its address (returned). */
    private fun openReceive(home: MainActivity, coin: String): String {
        tapButtonOf("Receive")
        tap(coin)
        fun address() = (home.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment as? ReceiveFragment)
            ?.viewModel?.value?.state?.value?.address.orEmpty()
        settle { home.navController.currentDestination?.id == R.id.receiveFragment && address().isNotEmpty() && shows(address()) }
        return address()
    }

    /** Whether [text] stands out from its ground in the screenshot (its box holds both). */
    private fun readable(home: MainActivity, text: String): Boolean {
        StartApp.screenshot(home, "home")
        val root = home.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val box = compose.onAllNodesWithText(text)[0].fetchSemanticsNode().boundsInWindow
        fun luminance(pixel: Int) = (Color.red(pixel) * 0.3 + Color.green(pixel) * 0.59 + Color.blue(pixel) * 0.11) / 255
        val pixels = (box.left.toInt() until box.right.toInt()).flatMap { x ->
            (box.top.toInt() until box.bottom.toInt()).map { y -> shot.getPixel(x, y) }
        }
        return pixels.maxOf { kotlin.math.abs(luminance(it) - luminance(pixels.first())) } > 0.4
    }

    @Test
    fun theChosenCoinsLoadAsRowsWithBalanceAndFiatValueAndARowOpensItsWallet() {
        val home = restoreAndOpenHome()
        assertTrue(readable(home, "No tokens yet"))
        assertTrue(readable(home, "Send"))

        chooseEtherAndTron(home)
        // Each row: the coin, its balance and (once its price is known) that balance in dollars.
        assertTrue(texts().toString(), shows("ETH") && shows("1.5") && shows("TRX") && shows("~$5.00"))
        assertTrue(readable(home, "~$4500.00"))

        tap("ETH")
        settle { home.navController.currentDestination?.id == R.id.coinWalletFragment }
        assertEquals(ethereumKey, WalletFragmentArgs.fromBundle(home.navController.currentBackStackEntry!!.arguments!!).coin)

        // Its chart's 6M tab draws the year's points of the last six months (240 to 300), where the year is +200%.
        settle { home.findViewById<CustomRateView>(R.id.telrivioRateView)?.rateViewBinding?.b?.text?.toString() == "$103.45" }
        fun chart() = home.findViewById<CustomRateView>(R.id.telrivioRateView)!!.rateViewBinding
        fun period(label: String): String {
            chart().d.children.first { (it as TextView).text.toString() == label }.performClick()
            idle()
            return chart().c.text.toString()
        }
        assertEquals(listOf("+20.00%", "+50.00%", "+200.00%"), listOf("W", "M", "Y").map { period(it) })
        assertEquals("+25.00%", period("6M"))
        assertEquals("$300.00", chart().b.text.toString())

        // Tron's points all fall in the last six months: its 6M tab draws them all, as Y does.
        home.navController.popBackStack()
        settle { shows("TRX") }
        tap("TRX")
        settle { home.findViewById<CustomRateView>(R.id.telrivioRateView)?.rateViewBinding?.b?.text?.toString() == "$103.45" }
        assertEquals(listOf("+300.00%", "+300.00%"), listOf("6M", "Y").map { period(it) })
    }

    @Test
    fun sendReceiveAndExchangePickACoinInTheirSheetsTheQrOpensTheScannerAndSearchNarrowsTheRows() {
        val home = restoreAndOpenHome()
        chooseEtherAndTron(home)
        val nav = home.navController

        // Send: the sheet lists the wallet's coins (searched by name); the one picked is sent.
        tapButtonOf("Send")
        // Before anything is typed, the search line shows its hint, readable on the sheet.
        val hint = home.getString(R.string.ui_search_text_edit_hint)
        assertTrue(readable(home, hint))
        compose.onNode(hasSetTextAction()).performTextInput("Eth")
        idle()
        // The backend's coin list answering again while the search is typed (a late refresh) leaves the exchange sheet whole.
        runBlocking { ((home.application as App).generatedComponent() as SingletonCImpl).coinManagerProvider.get().refreshCoins() }
        idle()
        // The sheet draws over the rows: each coin's name shows twice while the sheet lists it.
        assertEquals(2, count("Ether"))
        assertEquals(1, count("Tron"))
        tap("Ether")
        settle { nav.currentDestination?.id == R.id.sendFragment }
        assertEquals(ethereumKey, SendFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).coin)
        nav.popBackStack()
        settle { shows("Receive") }

        // Receive: the coin picked opens its receive screen.
        tapButtonOf("Receive")
        assertTrue(shows(hint))
        tap("Tron")
        settle { nav.currentDestination?.id == R.id.receiveFragment }
        assertEquals("195", ReceiveFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).coin?.key)
        nav.popBackStack()
        settle { shows("Receive") && count("Tron") == 1 }

        // Exchange: its sheet lists every coin served; the one picked opens buy/sell for it, and the sheet closes.
        tapButtonOf("Exchange")
        assertTrue(shows(hint))
        tap("Bitcoin")
        settle { nav.currentDestination?.id == R.id.buySellFragment }
        assertEquals(bitcoinKey, BuySellFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).coin)
        nav.popBackStack()
        settle { shows("Receive") && !shows("Bitcoin") }

        // The QR icon (the header's top right control) opens the scanner.
        val controls = compose.onAllNodes(hasClickAction())
        val qr = controls.fetchSemanticsNodes().indices.maxBy { controls[it].fetchSemanticsNode().boundsInWindow.let { b -> b.right - b.top } }
        controls[qr].assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        idle()
        assertTrue(shows(home.getString(R.string.ui_qr_scan_main)))
        tap("X")

        // Search: the list pushed up folds the header to its "Tokens" line, whose search icon, shown, opens the search line.
        compose.onAllNodesWithText("ETH")[0].performTouchInput { swipeUp(centerY, centerY - 600f) }
        settle { compose.onAllNodesWithContentDescription("search").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(home.getString(R.string.ui_wallet_title_tokens)).assertIsDisplayed()
        compose.onAllNodesWithContentDescription("search")[0].assertIsDisplayed().performClick()
        idle()
        compose.onNode(hasSetTextAction()).performTextInput("Tro")
        settle { !shows("ETH") }
        assertTrue(shows("TRX"))
    }

    /** Send: 0.3 ETH typed shows its value in dollars under it; the swap icon puts that value in the field as a plain number, the coins under it; a cleared field leaves no coins and no balance message. */
    @Test
    fun theSendAmountShowsItsFiatValueAndTheSwapShowsPlainNumbers() {
        val home = restoreAndOpenHome()
        chooseEtherAndTron(home)
        tapButtonOf("Send")
        tap("Ether")
        settle { home.navController.currentDestination?.id == R.id.sendFragment }
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("0x000000000000000000000000000000000000dEaD")
        settle { shows("0x0000...00dEaD") }
        tap("0x0000...00dEaD")
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("0.3")
        settle { shows("~$900.00") }

        // The swap icon: the control beside the line under the amount.
        fun swapBeside(text: String) {
            val line = compose.onAllNodesWithText(text)[0].fetchSemanticsNode().boundsInWindow
            val controls = compose.onAllNodes(hasClickAction())
            controls[controls.fetchSemanticsNodes().indexOfFirst { it.boundsInWindow.left >= line.right && line.center.y in it.boundsInWindow.top..it.boundsInWindow.bottom }]
                .assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        }
        swapBeside("~$900.00")
        settle { shows("0.3 ETH") }
        compose.onNode(hasSetTextAction() and hasText("900")).assertExists()

        // More dollars than the balance holds: the balance message; the fiat field cleared, the message goes, the line
        // under it reads nought coins and Continue stays off; swapped back, their value reads nought.
        compose.onNode(hasSetTextAction() and hasText("900")).performTextReplacement("9000")
        settle { shows("Not enough balance ETH") }
        compose.onNode(hasSetTextAction() and hasText("9000")).performTextReplacement("")
        settle { shows("0 ETH") }
        assertFalse(shows("Not enough balance ETH"))
        compose.onNodeWithText(home.getString(R.string.ui_continue)).assertIsNotEnabled()
        swapBeside("0 ETH")
        settle { shows("~$0.00") }
    }

    @Test
    fun aHistoryRowOpensItsDetailsEachValueWithItsLabelAndTheListsFiatValue() {
        val home = restoreAndOpenHome()
        chooseEtherAndTron(home)
        home.findViewById<TextView>(R.id.menu_history)!!.performClick()
        fun row() = home.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(0)?.itemView
        fun converted() = row()?.findViewById<TextView>(R.id.transactionConvertedTotal)?.text?.toString()
        settle { converted()?.startsWith("~") == true }
        // 0.246835 ETH at $3000 is $740.505: the list and the details both cut it to cents.
        assertEquals("~$740.50", converted())
        row()!!.performClick()
        fun item(id: Int) = (home.findViewById<View>(id) as CustomTextItem).let { it.findViewById<TextView>(R.id.title)!!.text.toString() to it.getValue() }
        settle { (home.findViewById<View>(R.id.transactionTotal) as? CustomTextItem)?.getValue()?.isNotEmpty() == true }
        assertEquals("Outgoing transaction", home.findViewById<TextView>(R.id.transactionDirection)!!.text.toString())
        assertEquals("Amount" to "-0.246835 ETH", item(R.id.transactionAmount))
        assertEquals("From:" to RESTORED_ETH_ADDRESS, item(R.id.transactionFrom))
        assertEquals("To:" to "0xBob", item(R.id.transactionTo))
        assertEquals("Hash" to "0xbb02", item(R.id.transactionHash))
        assertEquals("Status" to "Success", item(R.id.transactionStatus))
        assertEquals("Total" to "740.50 USD", item(R.id.transactionTotal))
        assertEquals(listOf("Date", "Fee"), listOf(R.id.transactionDate, R.id.transactionFee).map { item(it).first })
    }

    @Test
    fun theHistorysFilterTitlesItsDirectionRow() {
        val home = restoreAndOpenHome()
        home.findViewById<TextView>(R.id.menu_history)!!.performClick()
        settle { home.findViewById<TextView>(R.id.filter) != null }
        home.findViewById<TextView>(R.id.filter)!!.performClick()
        settle { home.navController.currentDestination?.id == R.id.filterFragment }
        val direction = home.findViewById<CustomTextItem>(R.id.filterDirection)!!
        assertEquals("Transactions" to "All", direction.findViewById<TextView>(R.id.title)!!.text.toString() to direction.getValue())
    }

    /** Receive's "Copy address" puts the address shown on the clipboard, with the copied toast: Ether's, then Bitcoin's. */
    @Test
    fun receivesCopyAddressPutsTheShownAddressOnTheClipboard() {
        val home = restoreAndOpenHome()
        tap("Add new currency")
        settle { shows("Bitcoin") }
        tapSwitchOf("Ether")
        tapSwitchOf("Bitcoin")
        tap(home.getString(R.string.ui_done))
        settle { home.navController.currentDestination?.id == R.id.walletFragment && shows("BTC") }
        val clipboard = home.getSystemService(ClipboardManager::class.java)!!
        val copied = listOf("Ether", "Bitcoin").mapIndexed { index, coin ->
            val address = openReceive(home, coin)
            tap("Copy address")
            assertEquals(address, clipboard.primaryClip!!.getItemAt(0).text.toString())
            assertEquals(index + 1, ShadowToast.shownToastCount())
            assertEquals("Copied", ShadowToast.getTextOfLatestToast())
            tap("Back")
            settle { home.navController.currentDestination?.id == R.id.walletFragment }
            address
        }
        assertEquals(RESTORED_ETH_ADDRESS, copied[0])
        assertTrue(copied[1], Regex("(bc1|[13])[a-zA-Z0-9]{25,}").matches(copied[1]))
    }

    /** Tron's receive warns of the address's activation; the alert's link opens its page, "Buy TRX" buy/sell for TRX, its close hides it. Ether's shows none of it. */
    @Test
    fun tronsReceiveWarnsOfTheActivationAndItsAlertLinksBuysAndCloses() {
        val home = restoreAndOpenHome()
        chooseEtherAndTron(home)
        val title = home.getString(R.string.ui_tron_address_alert_title)
        openReceive(home, "Ether")
        assertTrue(!shows(title) && !shows("Buy TRX"))
        tap("Back")
        settle { home.navController.currentDestination?.id == R.id.walletFragment }

        openReceive(home, "Tron")
        tap(title)
        settle { shows("Buy TRX") }
        // The link, at the end of the alert's text, opens Tron's page on account activation.
        val text = compose.onNode(hasText(home.getString(R.string.ui_tron_address_activation_alert_text), substring = true))
        val layouts = mutableListOf<TextLayoutResult>()
        text.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        val link = layouts[0].getBoundingBox(layouts[0].layoutInput.text.length - 2)
        text.performTouchInput { click(link.center) }
        idle()
        val page = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://developers.tron.network/docs/account#account-activation", page.action to page.dataString)
        compose.onNodeWithContentDescription("close sheet").performClick()
        settle { !shows("Buy TRX") }
        assertTrue(shows(title))

        tap(title)
        settle { shows("Buy TRX") }
        tap("Buy TRX")
        settle { home.navController.currentDestination?.id == R.id.buySellFragment }
        assertEquals(tronKey, BuySellFragmentArgs.fromBundle(home.navController.currentBackStackEntry!!.arguments!!).coin)
    }
}
