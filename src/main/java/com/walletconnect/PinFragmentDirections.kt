package com.walletconnect

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telrivio.wallet.R

/**
 * PinFragment's route out of the auth graph once the PIN step is over: on to the main screen, its two
 * values being the main screen's afterCreation and isNewWallet flags (MainActivityArgs).
 */
object PinFragmentDirections {

    fun actionSelectPinToFinishSetup(isProtectedAction: Boolean, savePin: Boolean): NavDirections =
        ActionSelectPinToFinishSetup(isProtectedAction, savePin)

    private data class ActionSelectPinToFinishSetup(val isProtectedAction: Boolean, val savePin: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_selectPin_to_finishSetup

        override val arguments: Bundle
            get() = bundleOf("afterCreation" to isProtectedAction, "isNewWallet" to savePin)
    }
}
