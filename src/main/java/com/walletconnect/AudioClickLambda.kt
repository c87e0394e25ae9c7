/*
 * Turns an audio item click into a chat audio-click intent, passes it to the supplied callback and
 * returns the unit value.
 */
package com.walletconnect

import com.telrivio.wallet.data.audio.TelrivioAudio
import com.telrivio.wallet.ui.main.chat.chat.ChatIntent

class AudioClickLambda(
    val onClick: Function1<ChatIntent.AudioClick, Any>
) : Function1<TelrivioAudio, Any> {

    override operator fun invoke(audio: TelrivioAudio): Any {
        val intent = ChatIntent.AudioClick(audio)
        onClick.invoke(intent)
        return UnitValue
    }
}
