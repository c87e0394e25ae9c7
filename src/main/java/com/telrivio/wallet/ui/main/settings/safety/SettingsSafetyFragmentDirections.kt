/*
 * Builds the navigation action from the safety settings screen to the PIN screen, carrying a
 * PinType and a request string. Both constructors are private, so the companion function is the
 * only way to create the action.
 */
package com.telrivio.wallet.ui.main.settings.safety

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.auth.pin.PinType
import java.io.Serializable

class SettingsSafetyFragmentDirections private constructor() {
  private data class ActionSettingsSafetyFragmentToProtectPinFragment(
    public val type: PinType,
    public val request: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_settingsSafetyFragment_to_protectPinFragment

    /**
     * The casts run only after isAssignableFrom confirms PinType implements that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments.
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PinType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PinType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // Any enum takes the Serializable branch, because Java enums are Serializable.
          throw UnsupportedOperationException(PinType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("request", this.request)
        return result
      }
  }

  public companion object {
    public fun actionSettingsSafetyFragmentToProtectPinFragment(type: PinType,
        request: String): NavDirections = ActionSettingsSafetyFragmentToProtectPinFragment(type,
        request)
  }
}
