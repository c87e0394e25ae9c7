/*
 * Folds the screen's intents into a StateFlow of WalletPersonalizationState: each intent type maps
 * to a reducer, and scan applies the reducers in arrival order to the previous state. onAction
 * dispatches intents for name and card changes and hands saves to WalletPersonalizationAction
 * together with the current state. The flow is started eagerly in the view model's scope, so
 * intents are reduced even when nothing collects the state.
 */
package com.telrivio.wallet.ui.main.settings.wallet_personalization

import com.walletconnect.AmountValue
import com.walletconnect.IntentChannel
import com.walletconnect.Tracker
import com.walletconnect.ViewModelScopes
import com.walletconnect.Wallet
import com.walletconnect.WalletManager
import com.walletconnect.DisableInputIntent
import com.walletconnect.EnableInputIntent
import com.walletconnect.WalletPersonalizationAction
import com.walletconnect.createOrUpdateWallet
import com.walletconnect.currentWalletId
import com.walletconnect.getWallets
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn

class WalletPersonalizationViewModel(
    val walletManager: WalletManager,
    tracker: Tracker,
) : IntentChannel() {
    /**
     * Begins at the initial state and then holds each result of the scan; only init assigns it.
     */
    val state: StateFlow<WalletPersonalizationState>

    init {
        // The starting state offers every card, has card_green as background and input inactive,
        // until an Initial intent fills in the wallet's fields.
        val initialState = WalletPersonalizationState(
            cards = WalletPersonalizationState.listCards,
            walletId = "",
            walletTitle = "",
            walletBackground = "com.telrivio.wallet:drawable/card_green",
            inputText = AmountValue(),
            isInput = false,
        )

        // Each flow below filters these intents by type, and every reducer is passed to onReducer
        // before scan applies it. For example, Input with text Savings followed by Choose
        // card_blue gives walletTitle Savings, isInput true and walletBackground card_blue.
        val intents = shareIntents(intentFlow)

        // Every intent is mapped to a reducer that is applied to the previous state
        state = merge(
            intents.filterIsInstance<WalletPersonalizationIntent.Initial>().map { item ->
                { current: WalletPersonalizationState ->
                    current.copy(
                        walletId = item.personalization.walletId,
                        walletTitle = item.personalization.walletTitle,
                        walletBackground = item.personalization.walletBackground
                    )
                }
            },
            intents.filterIsInstance<WalletPersonalizationIntent.Input>().map { item ->
                { current: WalletPersonalizationState ->
                    current.copy(walletTitle = item.input.text, inputText = item.input, isInput = true)
                }
            },
            intents.filterIsInstance<EnableInputIntent>().map { { current: WalletPersonalizationState -> current.copy(isInput = true) } },
            intents.filterIsInstance<DisableInputIntent>().map { { current: WalletPersonalizationState -> current.copy(isInput = false) } },
            intents.filterIsInstance<WalletPersonalizationIntent.Choose>().map { item ->
                { current: WalletPersonalizationState ->
                    current.copy(walletBackground = item.chosenBackground)
                }
            },
            intents.filterIsInstance<WalletPersonalizationIntent.SaveChanges>().map { item ->
                if (item.personalization.walletId in walletManager.currentWalletId) {
                    // For an id found in currentWalletId, the stored wallet with that id is copied
                    // with the new name and background. If no stored wallet matches, nothing is
                    // written.
                    walletManager.getWallets.find { it.id == item.personalization.walletId }
                        ?.let {
                            val updatedWallet = it.copy(
                                name = item.personalization.walletTitle,
                                background = item.personalization.walletBackground
                            )
                            walletManager.createOrUpdateWallet(updatedWallet)
                        }

                } else {
                    // Any other id creates a new Wallet from the personalization's id, title and
                    // background.
                    walletManager.createOrUpdateWallet(
                        Wallet(
                            id = item.personalization.walletId,
                            name = item.personalization.walletTitle,
                            background = item.personalization.walletBackground
                        )
                    )
                }
                // The save runs inside map, once for each SaveChanges the eager collection
                // reaches. SaveSuccess is sent whether or not a stored wallet matched, and the
                // identity reducer leaves the state unchanged.
                sendSingleEvent(
                    WalletPersonalizationSingleEvent.SaveSuccess(
                        personalization = item.personalization
                    )
                )
                { current: WalletPersonalizationState -> current }
            },
        )
            .onEach { reducer -> onReducer(reducer) }
            .scan(initialState) { current, reducer -> reducer(current) }
            .stateIn(ViewModelScopes.of(this), SharingStarted.Eagerly, initialState)
    }

    /** The screen's actions, as the intents the state is built from. */
    fun onAction(action: PersonalizationViewModelAction) {
        // The save is the first commit's save action over the current state.
        if (action is PersonalizationViewModelAction.SaveEntity) return WalletPersonalizationAction({ intent: Any -> dispatch(intent) }, state.value).performAction()
        // Name edits become Input intents carrying an AmountValue of the new name, and card picks
        // become Choose intents carrying the card's image string.
        dispatch(
            when (action) {
                is PersonalizationViewModelAction.UpdateName -> WalletPersonalizationIntent.Input(AmountValue(action.name))
                is PersonalizationViewModelAction.UpdateSelected -> WalletPersonalizationIntent.Choose(action.cardImage)
                is PersonalizationViewModelAction.SaveEntity -> return
            }
        )
    }
}
