package com.telrivio.wallet.ui.main.settings.safety.secret_phrase.pin

import android.os.Bundle
import androidx.navigation.NavArgs
import com.telrivio.wallet.ui.auth.pin.PinType

/** The secret phrase PIN screen's arguments: its PIN type and the id of the wallet whose phrase it guards. */
data class SecretPhrasePinFragmentArgs(val type: PinType, val id: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SecretPhrasePinFragmentArgs {
            bundle.classLoader = SecretPhrasePinFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val type = requireNotNull(bundle.getSerializable("type") as PinType?) { "Required argument \"type\" is missing" }
            val id = requireNotNull(bundle.getString("id")) { "Required argument \"id\" is missing" }
            return SecretPhrasePinFragmentArgs(type, id)
        }
    }
}
