package com.telrivio.wallet.ui.auth.restore

import androidx.compose.runtime.Composer
import com.walletconnect.ChangedFlagsUtils
import com.walletconnect.g15
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The restore screen's names that its fragment and collector read in this package.

/** The phrase shown in the input. */
fun RestoreState.c(): String = pasteText

/** Whether the restore is under way (the progress indicator shows). */
fun RestoreState.b(): Boolean = loading

/** The screen's navigation arguments: the new wallet's name and card background. */
val RestoreFragment.navArgs: RestoreFragmentArgs
    get() = navArgsLazy.value as RestoreFragmentArgs

/**
 * The restore screen's effect, run again for each new state: once the wallet is made, the
 * collector moves on (to the app, or to the PIN set-up with the phrase) and tells the screen.
 */
class RestoreScreenEffect(
    private val state: RestoreState,
    private val fragment: RestoreFragment,
    private val onEvent: g15?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WalletCreatedCollector(state, fragment) { onEvent?.invoke(it) }.run()
    }
}

/** Re-runs the phrase input with its text and handler on recomposition. */
class PhraseInputRestart(
    private val changed: Int,
    private val fragment: RestoreFragment,
    private val text: String?,
    private val onTextChanged: g15?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        fragment.PhraseInput(ChangedFlagsUtils.updateChangedFlags(changed or 1), composer, text, onTextChanged)
}
