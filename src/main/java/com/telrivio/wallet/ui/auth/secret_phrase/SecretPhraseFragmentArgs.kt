/*
 * Rebuilds the fragment's typed arguments from a Bundle and requires both wallet_name and
 * background to be non-null strings; the fragment's navArgs delegate reads its arguments through
 * fromBundle.
 */
package com.telrivio.wallet.ui.auth.secret_phrase

import android.os.Bundle
import androidx.navigation.NavArgs

data class SecretPhraseFragmentArgs(
  val walletName: String,
  val background: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SecretPhraseFragmentArgs {
      // Sets the class loader so the bundle unparcels its contents with this app's classes.
      bundle.setClassLoader(SecretPhraseFragmentArgs::class.java.classLoader)
      val __walletName : String?
      if (bundle.containsKey("wallet_name")) {
        __walletName = bundle.getString("wallet_name")
        if (__walletName == null) {
          throw IllegalArgumentException("Argument \"wallet_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"wallet_name\" is missing and does not have an android:defaultValue")
      }
      val __background : String?
      if (bundle.containsKey("background")) {
        __background = bundle.getString("background")
        if (__background == null) {
          throw IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"background\" is missing and does not have an android:defaultValue")
      }
      return SecretPhraseFragmentArgs(__walletName, __background)
    }
  }
}
