/*
 * Wraps the held exception in an SDKError and emits it into the engine's error flow.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.model.SDKError

class SdkErrorEmitter4(
    val engine: SdkEngine,
    val exception: Exception
) {

    suspend fun emitError() {
        engine.errorFlow.emit(SDKError(exception))
    }
}
