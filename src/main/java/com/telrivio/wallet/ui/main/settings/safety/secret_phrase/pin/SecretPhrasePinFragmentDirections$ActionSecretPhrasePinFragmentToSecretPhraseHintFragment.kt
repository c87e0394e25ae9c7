/*
 * Navigation action that carries an id: a() packs it into a Bundle under the key "id", and b()
 * returns the action's resource id.
 */
package com.telrivio.wallet.ui.main.settings.safety.secret_phrase.pin

import android.os.Bundle
import com.telrivio.wallet.R
import com.walletconnect.nv7

/**
 * As a data class, two actions with the same id compare equal.
 */
internal data class `SecretPhrasePinFragmentDirections$ActionSecretPhrasePinFragmentToSecretPhraseHintFragment`(val id: String) : nv7 {
    private val actionId = R.id.action_secretPhrasePinFragment_to_secretPhraseHintFragment

    override fun a() = Bundle().apply { putString("id", id) }

    override fun b() = actionId

    // Reports the short action name
    override fun toString() = "ActionSecretPhrasePinFragmentToSecretPhraseHintFragment(id=$id)"
}
