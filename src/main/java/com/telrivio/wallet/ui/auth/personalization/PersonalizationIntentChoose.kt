/*
 * User intent carrying the chosen background string; toString prints it as
 * Choose(chosenBackground=...).
 */
package com.telrivio.wallet.ui.auth.personalization

import com.walletconnect.UserIntent

data class PersonalizationIntentChoose(val chosenBackground: String) :
    UserIntent<PersonalizationEvent, PersonalizationState> {
    override fun toString(): String = "Choose(chosenBackground=$chosenBackground)"
}
