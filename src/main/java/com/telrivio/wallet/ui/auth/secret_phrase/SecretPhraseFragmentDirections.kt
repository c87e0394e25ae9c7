/*
 * Builds the navigation action from the secret-phrase screen to backup confirmation, packing
 * wallet name, background and phrase into a Bundle under fixed keys.
 */
package com.telrivio.wallet.ui.auth.secret_phrase

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telrivio.wallet.R

object SecretPhraseFragmentDirections {
    private data class ActionSecretPhraseFragmentToConfirmBackupFragment(
        val walletName: String,
        val background: String,
        val phrase: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_secretPhraseFragment_to_confirmBackupFragment

        /**
         * A new Bundle is built on every read; wallet_name and background use the same keys that
         * SecretPhraseFragmentArgs reads back.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("wallet_name", this.walletName)
                result.putString("background", this.background)
                result.putString("phrase", this.phrase)
                return result
            }
    }

    /**
     * Exposes the private data class only as NavDirections, so callers see just the action id and
     * the arguments.
     */
    fun actionSecretPhraseFragmentToConfirmBackupFragment(
        walletName: String,
        background: String,
        phrase: String
    ): NavDirections = ActionSecretPhraseFragmentToConfirmBackupFragment(walletName, background, phrase)
}
