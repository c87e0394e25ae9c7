/*
 * Defines the auth graph's action to the PIN screen, carrying a PinType and a request string; a()
 * packs both into a Bundle, and b() returns the action id.
 */
package com.telrivio.wallet

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.ui.auth.pin.PinType
import com.walletconnect.nv7
import java.io.Serializable

class NavAuthGraphDirections private constructor() {
  internal data class OpenPinFragment(
    public val type: PinType,
    public val request: String
  ) : nv7 {
    private val actionId: Int = R.id.openPinFragment

    public override fun a(): Bundle {
      val result = Bundle()
      // The check is on the PinType class rather than the value, so every call takes the same
      // branch, and the exception fires only if PinType is neither Parcelable nor Serializable.
      if (Parcelable::class.java.isAssignableFrom(PinType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PinType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      } else {
        throw UnsupportedOperationException(PinType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("request", this.request)
      return result
    }

    public override fun b(): Int = actionId
  }
}
