/*
 * A three-argument callback whose role depends on mode. In mode 0 it draws a 24-unit
 * image-download icon whose click runs a MessageClickLambda; the draw is skipped when the flag
 * check passes and G() holds. Any other mode reads two coordinates and a flag and forwards them to
 * onSelectMessage as an OnSelectMessage intent.
 */
package com.walletconnect

import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.chat.chat.ChatIntent

class MessageImageLambda(
    val onSelectMessage: (ChatIntent) -> Unit,
    val message: ChatMessage,
    val mode: Int, // 0 = image download icon, otherwise the message selection callback
) : dj6(3), (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (mode) {
            0 -> {
                p1 as uv0 // receiver of ImageLoadingOrErrorBox
                val composer = p2 as pe2
                val flags = (p3 as Number).toInt()
                // Masking with 0x51 and comparing to 16 needs bit 4 set and bits 0 and 6 clear:
                // flags 16 or 18 pass, 17 does not.
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as ue2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                // The click handler wraps the same callback and message in mode 0.
                val modifier = androidx.compose.foundation.a.j(
                    androidx.compose.foundation.layout.d.p(dn7.b, 24f),
                    false,
                    MessageClickLambda(onSelectMessage, message, 0),
                    7
                )
                androidx.compose.foundation.a.b(
                    t37.F(R.drawable.ic_image_download, composer),
                    "",
                    modifier,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    56,
                    120
                )
            }

            else -> {
                // Any non-zero mode needs numeric p1 and p2 and a Boolean p3; otherwise a
                // ClassCastException is thrown. Casting to Number accepts both Int and Float
                // arguments.
                val x = (p1 as Number).toFloat()
                val y = (p2 as Number).toFloat()
                val selected = p3 as Boolean
                onSelectMessage(
                    ChatIntent.OnSelectMessage(message, x, y, selected)
                )
            }
        }
    }
}
