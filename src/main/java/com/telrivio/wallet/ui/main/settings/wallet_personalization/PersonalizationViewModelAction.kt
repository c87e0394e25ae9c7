package com.telrivio.wallet.ui.main.settings.wallet_personalization

/** What the personalization screen asks of its view model. */
sealed interface PersonalizationViewModelAction {
    data class UpdateName(val name: String) : PersonalizationViewModelAction
    data class UpdateSelected(val cardImage: String) : PersonalizationViewModelAction
    data class SaveEntity(val walletId: String) : PersonalizationViewModelAction
}
