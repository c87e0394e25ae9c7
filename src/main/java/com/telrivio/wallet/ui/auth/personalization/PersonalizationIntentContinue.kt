/*
 * User intent carrying a WalletPersonalization, typed to PersonalizationEvent and
 * PersonalizationState; toString prints Continue.
 */
package com.telrivio.wallet.ui.auth.personalization

import com.walletconnect.UserIntent

data class PersonalizationIntentContinue(val personalization: WalletPersonalization) :
    UserIntent<PersonalizationEvent, PersonalizationState> {
    override fun toString(): String = "Continue(personalization=$personalization)"
}
