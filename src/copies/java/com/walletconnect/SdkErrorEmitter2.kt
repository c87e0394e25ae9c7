/*
 * Wraps the stored throwable in an SDKError and emits it to the owner's error flow.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.model.SDKError

class SdkErrorEmitter2(val owner: SdkErrorOwner, val error: Throwable) {
    suspend fun emit() {
        owner.errorFlow.emit(SDKError(error))
    }
}
