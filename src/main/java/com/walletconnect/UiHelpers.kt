package com.walletconnect

/** The helpers that the first commit's files call on UiHelpers (the backup check's loading toggle). */
object UiHelpers {
    /** HideAction ends the backup check's loading; ShowAction shows it while the phrase's wallet is made. */
    @JvmStatic
    fun updateToggleState(action: DataSourceHandle, state: ConfirmBackupState): ConfirmBackupState =
        if (action is HideAction) state.copy(isLoading = false) else state.copy(isLoading = true, hasWallet = true)
}
