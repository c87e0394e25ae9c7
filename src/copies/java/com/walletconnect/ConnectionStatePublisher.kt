/*
 * Suspending extension that emits the availability flag wrapped in a ConnectionState.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.model.ConnectionState

suspend fun SignEngine.publishConnectionState(isAvailable: Boolean) {
    _connectionState.emit(ConnectionState(isAvailable))
}
