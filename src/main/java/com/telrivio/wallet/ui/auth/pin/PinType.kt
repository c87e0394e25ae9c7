package com.telrivio.wallet.ui.auth.pin

import androidx.annotation.StringRes
import com.telrivio.wallet.R

/**
 * Each mode carries its normal and error title strings, whether a close button is shown, and a
 * biometric flag. ProtectAction is the only mode with backEnabled true.
 */
enum class PinType(
    @param:StringRes val titleId: Int,
    @param:StringRes val errorTitleId: Int,
    val backEnabled: Boolean,
    val hasBiometric: Boolean
) {
    Create(R.string.ui_pin_set_up, R.string.ui_pin_set_up, false, false),
    Confirm(R.string.ui_pin_confirm, R.string.ui_pin_confirm, false, false),
    Auth(R.string.ui_pin_enter, R.string.ui_pin_incorrect, false, true),
    ProtectAction(R.string.ui_pin_enter, R.string.ui_pin_incorrect, backEnabled = true, hasBiometric = true)
}
