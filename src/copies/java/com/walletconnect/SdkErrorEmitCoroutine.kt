/*
 * Wraps any throwable in an SDKError and suspends while it is emitted through Q.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.model.SDKError

suspend fun z1b.emit(throwable: Throwable) {
    this.Q.emit(SDKError(throwable))
}
