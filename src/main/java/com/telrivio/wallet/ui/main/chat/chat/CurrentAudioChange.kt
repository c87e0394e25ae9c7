/*
 * Builds the chat state's current-audio entry from a chosen audio and speed, and a null audio
 * clears it. When the same uri is already current, the existing entry is reused; otherwise the
 * author's nickname is looked up in the local messages.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.data.audio.AudioSpeed
import com.telrivio.wallet.data.audio.TelrivioAudio
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.walletconnect.sj8

data class CurrentAudio(val audio: TelrivioAudio?, val speed: AudioSpeed) : sj8 {
    override fun a(viewState: ChatState): ChatState {
       return viewState.copy(currentAudio = audio?.run {
           // Keeping the existing entry preserves its stored name, so only audio and speed change.
           if (viewState.currentAudio?.audio?.uri == audio.uri) {
               viewState.currentAudio?.copy(audio = audio, speed = speed)
           } else {
               val message: ChatMessage? = viewState.messagesLocal.find {
                   val attach = it.attachment as? ChatMessage.Attach.Audio.Success
                   attach?.audioMessage?.audio?.uri == audio.uri
               }
               // If no local message holds this audio, the run block returns null and currentAudio
               // is cleared. An author who is neither self nor peer gets an empty name.
               val name: String = message?.author?.run {
                   when (this) {
                       viewState.selfAddress -> viewState.selfNickName
                       viewState.peerAddress -> viewState.peerNickName
                       else -> ""
                   }
               } ?: return@run null
               ChatState.CurrentAudio(audio, name, speed)
           }
       })
    }
}
