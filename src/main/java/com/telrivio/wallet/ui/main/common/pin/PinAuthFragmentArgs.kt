package com.telrivio.wallet.ui.main.common.pin

import android.os.Bundle
import androidx.navigation.NavArgs
import com.telrivio.wallet.ui.auth.pin.PinType

/**
 * The main graph's PIN screen arguments (NavMainGraphDirections.openPinFragment): the PIN type and
 * the key under which the verified result goes back to the screen that asked ("request").
 */
data class PinAuthFragmentArgs(val type: PinType, val requestKey: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PinAuthFragmentArgs {
            bundle.classLoader = PinAuthFragmentArgs::class.java.classLoader
            val type = bundle.getSerializable("type") as PinType?
                ?: throw IllegalArgumentException("Required argument \"type\" is missing or null")
            val request = bundle.getString("request")
                ?: throw IllegalArgumentException("Required argument \"request\" is missing or null")
            return PinAuthFragmentArgs(type, request)
        }
    }
}
