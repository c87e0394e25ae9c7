/*
 * Draws one chat message bubble and, through the private VoiceMessage, a voice message's player
 * row. ChatMessageItem records where layout last placed the bubble, as top and bottom in dp, in
 * two remembered states that only its tap handler reads, so a tap reports the bubble's current
 * position. The bubble's colour and content follow the message's attachment type. A quote of the
 * answered message sits above the content, and reaction chips sit below the bubble. Every user
 * action leaves through the callbacks, and the composable keeps no message state of its own.
 */
package com.walletconnect

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.telrivio.wallet.R
import com.telrivio.wallet.data.audio.PlayStatus
import com.telrivio.wallet.ui.main.chat.AudioWaveform
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.chat.chat.ChatState
import java.io.File

/**
 * One message of the chat, as the list and the selected message's menu (ChatMessageMenuKt) draw
 * it: the quote of the message it answers, its text, photo or voice message, and the reactions under
 * it. A tap hands [onClick] the bubble's top and bottom (dp) and [isLastInGroup]; a double tap,
 * where [isSwipeEnabled], answers it ([onSwipe]). [onImageClick] gets a photo's path, [onFileClick]
 * the message whose attachment was tapped (a voice message's play, a photo that didn't load),
 * [onReplyClick] the id of the quoted message.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChatMessageItem(
    modifier: Modifier = Modifier,
    message: ChatMessage,
    isFirstInGroup: Boolean,
    selfAddress: String,
    onClick: (Float, Float, Boolean) -> Unit,
    onReactionClick: (ChatMessage.Reaction) -> Unit,
    onLongClick: () -> Unit,
    isLastInGroup: Boolean,
    selectedMessage: ChatState.SelectMessageModel?,
    peerNickName: String,
    selfNickName: String,
    onAvatarClick: () -> Unit,
    onSwipe: () -> Unit,
    isSwipeEnabled: Boolean,
    onImageClick: (String) -> Unit,
    onFileClick: (ChatMessage) -> Unit,
    onLinkClick: (String) -> Unit,
    onReplyClick: (String) -> Unit,
) {
    // Exact, case-sensitive string equality: an address that differs from selfAddress only in
    // letter case counts as the peer's, so the bubble aligns to the start and takes the peer
    // colour.
    val isMine = message.senderAddress == selfAddress
    // Pixels per dp, used to turn layout positions into the dp values handed to onClick.
    val density = LocalDensity.current.density
    // Both states stay 0 until the first layout pass, so a tap before then reports 0 and 0.
    val top = remember { mutableFloatStateOf(0f) }
    val bottom = remember { mutableFloatStateOf(0f) }
    val colors = ChatThemeColors
    Column(
        modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 2.dp),
        horizontalAlignment = if (isMine) Alignment.End else Alignment.Start,
    ) {
        // Every Audio subtype gets teal whoever sent it; other bubbles are accent blue for the
        // user's own messages and grey for the peer's.
        val background = when (message.attachment) {
            is ChatMessage.Attach.Audio -> Color(ThemeColors.teal.toULong())
            else -> Color((if (isMine) ThemeColors.accentBlue else ThemeColors.grey).toULong())
        }
        // Positioning is read before the inner padding, so the reported span covers the whole
        // bubble. With a null onDoubleClick, a double tap is no separate gesture.
        Column(
            Modifier
                .widthIn(max = 280.dp)
                .onGloballyPositioned {
                    // Root-relative pixels to dp: for y = 500 px at density 2, top is 250.
                    top.floatValue = it.positionInRoot().y / density
                    // With a height of 200 px, bottom is 250 + 100 = 350.
                    bottom.floatValue = top.floatValue + it.size.height / density
                }
                .background(background, RoundedCornerShape(12.dp))
                .combinedClickable(
                    onClick = { onClick(top.floatValue, bottom.floatValue, isLastInGroup) },
                    onLongClick = onLongClick,
                    onDoubleClick = if (isSwipeEnabled) onSwipe else null,
                )
                .padding(horizontal = 12.dp, vertical = 8.dp),
        ) {
            // The quote block appears only when the message answers another one.
            message.reply?.let { reply ->
                // The quote: who wrote the answered message and how it began; a tap finds it.
                val quoted = reply.originalMessage
                // An unknown quoted message gives an empty author. The quoted author is compared
                // with selfAddress, and either side's nickname falls back to the raw author
                // address when it is empty.
                val author = when (quoted?.author) {
                    null -> ""
                    selfAddress -> selfNickName.ifEmpty { quoted.author }
                    else -> peerNickName.ifEmpty { quoted.author }
                }
                // The tap uses originalMessageID, which is present even when the quoted message
                // itself is null.
                Column(
                    Modifier
                        .padding(bottom = 6.dp)
                        .background(colors.searchFieldBackground, RoundedCornerShape(8.dp))
                        .clickable { onReplyClick(reply.originalMessageID) }
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                ) {
                    Text(author, color = colors.primaryText, fontSize = 12.sp, maxLines = 1)
                    // A missing quoted text shows as an empty line.
                    Text(quoted?.text.orEmpty(), color = colors.secondaryText, fontSize = 13.sp, maxLines = 1)
                }
            }
            // Branch order matters: specific image, audio and coin types are matched before
            // AttachmentBase. Audio attachments other than Success fall to the AttachmentBase or
            // plain-text branches. toPlainString avoids exponent notation, so 0.0001 does not
            // print as 1E-4.
            when (val attach = message.attachment) {
                // A photo shows as itself; a tap opens it.
                is ChatMessage.Attach.Image.Success -> Image(
                    painter = rememberAsyncImagePainter(File(attach.filePath)),
                    contentDescription = File(attach.filePath).name,
                    modifier = Modifier.size(160.dp).clickable { onImageClick(attach.filePath) },
                )
                // A photo not loaded yet: its download icon loads it.
                is ChatMessage.Attach.Image.Unknown, is ChatMessage.Attach.Image.ErrorLoading -> Box(Modifier.size(160.dp), Alignment.Center) {
                    // Built with a click that hands over the whole message, then invoked directly
                    // with this Box's scope and the current composer.
                    MessageImageLambda({ onFileClick(message) }, message, 0).invoke(this, currentComposer, 0)
                }
                is ChatMessage.Attach.Audio.Success -> VoiceMessage(attach, { onFileClick(message) })
                // Coins sent: the amount and the coin beside the message's text.
                is ChatMessage.Attach.SendCoin.Send -> Text("${message.text}: ${attach.amount.toPlainString()} ${attach.coinName}", color = colors.primaryText, fontSize = 16.sp)
                // A file on the network: a tap downloads it.
                is AttachmentBase -> Text(message.text, color = colors.primaryText, fontSize = 16.sp, modifier = Modifier.clickable { onFileClick(message) })
                else -> Text(message.text, color = colors.primaryText, fontSize = 16.sp)
            }
        }
        // A null reaction list counts as empty.
        val reactions = message.reactions.orEmpty()
        // With no reactions, the row and its top padding are left out entirely.
        if (reactions.isNotEmpty()) {
            Row(Modifier.padding(top = 2.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // Chips follow the list order, and repeated emoji each get their own chip.
                reactions.forEach { reaction ->
                    Text(
                        reaction.emoji,
                        fontSize = 16.sp,
                        modifier = Modifier
                            .background(colors.popupBackground, RoundedCornerShape(10.dp))
                            .clickable { onReactionClick(reaction) }
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                    )
                }
            }
        }
    }
}

/** A voice message: its play (or pause, while it plays) button, its waveform and its length. */
@Composable
private fun VoiceMessage(voice: ChatMessage.Attach.Audio.Success, onPlay: () -> Unit) {
    val audio = voice.audioMessage.audio
    // Only PLAYING shows pause; any other status shows play.
    val playing = audio.status == PlayStatus.PLAYING
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The same onPlay serves both play and pause; ChatMessageItem turns it into onFileClick
        // with the whole message.
        Image(
            painter = painterResource(if (playing) R.drawable.ic_audio_pause else R.drawable.ic_audio_play),
            contentDescription = if (playing) "pause" else "play",
            modifier = Modifier.size(32.dp).clickable(onClick = onPlay),
        )
        // Histogram values become float amplitudes, and progress comes from the audio's
        // percentage. maxHeight is given in pixels, converted from 28 dp.
        AudioWaveform(
            modifier = Modifier.width(140.dp).padding(horizontal = 8.dp),
            amplitudes = voice.audioMessage.histogram.map { it.toFloat() },
            progress = audio.percentageOfProgress,
            backgroundColor = SolidColor(ChatThemeColors.white),
            highlightColor = SolidColor(ChatThemeColors.amber),
            enabled = false,
            minHeight = 4f,
            maxHeight = with(LocalDensity.current) { 28.dp.toPx() },
        )
        // Integer division drops the remainder: 125 900 ms gives 125 s, and 59 999 ms gives 59 s.
        val seconds = voice.audioMessage.durationInMillis / 1000
        // Seconds are padded to two digits, and minutes are not wrapped into hours: 125 s shows
        // "2:05", and 3 725 s shows "62:05".
        Text("%d:%02d".format(seconds / 60, seconds % 60), color = ChatThemeColors.primaryText, fontSize = 12.sp)
    }
}
