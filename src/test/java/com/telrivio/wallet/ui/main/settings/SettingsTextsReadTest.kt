package com.telrivio.wallet.ui.main.settings

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.compose.ui.geometry.Rect as ComposeRect
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.StartApp
import com.telrivio.wallet.answer
import com.telrivio.wallet.answerResult
import com.telrivio.wallet.utils.views.CustomTextItem
import com.telrivio.wallet.fiatCurrency
import com.telrivio.wallet.startAsAppBackend
import com.telrivio.wallet.ui.auth.AuthActivity
import java.net.InetSocketAddress
import org.dalvetec.android.library.Conversation
import org.junit.BeforeClass
import com.telrivio.wallet.R
import com.telrivio.wallet.data.database.entity.ContactEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class SettingsTextsReadTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** In the light theme, a saved contact's name, the address book's title and the wallets list's are drawn readably. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theAddressBookReadsInTheLightTheme() {
        val app = SettingsFromStart(compose).open()
        val contact = ContactEntity("Alice", listOf(ContactEntity.AssetInfo(60, SettingsFromStart.ADDRESS)), "c1", "")
        kotlin.concurrent.thread { app.graph.databaseProvider.get().getContactsDao().saveContact(contact) }.join()
        app.tap("Address book")
        assertTrue(app.until { compose.onAllNodes(hasText("Alice")).fetchSemanticsNodes().isNotEmpty() })
        assertTrue(drawnReadably(app, "Alice"))
        assertTrue(drawnReadably(app, "Address book"))
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
        app.tap("Wallets")
        // The title's box spans the screen's width (the back arrow in it): its middle, where the text is.
        val title = compose.onAllNodes(hasText("Wallets")).fetchSemanticsNodes().first().boundsInWindow
        val root = app.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val middle = title.center.x.toInt()
        assertTrue(contrasted(bitmap, Rect(middle - 30, title.top.toInt(), middle + 30, title.bottom.toInt())))
        // Its back arrow, at the title box's start.
        assertTrue(contrasted(bitmap, Rect(title.left.toInt(), title.top.toInt(), title.left.toInt() + 24, title.bottom.toInt())))
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
        app.tap("Safety")
        assertTrue(drawnReadably(app, app.activity.findViewById<View>(R.id.backButton)!!))
        app.close()
    }

    /** Each auth screen's texts (their white on the palette's near black), in the light theme: create, then restore. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theAuthScreensReadInTheLightTheme() {
        val auth = StartApp.launch() as AuthActivity
        val app = SettingsFromStart(compose)
        fun readable(vararg texts: String) = texts.forEach { assertTrue(it, drawnReadably(compose, auth, it)) }
        readable("Telrivio Wallet")
        app.tap("Create a new wallet")
        readable("Personalization", "Name your new wallet and pick its card")
        app.tap("Continue")
        readable("Your secret phrase", "Write these words down in order and keep them secret", "Copy")
        app.tap("Continue")
        app.tap("I wrote the secret phrase down and keep it in a safe place")
        app.tap("I understand that whoever has the phrase owns the wallet")
        app.tap("I understand that a lost phrase cannot be restored")
        app.tap("Continue")
        readable("Confirm the backup", "Let's check that you wrote the phrase down", "Pick the number of each word shown in your secret phrase")
        // The word asked for, one of the phrase's.
        val words = auth.navController.currentBackStackEntry!!.arguments!!.getString("phrase")!!.split(" ")
        readable(words.first { compose.onAllNodes(hasText(it)).fetchSemanticsNodes().isNotEmpty() })
        repeat(3) { auth.onBackPressedDispatcher.onBackPressed(); app.idle() }
        app.tap("I already have a wallet")
        app.tap("Continue")
        compose.onNode(hasSetTextAction()).performTextReplacement(SettingsFromStart.PHRASE)
        readable("Enter your secret phrase", "QR code", "Paste", "Upload as a file", SettingsFromStart.PHRASE)
        app.tap("Continue")
        check(app.until { auth.navController.currentDestination?.id == R.id.pinFragment })
        readable("Set up a PIN code", "1")
    }

    /**
     * In the light theme: the coin screens (Add new currency, the coin wallet's actions, the invoice's success, the send amount),
     * the main currency list, the PIN pad's words (on one line), the secret phrase and the chat requests.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCoinCurrencyPinPhraseAndRequestScreensReadInTheLightTheme() {
        val app = SettingsFromStart(compose).open()
        app.tap("Main settings")
        app.row("Main currency").performClick()
        check(app.until { app.activity.findViewById<RecyclerView>(R.id.selectList)?.childCount ?: 0 > 1 })
        assertTrue(drawnReadably(app, app.row("United States Dollar")))
        assertTrue(drawnReadably(app, app.row("Currency")))
        // Safety -> Secret phrase: the wallets list, the PIN, and the phrase.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
        app.tap("Safety")
        app.row("Secret phrase").performClick()
        val walletRow = app.row(SettingsFromStart.WALLET)
        // The wallets list's search hint, in its text's area (the field's line aside).
        val search = app.activity.findViewById<TextView>(R.id.searchButton)!!
        val bitmap = app.activity.window.decorView.let { root -> Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) } }
        val at = IntArray(2).also { search.getLocationInWindow(it) }
        assertTrue(contrasted(bitmap, Rect(at[0] + search.paddingLeft, at[1] + search.paddingTop, at[0] + search.width / 2, at[1] + search.height - search.paddingBottom)))
        walletRow.performClick()
        app.idle()
        assertTrue(drawnReadably(app, "Biometric") && drawnReadably(app, "Enter the PIN code"))
        assertEquals(1, compose.onAllNodes(hasText("Biometric")).fetchSemanticsNodes().first().layoutLines())
        SettingsFromStart.PIN.forEach { app.tap(it.toString()) }
        check(app.until { compose.onAllNodes(hasText("Copy")).fetchSemanticsNodes().isNotEmpty() })
        assertTrue(drawnReadably(app, "Your secret phrase") && drawnReadably(app, "Copy"))

        app.activity.findViewById<TextView>(R.id.menu_wallet)!!.performClick()
        check(app.until { compose.onAllNodes(hasText("Add new currency")).fetchSemanticsNodes().isNotEmpty() })
        app.tap("Add new currency")
        check(app.until { compose.onAllNodes(hasText("ETH")).fetchSemanticsNodes().isNotEmpty() })
        assertTrue(drawnReadably(app, "ETH") && drawnReadably(app, "Wallet"))
        val ether = compose.onAllNodesWithText("Ether")[0].fetchSemanticsNode().boundsInWindow
        val switches = compose.onAllNodes(isToggleable())
        switches[switches.fetchSemanticsNodes().indexOfFirst { ether.center.y in it.boundsInWindow.top..it.boundsInWindow.bottom }]
            .assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        app.tap(app.activity.getString(R.string.ui_done))
        check(app.until { compose.onAllNodes(hasText("ETH")).fetchSemanticsNodes().isNotEmpty() })
        app.tap("ETH")
        check(app.until { app.activity.navController.currentDestination?.id == R.id.coinWalletFragment })
        assertTrue(drawnReadably(app, app.activity.findViewById<View>(R.id.sendBtn)!!))
        // An invoice sent by e-mail: its success message.
        app.activity.findViewById<View>(R.id.receiveBtn)!!.performClick()
        check(app.until { compose.onAllNodes(hasText("New invoice")).fetchSemanticsNodes().isNotEmpty() })
        app.tap("New invoice")
        compose.onNode(hasSetTextAction() and hasText("Amount")).performTextReplacement("0.5")
        compose.onNode(hasSetTextAction() and hasText("Title")).performTextReplacement("Rent")
        app.tap("Due date: ")
        com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.pickNextYearsDueDate()
        app.tap("Continue")
        app.tap("Send by e-mail")
        compose.onNode(hasSetTextAction() and hasText("E-mail address")).performTextReplacement("payer@example.com")
        app.tap("Send")
        check(app.until { compose.onAllNodes(hasText("The invoice has been sent")).fetchSemanticsNodes().isNotEmpty() })
        assertTrue(drawnReadably(app, "The invoice has been sent"))
        app.tap("Done")
        check(app.until { app.activity.navController.currentDestination?.id == R.id.coinWalletFragment })
        app.activity.findViewById<View>(R.id.sendBtn)!!.performClick()
        app.idle()
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement(RECIPIENT)
        // The address checked (after a pause) is offered as the recipient; its tap goes on to the amount.
        check(app.until { compose.onAllNodes(hasText("0x0000...00dEaD")).fetchSemanticsNodes().isNotEmpty() })
        app.tap("0x0000...00dEaD")
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("0.25")
        app.idle()
        assertTrue(drawnReadably(app, "0.25"))

        // A stranger's chat, as the chat SDK lists it (unknown consent): a request.
        val client = app.graph.chatClientManagerProvider.get().client.value!!
        Conversation(client, "request-topic", "0xccc333").let { client.conversations.started[it.topic] = it }
        app.activity.findViewById<TextView>(R.id.menu_messages)!!.performClick()
        // The chat tab's first visit shows its onboarding: Continue on each page, then the list.
        app.until {
            if (compose.onAllNodes(hasText("Continue")).fetchSemanticsNodes().isNotEmpty()) app.tap("Continue")
            compose.onAllNodes(hasText("Requests")).fetchSemanticsNodes().isNotEmpty()
        }
        app.tap("Requests")
        check(app.until { compose.onAllNodes(hasText("0xccc333")).fetchSemanticsNodes().isNotEmpty() })
        assertTrue(drawnReadably(app, "0xccc333"))
        // The wallet's Ether transaction in the activities (the graph's destination: no tap of the first commit leads
        // there), and its details: the "From:" beside a whole address.
        app.activity.navController.navigate(R.id.settingsActivitiesFragment)
        check(app.until { app.activity.findViewById<RecyclerView>(R.id.list)?.childCount ?: 0 > 0 })
        app.activity.findViewById<RecyclerView>(R.id.list)!!.getChildAt(0).performClick()
        check(app.until { app.activity.findViewById<CustomTextItem>(R.id.from)?.getValue() == RECIPIENT })
        assertTrue(drawnReadably(app, app.activity.findViewById<CustomTextItem>(R.id.from)!!.findViewById<View>(R.id.title)!!))
        app.close()
    }

    /** In the dark theme, the settings rows' texts and the address book's title are drawn readably. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-night")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSettingsAndTheAddressBookReadInTheDarkTheme() {
        val app = SettingsFromStart(compose).open()
        app.tap("Safety")
        val row = app.row("Blocking the app")
        val root = app.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val at = IntArray(2).also { row.getLocationInWindow(it) }
        assertTrue(contrasted(bitmap, Rect(at[0], at[1], at[0] + row.width, at[1] + row.height)))
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
        app.tap("Address book")
        assertTrue(drawnReadably(app, "Address book"))
        // The activities list (no tap of the first commit leads there): its back arrow and title.
        app.activity.navController.navigate(R.id.settingsActivitiesFragment)
        app.idle()
        assertTrue(drawnReadably(app, app.activity.findViewById<View>(R.id.back)!!))
        assertTrue(drawnReadably(app, app.row("All activity")))
        app.close()
    }

    companion object {
        const val RECIPIENT = "0x000000000000000000000000000000000000dEaD"

        private fun coin(id: Int, short: String, long: String) = """{"blockchain_id":$id,"token_id":null,"short_blockchain_name":"$short",""" +
            """"long_blockchain_name":"$long","short_coin_name":"$short","long_coin_name":"$long","scale":8,"type":"coin","icon_url":null,"need_badge":false}"""

        /** The backend on this machine: the coins, the fiat currencies, 1.5 ETH at 3000 USD, the invoice e-mail. */
        @BeforeClass
        @JvmStatic
        fun backend() {
            val backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            backend.createContext("/") { exchange ->
                val path = exchange.requestURI.path
                // The wallet's one transaction, in from a whole address.
                if (path.endsWith("/transaction")) return@createContext exchange.answer("""{"status":"ok","message":"","pagination":{"next_token":null},""" +
                    """"result":[{"hash":"0xa1","timestamp":"2026-12-01T10:00:00+0000","direction":"income","status":"confirmed","from":["$RECIPIENT"],""" +
                    """"to":["${SettingsFromStart.ADDRESS}"],"total":{"amount":1.5,"coin":${coin(60, "ETH", "Ether")}},"fee":null}]}""")
                exchange.answerResult(when {
                    path == "/api/v1/coin" && exchange.requestURI.query.orEmpty().contains("fiat") ->
                        "[${fiatCurrency("USD", "United States Dollar", "$")},${fiatCurrency("EUR", "Euro", "€")}]"
                    path == "/api/v1/coin" -> "[${coin(60, "ETH", "Ether")},${coin(0, "BTC", "Bitcoin")}]"
                    path.startsWith("/api/v1/coin/rate") -> """{"fiat_currency":"USD","current_rates":[{"rate":"3000","difference":"1",""" +
                        """"blockchain_id":60,"token_id":null}],"rate":"3000","difference":"1"}"""
                    path == "/api/v1/utils/invoice/email" -> "{}"
                    path.startsWith("/api/v1/wallet/balance") -> """[{"amount":"1.5","coin":${coin(60, "", "")}}]"""
                    path.startsWith("/api/v1/wallet/") -> """{"amount":"1.5","coin":${coin(60, "", "")}}"""
                    else -> null
                })
            }
            backend.startAsAppBackend()
        }

        /** The number of lines the text node is laid out on. */
        private fun androidx.compose.ui.semantics.SemanticsNode.layoutLines(): Int {
            val layouts = mutableListOf<androidx.compose.ui.text.TextLayoutResult>()
            config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
            return layouts.first().lineCount
        }

        /**
         * Whether the text node [text] is drawn in a colour apart from the one most of its box has (its
         * background): at least a few pixels differ clearly in brightness.
         */
        fun drawnReadably(app: SettingsFromStart, text: String): Boolean = drawnReadably(app.compose, app.activity, text)

        /** The same in [activity], which may be the auth activity before MainActivity opens. */
        fun drawnReadably(compose: ComposeTestRule, activity: Activity, text: String): Boolean {
            val bounds: ComposeRect = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().first().boundsInWindow
            val root: View = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val box = Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
            return contrasted(bitmap, box)
        }

        /** Whether [view] is drawn in a colour apart from its box's commonest one. */
        fun drawnReadably(app: SettingsFromStart, view: View): Boolean {
            val root: View = app.activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            return contrasted(bitmap, Rect(at[0], at[1], at[0] + view.width, at[1] + view.height))
        }

        /** Whether a few pixels of [box] differ by more than a third of the range in brightness from its commonest colour. */
        fun contrasted(bitmap: Bitmap, box: Rect): Boolean {
            val pixels = (box.left until box.right).flatMap { x -> (box.top until box.bottom).map { y -> bitmap.getPixel(x, y) } }
            val background = pixels.groupingBy { it }.eachCount().maxBy { it.value }.key
            fun luma(c: Int) = (299 * ((c shr 16) and 255) + 587 * ((c shr 8) and 255) + 114 * (c and 255)) / 1000
            return pixels.count { kotlin.math.abs(luma(it) - luma(background)) > 85 } >= 5
        }
    }
}
