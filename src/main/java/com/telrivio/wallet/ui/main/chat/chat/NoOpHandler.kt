/*
 * Accepts any single argument, ignores it and returns ihc.a; NO_OP is one shared instance,
 * reachable from Java as a plain field.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.walletconnect.dj6
import com.walletconnect.g15
import com.walletconnect.ihc
import com.walletconnect.a

class NoOpHandler : dj6(1), g15 {
    override fun invoke(action: Any?): Any? {
        return ihc.a
    }

    companion object {
        @JvmField
        val NO_OP: NoOpHandler = NoOpHandler()
    }
}
