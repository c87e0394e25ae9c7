/*
 * Checks the generated navigation directions out of the personalization screen. For each route it
 * verifies the action id. It also checks that the action's argument bundle reads back, through the
 * target screen's generated args class, to the same wallet name and card resource string.
 * assertEquals compares the args objects by value, field by field.
 */
package com.telrivio.wallet.ui.auth.personalization

import com.telrivio.wallet.R
import com.telrivio.wallet.ui.auth.restore.RestoreFragmentArgs
import com.telrivio.wallet.ui.auth.secret_phrase.SecretPhraseFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** After personalization the chosen name and card travel to the restore or secret-phrase screen. */
@RunWith(RobolectricTestRunner::class)
class PersonalizationDirectionsTest {

    @Test
    fun restoreRouteCarriesNameAndCardToRestoreScreen() {
        // The card travels as a resource-name string of the form package:type/name, not as a
        // resource id.
        val action = PersonalizationDirections.toRestoreFragment("Main", "com.telrivio.wallet:drawable/card_blue")
        assertEquals(R.id.action_personalizationFragment_to_restoreFragment, action.actionId)
        assertEquals(
            RestoreFragmentArgs("Main", "com.telrivio.wallet:drawable/card_blue"),
            RestoreFragmentArgs.fromBundle(action.arguments)
        )
    }

    @Test
    fun newWalletRouteCarriesNameAndCardToSecretPhraseScreen() {
        // This is the new-wallet route, so its arguments are read back through
        // SecretPhraseFragmentArgs instead.
        val action = PersonalizationDirections.toSecretPhraseFragment("Savings", "com.telrivio.wallet:drawable/card_dark")
        assertEquals(R.id.action_personalizationFragment_to_secretPhraseFragment, action.actionId)
        assertEquals(
            SecretPhraseFragmentArgs("Savings", "com.telrivio.wallet:drawable/card_dark"),
            SecretPhraseFragmentArgs.fromBundle(action.arguments)
        )
    }
}
