package com.walletconnect

import com.telrivio.wallet.ui.auth.restore.RestoreViewModel
import kotlinx.coroutines.CoroutineScope

// The restore (import) screen's events and its restore job, by the names its view model gives them.

/** What the restore screen tells its view model. */
abstract class vw9

/** The screen opens its file chooser: the app leaves for it (see [SettingsManager.E]). */
class sw9 : vw9()

/**
 * Restore: [a] true restores the phrase entered as the wallet [b] with card background [c]; false
 * only shows the loading while the screen gets ready to.
 */
typealias tw9 = ContinueState
val ContinueState.a: Boolean get() = hasWallet
val ContinueState.b: String get() = walletName
val ContinueState.c: String get() = background

/** The restore has been handled: the loading ends. */
class uw9 : vw9() {
    companion object {
        @JvmField
        val a = uw9()
    }
}

/** The phrase's sources, as the view model imports them. */
object RestoreEvent {
    typealias Input = com.telrivio.wallet.ui.auth.restore.RestoreEvent.Input
    typealias PasteFromClipBoard = com.telrivio.wallet.ui.auth.restore.RestoreEvent.PasteFromClipBoard
    typealias PasteFromQr = com.telrivio.wallet.ui.auth.restore.RestoreEvent.PasteFromQr
    typealias PasteFromFile = com.telrivio.wallet.ui.auth.restore.RestoreEvent.PasteFromFile
}

/**
 * The restore of the phrase's words as the wallet [walletName] with [background]. When the app has
 * a wallet already, the new one is made here (imported) and the screen goes back to the app; for
 * the first wallet the PIN screen makes it once a PIN is set, so only [RestoreViewModel.hasWallet]
 * is told. Then [RestoreViewModel.walletCreated] tells the screen to move on.
 */
fun hx9(viewModel: RestoreViewModel, walletName: String, background: String, unused: Any?): suspend CoroutineScope.() -> Unit = {
    val hasWallet = viewModel.preferencesManager.hasWallet.get()
    if (hasWallet) {
        viewModel.walletFactory.createWallet(walletName, background, viewModel.phraseWords.joinToString(" "), true)
    }
    viewModel.hasWallet.value = hasWallet
    viewModel.walletCreated.value = true
}
