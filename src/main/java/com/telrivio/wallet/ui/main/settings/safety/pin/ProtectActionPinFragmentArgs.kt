/*
 * Reads the PIN screen's two arguments from a navigation Bundle: the Serializable PinType under
 * "type" and the request key under "request". A missing or null value of either throws
 * IllegalArgumentException.
 */
package com.telrivio.wallet.ui.main.settings.safety.pin

import android.os.Bundle
import androidx.navigation.NavArgs
import com.telrivio.wallet.ui.auth.pin.PinType

/** The protect-action PIN screen's arguments: its PIN type, and the request key its result goes under ("request"). */
data class ProtectActionPinFragmentArgs(val type: PinType, val requestKey: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProtectActionPinFragmentArgs {
            bundle.classLoader = ProtectActionPinFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val type = requireNotNull(bundle.getSerializable("type") as PinType?) { "Required argument \"type\" is missing" }
            val requestKey = requireNotNull(bundle.getString("request")) { "Required argument \"request\" is missing" }
            return ProtectActionPinFragmentArgs(type, requestKey)
        }
    }
}
