/*
 * Stores each new text into textState; an argument that is not a String, null included, makes the
 * cast throw.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.walletconnect.dj6
import com.walletconnect.g15
import com.walletconnect.ihc
import com.walletconnect.ss7
import com.walletconnect.a

class TextChangeHandler(
    val textState: ss7
) : dj6(1), g15 {
    override fun invoke(text: Any?): Any? {
        val it = text as String
        textState.value = it
        return ihc.a
    }
}
