/*
 * Describes the move from backup confirmation to PIN entry: the companion's factory wraps the PIN
 * type, phrase, wallet name and background in a private data class, whose a() packs them into a
 * Bundle keyed by field name and whose b() returns the action id.
 */
package com.telrivio.wallet.ui.auth.confirm_backup

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.auth.pin.PinType
import com.walletconnect.nv7
import java.io.Serializable

class ConfirmBackupFragmentDirections private constructor() {
    /**
     * Only the companion factory builds this, and it never passes isRestore, so the bundle always
     * carries false for that key.
     */
    private data class ActionConfirmBackupFragmentToPinFragment(
        val type: PinType,
        private val isRestore: Boolean = false,
        private val phrase: String,
        private val walletName: String,
        private val background: String
    ) : nv7 {
        private val actionId: Int = R.id.action_confirmBackupFragment_to_pinFragment

        override fun a(): Bundle {
            val result = Bundle()
            // The check is made on the PinType class, not on the instance: an enum that is not
            // Parcelable takes the Serializable branch, and a type that is neither makes a()
            // throw.
            if (Parcelable::class.java.isAssignableFrom(PinType::class.java)) {
                result.putParcelable("type", type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PinType::class.java)) {
                result.putSerializable("type", type as Serializable)
            } else {
                throw UnsupportedOperationException(
                    PinType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putBoolean("isRestore", isRestore)
            result.putString("phrase", phrase)
            result.putString("walletName", walletName)
            result.putString("background", background)
            return result
        }

        override fun b(): Int = actionId
    }

    companion object {
        /** On to PIN creation with the phrase checked, the wallet's name and its background. */
        fun actionConfirmBackupFragmentToPinFragment(type: PinType, phrase: String, walletName: String, background: String): nv7 =
            ActionConfirmBackupFragmentToPinFragment(type, phrase = phrase, walletName = walletName, background = background)
    }
}
