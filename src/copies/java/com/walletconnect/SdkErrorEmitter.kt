package com.walletconnect

import com.walletconnect.android.internal.common.model.SDKError

/**
 * Wraps the throwable in SDKError and does not return until emit does.
 */
suspend fun ErrorSource.emitSdkError(throwable: Throwable) {
    errors.emit(SDKError(throwable))
}
