package com.telrivio.wallet.ui.main.chat.chat

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.Animatable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.chat.ImageListPicker
import com.telrivio.wallet.ui.main.chat.RenamePeerViewModel
import com.walletconnect.ChatNameWrapper
import com.telrivio.wallet.ui.main.chat.chat.send_coin.ChatSendConfirmViewModel
import com.telrivio.wallet.ui.main.chat.chat.send_coin.ChatSendViewModel
import com.telrivio.wallet.ui.main.chat.chat.send_coin.SendCoinEntry
import com.walletconnect.HiltFragmentBase
import com.walletconnect.SelectMessageContent
import com.walletconnect.PhotoListForwarder
import com.walletconnect.SendFileListCallback
import com.walletconnect.ShowIntent
import com.walletconnect.ThemeColors
import com.walletconnect.emitInit
import com.walletconnect.jq8
import com.walletconnect.kl1
import com.walletconnect.l8e
import com.walletconnect.rge
import com.walletconnect.uw
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * The chat screen (a destination of the main navigation graph): one conversation's messages, the
 * message being answered and the field to write the next one. It opens its chat from its
 * arguments (ChatIntent.Init) and hands every action to ChatViewModel, whose state it draws.
 */
class ChatFragment : HiltFragmentBase(R.layout.f_empty, 6) {

    val viewModel: ChatViewModel by viewModels()

    /** The send-coin entry's view models (SendCoinEntry). */
    val chatSendViewModel: Lazy<ChatSendViewModel> = viewModels()
    val chatSendConfirmViewModel: Lazy<ChatSendConfirmViewModel> = viewModels()

    /** The view model, as the screen's suspend parts (downloadFile) name it. */
    val chatViewModel: ChatViewModel get() = viewModel

    /** The peer's rename sheet's view model (RenameSheetLambda). */
    val renamePeerViewModel: Lazy<RenamePeerViewModel> = viewModels()

    val args: ChatFragmentArgs
        get() = ChatFragmentArgs.fromBundle(requireArguments())

    private var composeView: ComposeView? = null
    private var opened = false // Init is sent once per fragment, not per view

    /** The send-coin entry's step (SendCoinEntry): 0 closed, 1 the amount, 2 the confirmation. */
    val sendCoinStep = mutableStateOf(0)

