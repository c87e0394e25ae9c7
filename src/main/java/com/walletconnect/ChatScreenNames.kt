package com.walletconnect

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import com.telrivio.wallet.ui.components.emoji.MessageID
import com.telrivio.wallet.ui.components.emoji.UIEmoji
import com.telrivio.wallet.data.audio.PlayStatus
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.chat.chat.ChatIntent
import com.telrivio.wallet.ui.main.chat.chat.ChatState

// The names the chat screen's first-commit composables (ChatMessageMenuKt, ChatAttachmentMenus,
// ChatLazyColumnContent, MessageImageLambda, AudioPlayerBar, RecordingIndicatorAnimation) use,
// joined to Compose's and the chat screen's own.

/** The chat screen's colours, as Compose colours of the app's palette ([ThemeColors]); WalletUtils and WalletTypography take them as `ComposeThemeColors`. */
object ChatThemeColors {
    private fun color(packed: Long) = Color(packed.toULong())
    val translucentWhite = color(ThemeColors.translucentWhite)
    val popupBackground = color(ThemeColors.darkSurface)
    val primaryBlue = color(ThemeColors.nearBlack)
    val secondaryText = color(ThemeColors.white70)
    val searchFieldBackground = color(ThemeColors.white10)
    val primaryText = color(ThemeColors.white)
    val cursor = color(ThemeColors.primary)
    val hintText = color(ThemeColors.lightGrey)
    val cardBackground = color(ThemeColors.darkSurface)
    val white = color(ThemeColors.white)
    val amber = color(ThemeColors.amber)
    val teal = color(ThemeColors.teal)
    /** The digits of an amount from its decimal point on (WalletTypography). */
    val amountDecimal = secondaryText
    val inputBackground = searchFieldBackground
}

/** The chat screen's font: the first commit ships no font files, so the default one. */
object ChatTypography {
    val fontFamily: FontFamily = FontFamily.Default
}

/** An emoji of the picker's grid (EmojiGridComposable's cells): a tap hands it to [onClick]. */
@JvmName("EmojiGridItem")
@Composable
fun EmojiItem(emoji: UIEmoji, messageId: MessageID, onClick: (UIEmoji) -> Unit) =
    EmojiItem(emoji = emoji, id = messageId, intent = { onClick(emoji) })

/** A lazy list's scroll state (rememberLazyListState). */
typealias ir6 = LazyListState

/** The scope of a Box's content. */
typealias uv0 = BoxScope

/** An animated value (the recording dot's colour). */
typealias uw = Animatable<Color, *>

/** animateTo (the recording dot's colour, RecordingIndicatorAnimation) */
@Suppress("UNCHECKED_CAST")
suspend fun Animatable<Color, *>.b(target: Color, spec: AnimationSpec<Color>) {
    (this as Animatable<Color, AnimationVector>).animateTo(target, spec)
}


/** The selected message's top in the list, where its emoji row is placed above it. */
val ChatState.SelectMessageModel.positionY: Float get() = selfRectTop

/** The selected message is drawn alone over the list, so it opens its own group. */
val ChatState.SelectMessageModel.isFirstInGroup: Boolean get() = true

val ChatState.SelectMessageModel.isLastInGroup: Boolean get() = isLastInBlock

/** The message's author, by the name the message mapper's constructor gives it. */
val ChatMessage.senderAddress: String get() = author

/** The message's attachment, set by the loaders as they go (Loading, then Success or ErrorLoading). */
fun ChatMessage.setAttachment(attach: rm1?) {
    attachment = attach
}


/** The close of the audio player (x04.o kind 10): the playing voice message stops. */
object StopAudio : ChatIntent

/** A voice message's play button: its status gives the icon (1 playing, 2 paused), the first commit's PlayStatusMapping. */
typealias gh1 = PlayStatusMapping




/** An image's retry (MessageImageLambda mode 0): the photo of [message] loads again. */
class MessageClickLambda(
    private val onSelectMessage: (ChatIntent) -> Unit,
    private val message: ChatMessage,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        onSelectMessage(ChatIntent.ReloadImage(message))
    }
}

/** A colour filter tinting with [color] in [blendMode] (5: SrcIn), for a compiled caller. */
object mp3 {
    fun h(blendMode: Int, color: Color): ColorFilter = ColorFilter.tint(color, if (blendMode == 5) BlendMode.SrcIn else BlendMode.SrcOver)
}

/** A text style of [color], [fontSize] and [fontWeight] in [fontFamily], for a compiled caller. */
@Suppress("UNUSED_PARAMETER")
fun uyb(color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, fontStyle: Any?, synthesis: Int, letterSpacing: Long, defaults: Int) =
    TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)

/** [this] as a safe file name (no folders, no characters file systems refuse). */
fun String?.sanitizeFileName(): String = sanitizeFileName(this)

/** Loads the photo of [message] (not loaded, or failed before) into the chat's photo folder. */
class PhotoLoadCoroutine(
    private val message: ChatMessage,
    private val context: android.content.Context,
    private val onNewStep: suspend () -> Unit,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val remote = when (val attach = message.attachment) {
            is ChatMessage.Attach.Image.Unknown -> attach.remoteAttachment
            is ChatMessage.Attach.Image.ErrorLoading -> attach.remoteAttachment
            else -> return
        }
        PhotoAttachmentLoader.cachePhotoAttachment(message, context, remote, onNewStep)
    }
}

/** A voice message's attachment (ChatAudioAttachmentLoader's name for fm1). */
typealias AudioAttachment = fm1

/**
 * Loads a received voice message: its [remote] attachment into the chat's audio folder (per
 * message), measured as the stored voice messages are (Amplituda: length and bars); [callback] gets
 * Loading, then Success or, on any failure, ErrorLoading.
 */
object AudioAttachmentProcessor {
    suspend fun process(
        message: ChatMessage,
        context: android.content.Context,
        remote: org.dalvetec.android.library.codecs.RemoteAttachment,
        callback: (AudioAttachment?) -> Unit,
    ) {
        callback(ChatMessage.Attach.Audio.Loading())
        val loaded = runCatching {
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                val file = java.io.File("${context.externalCacheDir}/chat/audio/", "${message.id}_${remote.filename}".sanitizeFileName())
                file.parentFile?.mkdirs()
                if (remote.contentLength == null || file.length() != remote.contentLength!!.toLong()) {
                    val attach = remote.load<org.dalvetec.android.library.codecs.Attachment>() ?: throw java.io.IOException("no audio")
                    file.writeBytes(attach.data.toByteArray())
                }
                val measured = runCatching { linc.com.amplituda.Amplituda(context).processAudio(file).get() }.getOrNull()
                ChatMessage.Attach.Audio.Success(
                    com.telrivio.wallet.ui.main.chat.AudioMessage(
                        uri = android.net.Uri.fromFile(file),
                        status = PlayStatus.PAUSED,
                        filePath = file.path,
                        durationInMillis = measured?.getAudioDuration(linc.com.amplituda.AmplitudaResult.DurationUnit.MILLIS) ?: 0L,
                        histogram = measured?.amplitudesAsList() ?: emptyList(),
                        messageId = message.id,
                    )
                )
            }
        }
        callback(loaded.getOrElse { ChatMessage.Attach.Audio.ErrorLoading(remote) })
    }
}
