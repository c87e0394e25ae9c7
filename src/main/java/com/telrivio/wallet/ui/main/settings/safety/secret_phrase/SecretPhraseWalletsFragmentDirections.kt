/*
 * Builds the two navigation actions leading out of the secret-phrase wallet list. One goes to the
 * PIN screen and carries a PinType and a wallet id; the other goes to the hint screen and carries
 * only the id. The class constructor and both data classes are private, so the companion factories
 * are the only way to create the actions, and each returns the NavDirections interface.
 */
package com.telrivio.wallet.ui.main.settings.safety.secret_phrase

import android.os.Bundle
import android.os.Parcelable
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.auth.pin.PinType
import com.walletconnect.NavDirections
import java.io.Serializable

class SecretPhraseWalletsFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with equal type and id compare equal.
   */
  private data class ActionSecretPhraseWalletsFragmentToSecretPhrasePinFragment(
    val type: PinType,
    val id: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_secretPhraseWalletsFragment_to_secretPhrasePinFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check looks at the PinType class, so every call takes the same branch. If PinType is
        // neither Parcelable nor Serializable, the exception is thrown when arguments is read, not
        // when the action is created.
        if (Parcelable::class.java.isAssignableFrom(PinType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PinType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          @Suppress("UNCHECKED_CAST")
          throw UnsupportedOperationException("${PinType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // The keys "type" and "id" are what a receiver reads these values back under.
        result.putString("id", this.id)
        return result
      }
  }

  private data class ActionSecretPhraseWalletsFragmentToSecretPhraseHintFragment(
    val id: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_secretPhraseWalletsFragment_to_secretPhraseHintFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  companion object {
    fun actionSecretPhraseWalletsFragmentToSecretPhrasePinFragment(type: PinType, id: String):
        NavDirections = ActionSecretPhraseWalletsFragmentToSecretPhrasePinFragment(type, id)

    fun actionSecretPhraseWalletsFragmentToSecretPhraseHintFragment(id: String): NavDirections =
        ActionSecretPhraseWalletsFragmentToSecretPhraseHintFragment(id)
  }
}
