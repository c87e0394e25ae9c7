/*
 * Wraps the exception in SDKError and emits it through the engine's engineEvents.
 */
package com.walletconnect

import com.walletconnect.android.internal.common.model.SDKError

internal suspend fun ClientEngine.emitSdkError(error: Exception) = engineEvents.emit(SDKError(error))