    // Asks for the microphone; once it is allowed, the voice message starts.
    private val microphonePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.onIntent(kl1.a)
    }

    companion object {
        /** Read by the screen's lambdas before they act; nothing depends on its value. */
        const val INITIAL_INDEX = 0

        fun viewModelOf(fragment: ChatFragment): ChatViewModel = fragment.viewModel
    }

    /** Where the finger leaves the microphone: send the voice message, hold it, or throw it away. */
    enum class MicrophoneDragEvent { SEND, HOLD, DELETE }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).also { composeView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The chat is opened once per screen: a view made again (back from the photo viewer, where
        // savedInstanceState is null too) keeps the view model's topic and messages.
        if (savedInstanceState == null && !opened) {
            opened = true
            viewLifecycleOwner.lifecycleScope.launch { FlowCollector<Init> { viewModel.onIntent(it) }.emitInit(this@ChatFragment) }
        }
        composeView?.setContent {
            val state by viewModel.state.collectAsState()
            ChatScreen(state) { intent: Any? -> viewModel.onIntent(intent as ChatIntent) }
        }
    }

    override fun onDestroyView() {
        composeView = null
        super.onDestroyView()
    }

    /**
     * The chat: its peer, the voice message playing, the messages, the field to write the next one,
     * and over them the selected message with its reactions and menu.
     */
    @Composable
    private fun ChatScreen(state: ChatState, onAction: (Any?) -> Unit) {
        val white = Color(ThemeColors.white.toULong())
        // Each new message of the chat scrolls the list down to it.
        val newMessages = remember { viewModel.state.map { it.messagesLocal.size }.distinctUntilChanged() }
        Box(Modifier.fillMaxSize().background(Color(ThemeColors.nearBlack.toULong()))) {
            Column(Modifier.fillMaxSize()) {
                Text(
                    text = state.peerNickName.ifEmpty { state.peerENS.ifEmpty { state.peerAddress } },
                    color = white,
                    modifier = Modifier.padding(16.dp),
                )
                state.currentAudio?.let { CurrentAudioIndicator(Modifier, it, onAction) }
                MessageList(
                    state.messagesLocal, state.paginationLoading, "", state.topic, state.selfAddress, {},
                    { l8e.j(rge.s(this@ChatFragment), it) }, state.selectMessage, Modifier.weight(1f).fillMaxWidth(), newMessages,
                )
                SendCoinEntry(state, onAction)
                val reply = state.replyMessage
                ChatMessageInput(
                    onAction, reply, reply?.author == state.selfAddress, state.selfNickName, state.peerNickName,
                    state.peerAddress, state.isShowAttachView, state.voiceRecord,
                )
            }
            SelectMessageContent(
                emojisFiltered = state.emojisFiltered,
                favoriteEmojis = state.favouriteEmojis,
                selfAddress = state.selfAddress,
                isExpanded = state.isEmojiExpanded,
                isSearchFocused = state.isOpenEmojiSearchBar,
                peerNickName = state.peerNickName,
                selfNickName = state.selfNickName,
                expand = { onAction(ChatNameWrapper(true)) },
                searchText = state.emojiSearchText,
                minTopOffset = state.topBlockHeight,
                onSwipe = {},
                selectedMessage = state.selectMessage,
                intent = onAction,
            )
        }
    }

    /**
     * The chat's messages ([messageList], oldest first) in [modifier], each drawn by
     * ChatLazyColumnContent's rows: a tap on one selects it, a photo opens through
     * [navigationToOtherScreen]; each of [scrollEvents] scrolls down to the newest.
     */
    @Composable
    fun MessageList(
        messageList: List<ChatMessage>,
        isPaginationLoading: Boolean,
        inputText: String,
        topic: String,
        selfAddress: String,
        setInputText: (String) -> Unit,
        navigationToOtherScreen: (ChatNavigate) -> Unit,
        selectedMessage: ChatState.SelectMessageModel?,
        modifier: Modifier,
        scrollEvents: Flow<Any?>,
    ) {
        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        val selectedMessageState = remember { mutableStateOf<ChatMessage?>(null) }
        val isClickAccept = remember { mutableStateOf(!isPaginationLoading) }
        LaunchedEffect(scrollEvents, messageList.size) {
            scrollEvents.collect { if (messageList.isNotEmpty()) listState.scrollToItem(messageList.lastIndex) }
        }
        LazyColumn(modifier, state = listState, verticalArrangement = Arrangement.spacedBy(4.dp)) {
            chatLazyColumnContent(
                messageList, inputText, setInputText, navigationToOtherScreen, topic, selfAddress, selectedMessage,
                selectedMessageState, Modifier, this@ChatFragment, scope, listState, isClickAccept,
            )
        }
    }

    /**
     * The field the next message is written in, with the quote of the message it answers
     * ([replyMessage], by [selfNickName] when [isReplyFromSelf], else by [peerNickName] or
     * [peerAddress]); its attachment menu (photos from the camera or the gallery, files), the voice
     * message's microphone and Send. While a voice message records ([voiceRecord]), its panel.
     */
    @Composable
    fun ChatMessageInput(
        onAction: (Any?) -> Unit,
        replyMessage: ChatMessage?,
        isReplyFromSelf: Boolean,
        selfNickName: String,
        peerNickName: String,
        peerAddress: String,
        isShowAttachView: Boolean,
        voiceRecord: ChatState.ChatVoiceRecord? = null,
    ) {
        // The text written, empty at first (EmptyStringProvider).
        @Suppress("UNCHECKED_CAST")
        val text = remember { EmptyStringProvider.instance.invoke() as androidx.compose.runtime.MutableState<Any?> }
        val context = LocalContext.current
        val white = Color(ThemeColors.white.toULong())
        val grey = Color(ThemeColors.lightGrey.toULong())
        if (voiceRecord != null) {
            VoiceRecordItem(voiceRecord = voiceRecord, onAction = onAction)
            return
        }
        replyMessage?.let { reply ->
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    val author = if (isReplyFromSelf) selfNickName.ifEmpty { reply.author } else peerNickName.ifEmpty { peerAddress }
                    Text(author, color = white, maxLines = 1)
                    Text(reply.text, color = grey, maxLines = 1)
                }
                TextButton(onClick = { onAction(SetReplyMessage(null)) }) { Text("×", color = white) }
            }
        }
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The field shows its hint while empty, and a light cursor on the chat's dark ground.
            BasicTextField(
                value = text.value as String,
                onValueChange = { TextChangeHandler(text)(it) },
                textStyle = TextStyle(color = white),
                modifier = Modifier.weight(1f).padding(8.dp),
                cursorBrush = SolidColor(white),
                decorationBox = { field ->
                    if ((text.value as String).isEmpty()) Text(stringResource(R.string.chat_message), color = Color(ThemeColors.white30.toULong()))
                    field()
                },
            )
            TextButton(onClick = { onAction(ShowIntent(true)) }) {
                Text(stringResource(R.string.chat_attach), color = white)
            }
            TextButton(onClick = MicrophonePermissionAction(context, jq8 { microphonePermission.launch(Manifest.permission.RECORD_AUDIO) }, onAction)::invoke) {
                Text(stringResource(R.string.chat_voice_record), color = white)
            }
            TextButton(onClick = { if ((text.value as String).isNotBlank()) SendMessageAction(onAction, text).invoke() }) {
                Text(stringResource(R.string.chat_send), color = Color(ThemeColors.orange.toULong()))
            }
        }
        // Photos go as pictures, a file as a file; each closes the menu.
        ImageListPicker(
            isVisible = isShowAttachView, // opened and closed through the view model (ShowIntent)
            onDismiss = { onAction(ShowIntent(false)) },
            onListBitmapChoose = { uris ->
                onAction(ShowIntent(false))
                PhotoListForwarder(onAction)(uris.map { it to null })
            },
            onFileChoose = { uri ->
                onAction(ShowIntent(false))
                SendFileListCallback { onAction(it) }(listOf(uri to null))
            },
            // The menu's "Send coins" opens the send-coin entry's amount step (SendCoinEntry).
            onCryptoSendChoose = { onAction(ShowIntent(false)); sendCoinStep.value = 1 },
        )
    }

    /** The voice message playing ([currentAudio]), in the first commit's player bar (AudioPlayerBar). */
    @Composable
    fun CurrentAudioIndicator(modifier: Modifier = Modifier, currentAudio: ChatState.CurrentAudio, onAction: (Any?) -> Unit) {
        val currentAudioState = remember { mutableStateOf<Any?>(currentAudio) }
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(currentAudio, AudioStateSyncCoroutine(currentAudio, currentAudioState, null) as suspend CoroutineScope.() -> Unit)
        val alpha = remember { mutableStateOf<Any?>(1f) }
        AnimatedVisibility(visible = true) {
            AudioPlayerBar(modifier, alpha, currentAudio, onAction, currentAudioState).invoke(this, currentComposer, 0)
        }
    }

    /**
     * The voice message being recorded, its dot red while it records: hold it, throw it away or send
     * it, each through the microphone's event handler.
     */
    @Composable
    fun VoiceRecordItem(modifier: Modifier = Modifier, voiceRecord: ChatState.ChatVoiceRecord, onAction: (Any?) -> Unit) {
        val context = LocalContext.current
        val white = Color(ThemeColors.white.toULong())
        val drag = remember { List(4) { mutableStateOf<Any?>(null) } }
        val onDragEvent = remember { mutableStateOf<Any?>(null) }
        val dot = remember { mutableStateOf<Any?>(Animatable(white)) }
        LaunchedEffect(voiceRecord.record.status) { RecordingIndicatorAnimation(voiceRecord, dot)(this) }
        onDragEvent.value = MicrophoneDragHandler2(
            SendRecordingFeedbackAction(onAction, context), HoldRecordingFeedbackAction(onAction, context),
            CancelRecordingFeedbackAction(onAction, context), drag[0], drag[1], drag[2], drag[3],
        )
        val dispatch = { event: MicrophoneDragEvent -> (onDragEvent.value as MicrophoneDragHandler2).invoke(event); Unit }
        Row(modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(10.dp).background((dot.value as uw).value, CircleShape))
            if (!voiceRecord.isHold) {
                TextButton(onClick = { dispatch(MicrophoneDragEvent.HOLD) }) {
                    Text(stringResource(R.string.chat_voice_hold), color = white)
                }
            }
            TextButton(onClick = { dispatch(MicrophoneDragEvent.DELETE) }) {
                Text(stringResource(R.string.chat_voice_cancel), color = white)
            }
            TextButton(onClick = SendMicrophoneDragAction(onDragEvent)::invoke) {
                Text(stringResource(R.string.chat_send), color = Color(ThemeColors.orange.toULong()))
            }
        }
    }
}
