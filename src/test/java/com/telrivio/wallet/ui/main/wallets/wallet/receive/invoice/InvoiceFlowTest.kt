package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice

import com.telrivio.wallet.app.endRoomWork
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.telrivio.wallet.R
import com.telrivio.wallet.app.settleMainLooper
import com.telrivio.wallet.answerResult
import com.telrivio.wallet.startAsAppBackend
import com.telrivio.wallet.stopAsAppBackend
import com.telrivio.wallet.ui.main.MainActivity
import com.telrivio.wallet.ui.main.backStack
import com.telrivio.wallet.ui.main.launchMainActivity
import com.telrivio.wallet.ui.main.settings.GraphApp
import com.telrivio.wallet.ui.main.settings.SettingsTextsReadTest.Companion.drawnReadably
import com.walletconnect.FakeAndroidKeyStore
import com.walletconnect.ethereumKey
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The invoice's open due-date picker set to 5 January of next year (it allows no day before today), and confirmed. */
internal fun pickNextYearsDueDate(): DatePickerDialog = (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
    updateDate(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1, 0, 5)
    getButton(DialogInterface.BUTTON_POSITIVE).performClick()
}

/**
 * Receiving on Ether from the wallets home: the address with its QR code, and an invoice made from
 * there (creation, preview, e-mail, success), as the main graph joins the screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "w411dp-h891dp")
class InvoiceFlowTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val address = "0x9858EfFD232B4033E47d90003D41EC34EcaEda94"
    private val backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val ether = """{"blockchain_id":60,"token_id":null,"short_blockchain_name":"ETH","long_blockchain_name":"Ethereum",
        "short_coin_name":"ETH","long_coin_name":"Ether","scale":18,"type":"coin","icon_url":null,"need_badge":false}"""
    @Volatile private var emailed: String? = null
    /** Whether the backend refuses the invoice e-mail. */
    @Volatile private var refuseEmail = false

    @After
    fun tearDown() {
        backend.stopAsAppBackend()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
    }

    private fun tap(text: String) {
        val nodes = compose.onAllNodesWithText(text)
        nodes[nodes.fetchSemanticsNodes().size - 1].assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        idle()
    }

    private fun type(label: String, text: String) {
        compose.onNode(hasSetTextAction() and hasText(label)).performTextReplacement(text)
        idle()
    }

    private fun shown(text: String) = settleMainLooper(300, 10) {
        compose.waitForIdle()
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    /** The backend on this machine (the coin list, the invoice e-mail) and the wallet; MainActivity's home, its Receive tapped for Ether. */
    private fun openReceive(): ActivityController<MainActivity> {
        backend.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            if (path == "/api/v1/utils/invoice/email") emailed = exchange.requestBody.readBytes().decodeToString()
            val result = when (path) {
                "/api/v1/coin" -> "[$ether]"
                "/api/v1/utils/invoice/email" -> if (refuseEmail) null else "{}"
                else -> null
            }
            exchange.answerResult(result)
        }
        backend.startAsAppBackend()
        FakeAndroidKeyStore.install()
        val graph = ApplicationProvider.getApplicationContext<GraphApp>().graph
        runBlocking {
            val wallet = graph.walletManagerProvider.get().pairWallet(
                "Main", "bg", "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about", false,
            )
            graph.coinManagerProvider.get().refreshCoins()
            graph.walletManagerProvider.get().j(setOf(ethereumKey), wallet)
        }
        val controller = launchMainActivity()
        // The home's Receive (the round button above its label), then Ether in its coin sheet.
        assertTrue(shown("Receive"))
        val label = compose.onAllNodesWithText("Receive")[0].fetchSemanticsNode().boundsInWindow
        val controls = compose.onAllNodes(hasClickAction())
        controls[controls.fetchSemanticsNodes().indexOfFirst { it.boundsInWindow.bottom <= label.top && label.center.x in it.boundsInWindow.left..it.boundsInWindow.right }]
            .assertIsEnabled().performSemanticsAction(SemanticsActions.OnClick)
        assertTrue(shown("Ether"))
        tap("Ether")
        settleMainLooper(100, 10) { controller.get().navController.currentDestination?.id == R.id.receiveFragment }
        return controller
    }

    /** The e-mailed PDF's page, as HostPdfDocument writes it (one Flate RGB image), as its pixels' colours by row. */
    private fun emailedPage(): List<IntArray> {
        val pdf = java.util.Base64.getDecoder().decode(Regex("JVBERi0x[A-Za-z0-9+/]*").find(emailed.orEmpty())!!.value)
        val image = Regex("/Subtype /Image /Width (\\d+) /Height (\\d+)[^\n]*\nstream\n").find(String(pdf, Charsets.ISO_8859_1))!!
        val (width, height) = image.groupValues[1].toInt() to image.groupValues[2].toInt()
        val rgb = java.util.zip.InflaterInputStream(pdf.inputStream(image.range.last + 1, pdf.size - image.range.last - 1)).readBytes()
        return List(height) { y -> IntArray(width) { x -> (0..2).fold(0) { c, i -> (c shl 8) or (rgb[(y * width + x) * 3 + i].toInt() and 255) } } }
    }

    /** The WCAG contrast ratio of two colours. */
    private fun contrast(a: Int, b: Int): Double {
        fun luminance(c: Int) = listOf(16, 8, 0).map { ((c shr it) and 255) / 255.0 }
            .map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }.let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] }
        return (maxOf(luminance(a), luminance(b)) + 0.05) / (minOf(luminance(a), luminance(b)) + 0.05)
    }

    private fun close(controller: ActivityController<MainActivity>) {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        ApplicationProvider.getApplicationContext<GraphApp>().graph.databaseProvider.get().endRoomWork()
    }

    /** From the receive screen (or on a new invoice's form, once [opened]): a new invoice of 0.5 with its title and due date, continued to its preview. */
    private fun previewInvoice(opened: Boolean = false) {
        if (!opened) tap("New invoice")
        assertTrue(shown(address))
        type("Title", "Rent")
        tap("Due date: ")
        pickNextYearsDueDate()
        idle()
        type("Amount", "0.5")
        tap("Continue")
        assertTrue(shown("Send by e-mail"))
    }

    /** In the dark theme, the preview's lines read; Share hands its PDF on. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-night")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun thePreviewSharesTheInvoicesPdfThroughTheChooser() {
        val controller = openReceive()
        previewInvoice()
        for (text in listOf("Amount", "0.5 ETH", "Rent")) assertTrue(text, drawnReadably(compose, controller.get(), text))
        // The PDF is made as the preview opens; Share hands it on.
        val cache = controller.get().externalCacheDir ?: controller.get().cacheDir
        settleMainLooper(300, 10) { cache.listFiles().orEmpty().any { it.name.startsWith("Invoice-") } }
        tap("Share")
        val chooser = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/pdf", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.telrivio.wallet.provider", uri.authority)
        val pdf = controller.get().contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        assertEquals("%PDF-1", String(pdf, 0, 6, Charsets.ISO_8859_1))
        close(controller)
    }

    @Test
    fun anInvoiceEmailTheBackendRefusesOpensTheErrorScreen() {
        refuseEmail = true
        val controller = openReceive()
        val nav = controller.get().navController
        previewInvoice()
        tap("Send by e-mail")
        type("E-mail address", "payer@example.com")
        tap("Send")
        settleMainLooper(300, 10) { nav.currentDestination?.id == R.id.errorFragment }
        assertEquals(R.id.errorFragment, nav.currentDestination?.id)
        close(controller)
    }

    @Test
    fun theReceiveScreenShowsTheAddressAndItsQrCodeAndOpensAnInvoice() {
        val controller = openReceive()
        val nav = controller.get().navController
        assertEquals(R.id.receiveFragment, nav.currentDestination?.id)
        assertTrue(shown(address))
        compose.onNodeWithContentDescription("QR code").assertExists()

        tap("New invoice")
        settleMainLooper(100, 10) { nav.currentDestination?.id == R.id.invoiceCreationFragment }
        assertEquals(R.id.invoiceCreationFragment, nav.currentDestination?.id)
        assertTrue(shown(address))

        // The device's Back: the receive screen, with no invoice form left under it; Back again: the home it was opened from.
        controller.get().onBackPressedDispatcher.onBackPressed()
        settleMainLooper(100, 10) { nav.currentDestination?.id == R.id.receiveFragment }
        assertEquals(R.id.receiveFragment, nav.currentDestination?.id)
        assertTrue(runCatching { nav.getBackStackEntry(R.id.invoiceCreationFragment) }.isFailure)
        controller.get().onBackPressedDispatcher.onBackPressed()
        settleMainLooper(100, 10) { nav.currentDestination?.id == R.id.walletFragment }
        assertEquals(R.id.walletFragment, nav.currentDestination?.id)
        close(controller)
    }

    @Test
    fun anInvoiceIsPreviewedAndSentByEmailAndTheNextOneStartsBlank() {
        val controller = openReceive()
        val nav = controller.get().navController
        tap("New invoice")
        assertTrue(shown(address))

        // Without an amount the invoice can't go on.
        type("Title", "Rent")
        tap("Due date: ")
        val picker = pickNextYearsDueDate()
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1
        idle()
        assertTrue(shown("Due date: 05 Jan $year"))
        assertTrue(!picker.isShowing)
        type("Amount", "")
        compose.onNodeWithText("Continue").assertIsNotEnabled()
        type("Amount", "0.5")
        type("Comment", "March")
        tap("Continue")

        // The preview shows the invoice as it will be sent; the e-mail screen sends it to the address typed.
        assertEquals(R.id.invoicePreviewFragment, nav.currentDestination?.id)
        assertTrue(shown("Rent"))
        assertTrue(shown("0.5 ETH"))
        tap("Send by e-mail")
        assertEquals(R.id.invoiceEmailFragment, nav.currentDestination?.id)
        type("E-mail address", "payer@example.com")
        tap("Send")
        settleMainLooper(300, 10) { nav.currentDestination?.id == R.id.invoiceSuccessFragment }
        assertTrue(emailed.orEmpty(), emailed.orEmpty().contains("payer@example.com"))
        // The invoice's PDF, in base64 ("%PDF-1").
        assertTrue(emailed.orEmpty().contains("JVBERi0x"))
        // Its page reads: the text stands out from its ground (WCAG's 4.5:1), and its lines (the amount's label,
        // the amount, the title, the date, the address on two, the comment, labelled as the preview) stay clear of the page's right edge, none cut off.
        val page = emailedPage()
        val counts = page.flatMap { it.asList() }.groupingBy { it }.eachCount()
        val ground = counts.maxBy { it.value }.key
        val text = counts.keys.maxBy { contrast(it, ground) }
        assertTrue("text ${Integer.toHexString(text)} on ${Integer.toHexString(ground)}", contrast(text, ground) >= 4.5)
        val ink = counts.keys.filter { contrast(it, ground) >= 2.0 }.toSet()
        val inked = page.map { row -> row.indices.filter { row[it] in ink } }
        assertTrue(inked.all { it.isEmpty() || it.last() < page[0].size - 40 })
        assertTrue(inked.indices.count { it > 0 && inked[it].isNotEmpty() && inked[it - 1].isEmpty() } >= 7)
        assertEquals(R.id.invoiceSuccessFragment, nav.currentDestination?.id)
        assertTrue(shown("The invoice has been sent"))

        // A new invoice starts from a blank form: neither the last amount nor its title carry over.
        tap("New invoice")
        settleMainLooper(100, 10) { nav.currentDestination?.id == R.id.invoiceCreationFragment }
        assertTrue(shown(address))
        assertEquals(0, compose.onAllNodesWithText("Rent").fetchSemanticsNodes().size)
        assertEquals(0, compose.onAllNodesWithText("0.5").fetchSemanticsNodes().size)
        compose.onNodeWithText("Continue").assertIsNotEnabled()

        // Sent too, its Done ends on the home it was opened from, with no invoice screen left under it.
        previewInvoice(opened = true)
        tap("Send by e-mail")
        type("E-mail address", "payer@example.com")
        tap("Send")
        settleMainLooper(300, 10) { nav.currentDestination?.id == R.id.invoiceSuccessFragment }
        tap("Done")
        settleMainLooper(100, 10) { nav.currentDestination?.id == R.id.walletFragment }
        assertEquals(listOf(R.id.walletFragment), controller.get().backStack)
        close(controller)
    }
}
