/*
 * User intent carrying an AmountValue input for personalization; toString prints it as
 * Input(input=...).
 */
package com.telrivio.wallet.ui.auth.personalization

import com.walletconnect.AmountValue
import com.walletconnect.UserIntent

data class PersonalizationIntentInput(val input: AmountValue) :
    UserIntent<PersonalizationEvent, PersonalizationState> {
    override fun toString(): String = "Input(input=$input)"
}
