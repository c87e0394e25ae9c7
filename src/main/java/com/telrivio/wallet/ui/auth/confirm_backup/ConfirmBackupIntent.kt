package com.telrivio.wallet.ui.auth.confirm_backup

import com.walletconnect.xh2

/**
 * Namespace only; the private constructor stops instances of this holder.
 */
abstract class ConfirmBackupIntent private constructor() {
    data class Init(val phrase: String) : xh2()
    data class Input(val index: String) : xh2()
    data class TestEnded(val walletName: String, val background: String) : xh2()
}
