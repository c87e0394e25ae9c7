/*
 * Builds a cold flow that emits one Init intent, carrying the phrase from the fragment's args,
 * each time it is collected.
 */
package com.walletconnect

import com.telrivio.wallet.ui.auth.confirm_backup.ConfirmBackupFragment
import com.telrivio.wallet.ui.auth.confirm_backup.ConfirmBackupIntent
import kotlinx.coroutines.flow.flow

internal suspend fun ConfirmBackupFragment.confirmBackupInitFlow() = flow<ConfirmBackupIntent> {
    emit(ConfirmBackupIntent.Init(args.phrase))
}
