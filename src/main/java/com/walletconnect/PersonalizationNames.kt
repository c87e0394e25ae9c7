package com.walletconnect

import com.telrivio.wallet.ui.auth.personalization.PartialStateChangeInputWalletNameInput
import com.telrivio.wallet.ui.auth.personalization.PartialStateChangeSaverSaveSuccess
import com.telrivio.wallet.ui.auth.personalization.PartialStateChangeWalletBackgroundChosenBackground
import com.telrivio.wallet.ui.auth.personalization.PersonalizationIntentChoose
import com.telrivio.wallet.ui.auth.personalization.PersonalizationIntentContinue
import com.telrivio.wallet.ui.auth.personalization.PersonalizationIntentInput
import com.telrivio.wallet.ui.auth.personalization.PersonalizationSaveSuccess
import com.telrivio.wallet.ui.auth.personalization.PersonalizationState
import com.telrivio.wallet.ui.auth.personalization.PersonalizationViewModel

// The new wallet's personalization (PersonalizationViewModel) by the names its files give: the
// changes' side effect mv8.

/** A one-off event of a screen's view model (the personalization's SaveSuccess). */
interface ViewStateSource

/**
 * The personalization's changes as they pass (onEach): a saved personalization goes to the screen
 * as its one-off SaveSuccess (it moves on with the name and card).
 */
class mv8(private val viewModel: PersonalizationViewModel, private val completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(change: Any?) {
        if (change is PartialStateChangeSaverSaveSuccess) viewModel.events.send(PersonalizationSaveSuccess(change.personalization))
    }
}

/** The personalization's intents of one kind and their changes: 8 Continue, 9 Choose, 10 Input. */
internal fun personalizationFlow(source: kotlinx.coroutines.flow.Flow<*>, kind: Int): kotlinx.coroutines.flow.Flow<Any?>? = when (kind) {
    8 -> source.filterIsInstanceOf<PersonalizationIntentContinue>()
    9 -> source.filterIsInstanceOf<PersonalizationIntentChoose>()
    10 -> source.filterIsInstanceOf<PersonalizationIntentInput>()
    14 -> source.mapAny { PartialStateChangeWalletBackgroundChosenBackground((it as PersonalizationIntentChoose).chosenBackground) }
    15 -> source.mapAny { PartialStateChangeInputWalletNameInput((it as PersonalizationIntentInput).input) }
    // The screen sends no intents of kinds 11 to 13 (so none reach 16 to 18).
    11, 12, 13, 16, 17, 18 -> kotlinx.coroutines.flow.emptyFlow()
    else -> null
}

private inline fun <reified T> kotlinx.coroutines.flow.Flow<*>.filterIsInstanceOf(): kotlinx.coroutines.flow.Flow<Any?> =
    kotlinx.coroutines.flow.flow { collect { if (it is T) emit(it) } }

private fun kotlinx.coroutines.flow.Flow<*>.mapAny(transform: (Any?) -> Any?): kotlinx.coroutines.flow.Flow<Any?> =
    kotlinx.coroutines.flow.flow { collect { emit(transform(it)) } }

/** The personalization screen's arguments: whether the user restores a wallet ("isRestore"), else creates one. */
data class fv8(val isRestore: Boolean) : androidx.navigation.NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: android.os.Bundle): fv8 = fv8(bundle.getBoolean("isRestore", false))
    }
}
