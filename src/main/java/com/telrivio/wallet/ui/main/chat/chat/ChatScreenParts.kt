package com.telrivio.wallet.ui.main.chat.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.telrivio.wallet.managers.chat.VoiceRecord
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.walletconnect.AudioClickLambda
import com.walletconnect.ChatAttachmentOpener
import com.walletconnect.ChatAudioAttachmentLoader
import com.walletconnect.ChatMessageAction
import com.walletconnect.ChatMessageItem
import com.walletconnect.MessageImageLambda
import com.walletconnect.PhotoAttachmentLoader
import com.walletconnect.jq8
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Where a message of the chat leads (the image viewer of its photo): the route to it. */
typealias ChatNavigate = com.walletconnect.nv7


/** The player's title: whose voice message it is. */
val ChatState.CurrentAudio.title: String get() = audioName

/** The player's play/pause: the first commit's AudioClickAction (the current voice message plays, or pauses when it plays). */
typealias PlayPauseClick = AudioClickAction

/** The player's speed: the first commit's AudioSpeedChangeAction (the next speed after the current one). */
typealias SpeedClick = AudioSpeedChangeAction

/** The player's progress line: the first commit's AudioProgressReader (how far the current voice message has played). */
typealias AudioProgressProvider = AudioProgressReader

/** The recording goes on (it isn't paused or stopped). */
val ChatState.ChatVoiceRecord.isActive: Boolean get() = record.status == VoiceRecord.RecordStatus.RECORD

/**
 * One row of the chat's list (ChatLazyColumnContent): [currentMessage] as the message bubble
 * (ChatMessageItem) draws it, opening a group when the message before it in [messageList] has
 * another author. A tap selects it (its menu and reactions, MessageImageLambda's selection), a long
 * press too (ChatMessageClickHandler), a double tap answers it; a photo opens through
 * [navigationToOtherScreen]; a voice message's play plays it, a photo not loaded loads; a tap on a
 * quote scrolls [vm] to the quoted message.
 */
@Composable
fun ChatMessageListItem(
    messageList: List<ChatMessage>,
    currentMessage: ChatMessage,
    inputText: String,
    setInputText: (String) -> Unit,
    navigationToOtherScreen: (ChatNavigate) -> Unit,
    selectedMessage: ChatState.SelectMessageModel?,
    topic: String,
    selfAddress: String,
    selectedMessageState: MutableState<ChatMessage?>,
    listState: Modifier,
    context: ChatFragment,
    scope: CoroutineScope,
    vm: LazyListState,
    isClickAccept: MutableState<Boolean>,
) {
    val index = messageList.indexOf(currentMessage)
    val state by context.viewModel.state.collectAsState()
    val onIntent: (ChatIntent) -> Unit = { context.viewModel.onIntent(it) }
    val keyboard = LocalSoftwareKeyboardController.current
    val appContext = LocalContext.current.applicationContext
    // Each step of a photo's load draws the row again.
    var photoSteps by remember { mutableIntStateOf(0) }
    // A voice message of the peer not loaded yet loads as its row shows (ChatAudioAttachmentLoader).
    LaunchedEffect(currentMessage.id) {
        ChatAudioAttachmentLoader(currentMessage, appContext) { loaded -> loaded?.let { currentMessage.attachment = it }; photoSteps++ }.load()
    }
    // The voice message playing shows the player's audio (playing or paused, its progress): the
    // current audio stands for the attachment of the same uri (ChatAudioSync's rule; it waits in
    // src/pending).
    val playing = state.currentAudio?.audio
    val shown = (currentMessage.attachment as? ChatMessage.Attach.Audio.Success)?.takeIf { it.audioMessage.audio.uri == playing?.uri }
        ?.let { currentMessage.copy(attachment = ChatMessage.Attach.Audio.Success(it.audioMessage.copy(audio = playing!!))) } ?: currentMessage
    @Suppress("UNCHECKED_CAST")
    key(photoSteps) { ChatMessageItem(
        modifier = listState,
        // A reply restored from the store knows only the id of the message it answers: its quote
        // is that message of the list.
        message = shown.reply?.takeIf { it.originalMessage == null }?.let { reply ->
            shown.copy(reply = reply.copy(originalMessage = messageList.find { it.id == reply.originalMessageID }))
        } ?: shown,
        isFirstInGroup = messageList.getOrNull(index - 1)?.author != currentMessage.author,
        selfAddress = selfAddress,
        onClick = MessageImageLambda(onIntent, currentMessage, 1) as (Float, Float, Boolean) -> Unit,
        onReactionClick = { onIntent(ChatIntent.ToggleReaction(it)) },
        onLongClick = {
            ChatMessageClickHandler(jq8 { keyboard?.hide() }, selectedMessageState)(currentMessage)
            onIntent(ChatIntent.OnSelectMessage(currentMessage))
        },
        isLastInGroup = messageList.getOrNull(index + 1)?.author != currentMessage.author,
        selectedMessage = selectedMessage,
        peerNickName = state.peerNickName,
        selfNickName = state.selfNickName,
        onAvatarClick = {},
        onSwipe = ChatMessageAction(onIntent as (Any?) -> Unit, currentMessage, 2)::invoke,
        isSwipeEnabled = isClickAccept.value,
        onImageClick = { path ->
            navigationToOtherScreen(ChatDirections.openImageView(currentMessage.timestamp, path, File(path).name, currentMessage.author))
        },
        onFileClick = { _ ->
            val message = currentMessage
            when (val attach = message.attachment) {
                is ChatMessage.Attach.Audio.Success -> AudioClickLambda(onIntent)(attach.audioMessage.audio)
                is ChatMessage.Attach.Image.Unknown, is ChatMessage.Attach.Image.ErrorLoading ->
                    PhotoAttachmentLoader.loadPhotoAttachment(message, appContext) { photoSteps++ }
                // A file is downloaded as the selected message (downloadFile).
                else -> scope.launch { selectedMessageState.value = message; context.downloadFile(selectedMessageState, isClickAccept) }
            }
        },
        onLinkClick = { ChatAttachmentOpener(context, 1)(it) },
        onReplyClick = { id ->
            val quoted = messageList.indexOfFirst { it.id == id }
            if (quoted >= 0) scope.launch { vm.animateScrollToItem(quoted) }
        },
    ) }
}
