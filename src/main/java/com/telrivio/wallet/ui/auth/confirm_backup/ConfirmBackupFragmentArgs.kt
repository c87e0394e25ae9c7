/*
 * Reads the three required string arguments for ConfirmBackupFragment out of a navigation Bundle,
 * in the form navArgs() consumes.
 */
package com.telrivio.wallet.ui.auth.confirm_backup

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConfirmBackupFragmentArgs(
    val walletName: String,
    val background: String,
    val phrase: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmBackupFragmentArgs {
            // The bundle's class loader is set before any get call, so unparcelling uses this
            // app's class loader.
            bundle.classLoader = ConfirmBackupFragmentArgs::class.java.classLoader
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
            val __phrase : String?
            if (bundle.containsKey("phrase")) {
                __phrase = bundle.getString("phrase")
                if (__phrase == null) {
                    throw IllegalArgumentException("Argument \"phrase\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phrase\" is missing and does not have an android:defaultValue")
            }
            // Reaching here means all three values were found non-null, so they are smart-cast to
            // String and passed in declaration order.
            return ConfirmBackupFragmentArgs(__walletName, __background, __phrase)
        }
    }
}
