/*
 * Describes the navigation action from the restore screen to the PIN screen, carrying the pin
 * type, restore flag, recovery phrase, wallet name and background. a() packs these fields into a
 * Bundle under fixed string keys, and b() returns the action's resource id.
 */
package com.telrivio.wallet.ui.auth.restore

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.auth.pin.PinType
import com.walletconnect.nv7
import java.io.Serializable

class RestoreFragmentDirections private constructor() {
  internal data class ActionRestoreFragmentToPinFragment(
    val type: PinType,
    val isRestore: Boolean = true,
    val phrase: String,
    val walletName: String,
    val background: String,
  ) : nv7 {
    private val actionId: Int = R.id.action_restoreFragment_to_pinFragment

    @SuppressWarnings("CheckResult")
    override fun a(): Bundle {
      val result = Bundle()
      // PinType is checked at runtime, and Parcelable takes priority over Serializable. A type
      // that is neither makes every call to a() throw UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(PinType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PinType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      } else {
        throw UnsupportedOperationException(PinType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isRestore", this.isRestore)
      result.putString("phrase", this.phrase)
      result.putString("walletName", this.walletName)
      result.putString("background", this.background)
      return result
    }

    override fun b(): Int = actionId
  }
}
