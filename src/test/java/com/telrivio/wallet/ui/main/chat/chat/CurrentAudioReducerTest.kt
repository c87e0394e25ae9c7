/*
 * Checks the chat state that CurrentAudio produces: it names the playing audio when that audio
 * belongs to a message in the state, and leaves currentAudio null when it belongs to none. audio
 * builds a playing TelrivioAudio for a uri, and state fills a ChatState positionally with the peer
 * name Bob.
 */
package com.telrivio.wallet.ui.main.chat.chat

import android.net.Uri
import com.telrivio.wallet.data.audio.AudioSpeed
import com.telrivio.wallet.data.audio.PlayStatus
import com.telrivio.wallet.data.audio.TelrivioAudio
import com.telrivio.wallet.managers.chat.common.Avatar
import com.telrivio.wallet.managers.chat.common.AvatarSource
import com.telrivio.wallet.ui.main.chat.AudioMessage
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.walletconnect.ByteContent
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CurrentAudioReducerTest {

    /**
     * Only the uri varies between calls, so any matching below rests on the uri.
     */
    private fun audio(uri: String) = TelrivioAudio(Uri.parse(uri), 0L, 5000L, 0F, PlayStatus.PLAYING)

    private fun state(messages: List<ChatMessage>) = ChatState(
        "topic", "acc", "peer", "", "0xpeer", "Bob", false, "0xself", false, false, false,
        persistentListOf(*messages.toTypedArray()), 0, null, false, false, "", false, false, null,
        "Me", null, false, false, "w1", false, null, false, null,
        persistentListOf(), persistentListOf(), persistentListOf(), false, "", false, 0F,
        Avatar("0xpeer", AvatarSource.BLOCKIES, ByteContent(ByteArray(0)), ""), null,
    )

    @Test
    fun aPlayedVoiceMessageIsNamedAfterItsAuthorAndAnUnknownOneClearsTheAudio() {
        val played = audio("file:///voice/1.m4a")
        // The message's audio attachment wraps the same TelrivioAudio that is then played, which
        // ties the playback to this message.
        val message = ChatMessage(
            id = "m1", topic = "topic", text = "", timestamp = 1L, author = "0xpeer",
            status = ChatMessage.Status.SUCCESS, isRead = true, reply = null,
            attachment = ChatMessage.Attach.Audio.Success(AudioMessage(played, emptyList(), "m1", 5000L, "/voice/1.m4a")),
        )
        val viewState = state(listOf(message))

        // The expected name Bob is the state's name for 0xpeer, the message author, and the speed
        // given passes through unchanged.
        val current = CurrentAudio(played, AudioSpeed.X_1_5).a(viewState).currentAudio
        assertEquals(ChatState.CurrentAudio(played, "Bob", AudioSpeed.X_1_5), current)

        // A uri that matches no message's audio gives no current audio, whatever the speed.
        assertNull(CurrentAudio(audio("file:///voice/other.m4a"), AudioSpeed.X_1).a(viewState).currentAudio)
    }
}
