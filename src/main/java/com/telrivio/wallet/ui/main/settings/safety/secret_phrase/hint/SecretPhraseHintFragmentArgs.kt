package com.telrivio.wallet.ui.main.settings.safety.secret_phrase.hint

import android.os.Bundle
import androidx.navigation.NavArgs

/** The hint screen's argument: the id of the wallet whose phrase it shows. */
data class SecretPhraseHintFragmentArgs(val id: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SecretPhraseHintFragmentArgs {
            bundle.classLoader = SecretPhraseHintFragmentArgs::class.java.classLoader
            val id = requireNotNull(bundle.getString("id")) { "Required argument \"id\" is missing" }
            return SecretPhraseHintFragmentArgs(id)
        }
    }
}
