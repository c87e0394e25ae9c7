/*
 * Holds what the personalization screen shows: the card choices, the wallet's id, title and chosen
 * background, the name field's input value, and whether input is active.
 */
package com.telrivio.wallet.ui.main.settings.wallet_personalization

import com.walletconnect.AmountValue
import com.walletconnect.ListWrapper
import com.walletconnect.toListWrapper

data class WalletPersonalizationState(
    val cards: ListWrapper<String>,
    val walletId: String,
    val walletTitle: String,
    val walletBackground: String,
    val inputText: AmountValue,
    val isInput: Boolean,
) {
    /** The card the screen shows as chosen: the wallet's background. */
    val selectedCard: String get() = walletBackground

    /** The name the screen's text field shows: the wallet's title. */
    val walletName: String get() = walletTitle

    companion object {
        /**
         * Ten card backgrounds given as strings of the form package:drawable/name, shared by every
         * state through cards. The view model's initial state uses the first, card_green, as its
         * background.
         */
        val listCards = listOf(
            "com.telrivio.wallet:drawable/card_green",
            "com.telrivio.wallet:drawable/card_blue",
            "com.telrivio.wallet:drawable/card_red",
            "com.telrivio.wallet:drawable/card_violet",
            "com.telrivio.wallet:drawable/card_yellow",
            "com.telrivio.wallet:drawable/card_violet_dark",
            "com.telrivio.wallet:drawable/card_orange",
            "com.telrivio.wallet:drawable/card_pink",
            "com.telrivio.wallet:drawable/card_aqua",
            "com.telrivio.wallet:drawable/card_dark"
        ).toListWrapper()
    }
}
