package com.walletconnect

import com.telrivio.wallet.ui.auth.personalization.PartialStateChangeInputWalletNameInput
import com.telrivio.wallet.ui.auth.personalization.PartialStateChangeSaverSaveSuccess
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

/** The personalization's intents and changes that SwitchingFlowCollector3 passes on (modes 10, 12, 15, 17); the screen sends none of them. */
object PersonalizationInitOut

object SaveRequested

object PersonalizationReady

object SaveDone

/** The personalization screen's arguments: whether the user restores a wallet ("isRestore"), else creates one. */
data class fv8(val isRestore: Boolean) : androidx.navigation.NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: android.os.Bundle): fv8 = fv8(bundle.getBoolean("isRestore", false))
    }
}
