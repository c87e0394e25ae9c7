/*
 * Intents for backup confirmation: start with a phrase, input an index, and end the test with a
 * wallet name and background.
 */
package com.telrivio.wallet.ui.auth.confirm_backup

import com.telrivio.wallet.ui.auth.confirm_backup.ConfirmBackupIntent

abstract class ConfirmBackupIntent private constructor() {
    data class Init(val phrase: String) : ConfirmBackupIntent()
    data class Input(val index: String) : ConfirmBackupIntent()
    data class TestEnded(val walletName: String, val background: String) : ConfirmBackupIntent()
}
