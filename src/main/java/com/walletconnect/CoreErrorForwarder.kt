/*
 * Adapts a Throwable callback into a Core.Model.Error handler by passing on the error's throwable.
 */
package com.walletconnect

import com.walletconnect.android.Core

class CoreErrorForwarder(
    private val onError: (Throwable) -> Unit
) : (Core.Model.Error) -> Unit {
    override fun invoke(error: Core.Model.Error) = onError(error.throwable)
}
