/*
 * Calls b on the uw held in recordState, chosen by record.isActive: an active record passes
 * a92(b92.c) with wmd.u(400, …), an inactive one passes a92(b92.l) with wmd.u(0, …).
 * recordState.value must be a uw or the cast throws.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.walletconnect.a92
import com.walletconnect.b
import com.walletconnect.b92
import com.walletconnect.ss7
import com.walletconnect.uw
import com.walletconnect.wmd

import kotlinx.coroutines.CoroutineScope

class RecordingIndicatorAnimation(
    val record: ChatState.ChatVoiceRecord,
    val recordState: ss7
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (record.isActive) {
            val animatable = recordState.value as uw
            animatable.b(a92(b92.c), wmd.u(400, 0, null, 6))
        } else {
            val animatable = recordState.value as uw
            animatable.b(a92(b92.l), wmd.u(0, 0, null, 6))
        }
    }
}
