package com.telrivio.wallet.ui.auth.personalization

import com.walletconnect.jxb
import com.walletconnect.kb5
import com.walletconnect.ko5
import com.walletconnect.q82

data class PersonalizationState(
    val cards: ko5<String>,
    val walletId: String,
    val walletTitle: String,
    val walletBackground: String,
    val inputText: jxb,
    val isInput: Boolean,
    // The names the changes and the screen give the name, its field and the card picked.
    val walletName: String = walletTitle,
    val input: jxb = inputText,
    val chosenBackground: String = walletBackground,
    // The names UiUtils' reducePersonalization gives: whether the name is being edited, its field.
    val isEditing: Boolean = false,
    val walletNameInput: jxb = input,
)  {
    companion object {
        /**
         * Ten card backgrounds as package:drawable/name identifiers; the first, card_green, is
         * also the background the view model starts with.
         */
        val listCards = kb5.J0(
                q82.f(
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
            )
        )
    }
}
