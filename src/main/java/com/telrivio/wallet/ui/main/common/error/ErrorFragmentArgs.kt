/*
 * Holds the error screen's navigation arguments, rebuilt from a Bundle without failing when
 * errorMessage is missing.
 */
package com.telrivio.wallet.ui.main.common.error

import android.os.Bundle
import androidx.navigation.NavArgs

data class ErrorFragmentArgs(
    val errorMessage: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ErrorFragmentArgs {
            bundle.setClassLoader(ErrorFragmentArgs::class.java.classLoader)
            // An absent key and a stored null both end up as a null errorMessage.
            val errorMessage = if (bundle.containsKey("errorMessage")) bundle.getString("errorMessage") else null
            return ErrorFragmentArgs(errorMessage)
        }
    }
}
