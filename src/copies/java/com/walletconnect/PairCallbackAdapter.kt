/*
 * Adapts a no-argument callback to a pairing-params function, ignoring the params.
 */
package com.walletconnect

import com.walletconnect.android.Core

class PairCallbackAdapter(
    val callback: Function0<Unit>
) : Function1<Core.Params.Pair, Unit> {
    override fun invoke(config: Core.Params.Pair) {
        callback()
    }
}
