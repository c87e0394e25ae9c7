/*
 * Holds the PIN screen's navigation arguments and rebuilds them from a Bundle. Only type is
 * required. isRestore falls back to false, and the three strings fall back to the constructor
 * defaults when their keys are absent.
 */
package com.telrivio.wallet.ui.auth.pin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class PinFragmentArgs(
    val type: PinType,
    val isRestore: Boolean = false,
    val phrase: String = "",
    val walletName: String = "",
    val background: String = ""
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PinFragmentArgs {
            // The Bundle uses this class's loader, so the enum value stored under "type" can be
            // resolved when it is read.
            bundle.classLoader = PinFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            } else {
                // Kotlin enums are Java enums and so implement Serializable. This check therefore
                // passes for PinType, and the UnsupportedOperationException branch is not reached.
                if (!Parcelable::class.java.isAssignableFrom(PinType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(PinType::class.java)
                ) {
                    throw UnsupportedOperationException(PinType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // A "type" key that is present but holds null throws, just as a missing key
                    // does above.
                    val type = bundle["type"] as PinType?
                    if (type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    } else {
                        val isRestore = if (bundle.containsKey("isRestore")) {
                            bundle.getBoolean("isRestore")
                        } else {
                            false
                        }
                        val phrase: String
                        // A "phrase" key that is present but null throws, while an absent key
                        // gives the default. The same rule applies to walletName and background
                        // below.
                        if (bundle.containsKey("phrase")) {
                            phrase = bundle.getString("phrase")
                                ?: throw IllegalArgumentException("Argument \"phrase\" is marked as non-null but was passed a null value.")
                        } else {
                            phrase = ""
                        }
                        val walletName: String
                        if (bundle.containsKey("walletName")) {
                            walletName = bundle.getString("walletName")
                                ?: throw IllegalArgumentException("Argument \"walletName\" is marked as non-null but was passed a null value.")
                        } else {
                            walletName = ""
                        }
                        val background: String
                        if (bundle.containsKey("background")) {
                            background = bundle.getString("background")
                                ?: throw IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.")
                        } else {
                            background = ""
                        }
                        return PinFragmentArgs(type, isRestore, phrase, walletName, background)
                    }
                }
            }
        }
    }
}
