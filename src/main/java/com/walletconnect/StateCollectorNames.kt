package com.walletconnect

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendState
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The names StateCollector's kinds read. Kind 1 (the chat's send opened on its peer, zp1) reads the
// send view model; kind 0 is Compose animation's exit check (a produceState over a transition);
// kind 2 tracks a press.

/** The send's screen state, as kind 1 names it. */
val SendViewModel.sendState get() = uiState

/** The coin sent, as kind 1 names it. */
val SendViewModel.selectedCoinKey get() = coinKeyState

val SendState.coinDetails: CoinDetails? get() = coin

val CoinDetails.coinKey get() = key_2

/** The coin a send opened on a bare address falls back to: Ether, as [InitByAddress] sets it. */
object CoinKeyDefaults {
    val FALLBACK get() = ethereumKey
}

/** Kind 0's produced state, its dispose check and the transition it watches. */
typealias WritableValue = androidx.compose.runtime.MutableState<Boolean>
typealias ReadableValue = androidx.compose.runtime.State<*>
typealias StateTransition = androidx.compose.animation.core.Transition<*>

fun StateTransition.currentState(): Any? = currentState
fun StateTransition.targetState(): Any? = targetState

/** Kind 2's interactions: a press starts, a release ends it. */
typealias UiInteraction = androidx.compose.foundation.interaction.Interaction
typealias PressStart = androidx.compose.foundation.interaction.PressInteraction.Press
typealias PressEnd = androidx.compose.foundation.interaction.PressInteraction.Release

/** Whether a press is held, set and cleared by kind 2. */
class PressFlag {
    var isSet = false
}

/** Who the press belongs to, and what it calls. */
interface PressOwner
interface PressCallback

/**
 * What kind 2 launches when a press starts, with its owner, flag and callback. What it does with
 * them no file shows, and nothing starts kind 2: it keeps them and does nothing.
 */
class PressedTask(
    val owner: PressOwner,
    val flag: PressFlag,
    val callback: PressCallback,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = Unit
}
