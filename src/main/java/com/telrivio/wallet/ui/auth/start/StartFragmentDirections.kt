/*
 * Defines the navigation action from the start screen to the PIN screen. The factory takes a
 * PinType and returns an nv7 whose b() gives the action id and whose a() packs the arguments into
 * a Bundle. Only type is supplied by the factory, so isRestore, phrase, walletName and background
 * keep their defaults.
 */
package com.telrivio.wallet.ui.auth.start

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.auth.pin.PinType
import com.walletconnect.nv7
import java.io.Serializable

object StartFragmentDirections {
    public fun actionStartFragmentToPinFragment(type: PinType): nv7 =
        ActionStartFragmentToPinFragment(type)

    private data class ActionStartFragmentToPinFragment(
        public val type: PinType,
        public val isRestore: Boolean = false,
        public val phrase: String = "",
        public val walletName: String = "",
        public val `background`: String = "",
    ) : nv7 {
        private val actionId: Int = R.id.action_startFragment_to_pinFragment

        public override fun b(): Int = actionId

        @Suppress("CheckResult")
        public override fun a(): Bundle {
            val result = Bundle()
            // The check is made on the PinType class, not on the instance, so every call takes the
            // same branch. Parcelable is chosen if PinType implements both interfaces, and if it
            // implements neither, every a() call throws.
            if (Parcelable::class.java.isAssignableFrom(PinType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PinType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                throw UnsupportedOperationException(PinType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Each key matches its property name, and these four values are written on every call,
            // defaults included.
            result.putBoolean("isRestore", this.isRestore)
            result.putString("phrase", this.phrase)
            result.putString("walletName", this.walletName)
            result.putString("background", this.`background`)
            return result
        }
    }
}
