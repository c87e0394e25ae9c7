package com.telrivio.wallet.ui.auth.personalization

import android.os.Bundle
import androidx.navigation.NavDirections
import com.walletconnect.BooleanSink
import com.walletconnect.fv8
import com.walletconnect.jxb

// What the new wallet's personalization screen tells its view model, the state by the names the
// screen reads, and where it goes once the name and card are kept.

/** The personalization screen's events. */
sealed class PersonalizationActionEvent {
    /** A card picked (its drawable identifier). */
    data class BackgroundSelected(val background: String) : PersonalizationActionEvent()

    /** The wallet's name typed. */
    data class NameChanged(val name: String) : PersonalizationActionEvent()

    /** Continue with the name and card of [state]. */
    data class Authenticate(val state: PersonalizationState) : PersonalizationActionEvent()
}

/** The personalization's intents, as SwitchingFlowCollector3 and SwitchedFunction name them. */
class PersonalizationIntent private constructor() {
    typealias Choose = PersonalizationIntentChoose
    typealias Input = PersonalizationIntentInput
    typealias Continue = PersonalizationIntentContinue
}

/** The events the personalization's intents belong to. */
typealias PersonalizationEvent = PersonalizationActionEvent

/** Turns the screen's event into the view model's intent. */
fun PersonalizationViewModel.viewEvent(event: PersonalizationActionEvent) = onIntent(
    when (event) {
        is PersonalizationActionEvent.BackgroundSelected -> PersonalizationIntentChoose(event.background)
        is PersonalizationActionEvent.NameChanged ->
            PersonalizationIntentInput(jxb(event.name, BooleanSink.range(event.name.length, event.name.length), 0))
        is PersonalizationActionEvent.Authenticate ->
            PersonalizationIntentContinue(WalletPersonalization(event.state.walletId, event.state.walletName, event.state.chosenBackground))
    }
)

fun PersonalizationState.getCards() = cards

fun PersonalizationState.getWalletName() = walletName

fun PersonalizationState.getWalletBackground() = chosenBackground

/**
 * Where the personalization's one-off event leads: once kept (SaveSuccess), on to the restore screen
 * when the user restores a wallet (the screen's isRestore argument), else to the new wallet's secret
 * phrase, with the name and card; nowhere for any other event.
 */
fun personalizationDirections(event: Any, arguments: Bundle?): NavDirections? {
    if (event !is PersonalizationSaveSuccess) return null
    val personalization = event.personalization
    return if (fv8.fromBundle(arguments ?: Bundle()).isRestore) {
        PersonalizationDirections.toRestoreFragment(personalization.walletTitle, personalization.walletBackground)
    } else {
        PersonalizationDirections.toSecretPhraseFragment(personalization.walletTitle, personalization.walletBackground)
    }
}
