package com.telrivio.wallet.ui.main.chat.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telrivio.wallet.managers.chat.ChatClientManager
import com.telrivio.wallet.managers.chat.VoiceRecorderManager
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.walletconnect.AvatarGenerator
import com.walletconnect.AddressResolver
import com.walletconnect.ChatFlow
import com.walletconnect.OpenSearchAction
import com.walletconnect.ChatIntentCollector
import com.walletconnect.ChatDownloadFileCollector
import com.walletconnect.EnsAvatarCache
import com.walletconnect.WalletPreferences
import com.walletconnect.ChatMessagesProducerCoroutine
import com.walletconnect.ChatSession
import com.walletconnect.SendChatMessage
import com.walletconnect.SendFileFlow
import com.walletconnect.SendTransactionMessage
import com.walletconnect.gl1
import com.walletconnect.hl1
import com.walletconnect.jl1
import com.walletconnect.kl1
import com.walletconnect.sendImageAttachmentJob
import android.net.Uri
import kotlinx.coroutines.launch
import androidx.compose.ui.text.AnnotatedString
import com.telrivio.wallet.data.audio.AudioSpeed
import com.telrivio.wallet.managers.chat.EmojiManager
import com.walletconnect.ChatNameWrapper
import com.walletconnect.ExpandEmojiAction
import com.walletconnect.StopAudio
import com.walletconnect.ShowIntent
import com.walletconnect.ChatSuspendLambda
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.combine
import org.dalvetec.android.library.codecs.ReactionAction
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update

/**
 * The chat screen's view model: it takes the screen's intents (onIntent), turns each into the
 * partial state changes it causes, running the chat session's calls on the way, and folds these
 * changes, with those of the session's messages and reply, into the state the screen draws.
 */
class ChatViewModel(
    val messagesManager: ChatSession,
    val chatEvents: com.walletconnect.FirebaseInstanceHolder,
    val ensAddressManager: AddressResolver,
    val preferencesManager: WalletPreferences,
    val chatMedia: com.walletconnect.NetworkSelector,
    val avatarRepository: EnsAvatarCache,
    val voiceRecorderRepository: VoiceRecorderManager,
    val chatClientManager: ChatClientManager,
) : ViewModel() {

    /** The voice recorder, as VoiceRecordCleanup names it. */
    val voiceRecorder: VoiceRecorderManager get() = voiceRecorderRepository

    // Kept until the state collects them, so an intent sent before that is not lost.
    private val intents = Channel<ChatIntent>(Channel.UNLIMITED)

    val state: StateFlow<ChatState> = merge(
        intents.receiveAsFlow().transform { handle(it) },
        channelFlow<Any?> { ChatMessagesProducerCoroutine(this@ChatViewModel)(this) }
            .map { PartialChatStateChange.Initial.Messages(it as List<ChatMessage>) },
        messagesManager.selectedConversation.drop(1).map { OnReplyMessage(it?.originalMessage) },
        voiceRecorderRepository.recordStateFlow.drop(1).map { VoiceRecordChange(it) },
        // The voice message playing, at its speed.
        combine(messagesManager.audioRepository.currentAudio, messagesManager.audioRepository.audioSpeed) { audio, speed ->
            PartialChatStateChange.CurrentAudio(audio, speed)
        }.drop(1),
    ).scan(initialState()) { state, change -> change.a(state) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialState())

    fun onIntent(intent: ChatIntent) {
        intents.trySend(intent)
    }

    /** onIntent, as the screen's suspend parts (downloadFile) call it. */
    fun m(intent: ChatIntent) = onIntent(intent)

    private suspend fun FlowCollector<PartialChatStateChange>.handle(intent: ChatIntent) {
        when (intent) {
            is ChatIntent.Init -> {
                messagesManager.userAddress = intent.selfAddress
                // The account: the own ENS name (or short address), the wallet, the peer's avatar.
                chatFlow(intent, 9)
                emit(IsInitLoading(false))
                // The reactions' emojis: the smileys, the first ones the favourites.
                val emojis = EmojiManager().emojis(EmojiManager.EmojiGroup.SMILEYS_EMOTION)
                emit(PartialChatStateChange.ObtainEmoji(emojis.toPersistentList(), emojis.take(FAVOURITE_EMOJIS).toPersistentList()))
            }
            is ChatIntent.SetReplyMessage -> chatFlow(intent, 1)
            is ChatIntent.OnSelectMessage -> emit(
                OnSelectMessage(intent.message, intent.selfRectHeight, intent.selfRectBottom, intent.isLastInBlock, intent.isSingleLineTextMessage)
            )
            // Sent to the open chat's peer; the session's messages show it sending, then sent.
            is ChatIntent.SendMessage -> viewModelScope.launch {
                SendChatMessage(messagesManager, state.value.peerAddress, intent.message, {}, {})()
            }
            // The coin sent from the chat goes to the peer as a transaction reference.
            is ChatIntent.SendCoin -> intent.transactionReference?.let { reference ->
                viewModelScope.launch { SendTransactionMessage(messagesManager, reference, {}, {}) }
            }
            // Each chosen photo (its uri first) is sent as an image attachment of its own.
            is ChatIntent.SendPhotoList -> intent.list.forEach { photo ->
                viewModelScope.launch { messagesManager.sendImageAttachmentJob(photo.first as Uri, {}, {}) }
            }
            // The chosen files are sent one after the other, each as a file attachment.
            is ChatIntent.SendFileList -> viewModelScope.launch { SendFileFlow(this@ChatViewModel, intent)(FlowCollector {}) }
            // A received file is saved to the downloads (ChatIntentCollector2's case 5).
            is ChatIntent.DownloadFile -> ChatDownloadFileCollector(this@ChatViewModel, intent)(FlowCollector {})
            is ChatIntent.ReactionsIntent.SetReaction ->
                messagesManager.sendReaction(intent.unicode, intent.messageId, ReactionAction.Added)
            is ChatIntent.ReactionsIntent.RemoveReaction -> chatFlow(intent, 0)
            is ChatIntent.ReactionsIntent.SetSearchText -> emit(PartialChatStateChange.SearchEmoji.SearchChange(intent.text))
            // A reaction tapped: the user's own comes off, another's is added as the user's too.
            is ChatIntent.ToggleReaction -> if (intent.reaction.fromUser == state.value.selfAddress) {
                handle(ChatIntent.ReactionsIntent.RemoveReaction(intent.reaction.messageId))
            } else {
                handle(ChatIntent.ReactionsIntent.SetReaction(intent.reaction.emoji, intent.reaction.messageId))
            }
            is ChatNameWrapper -> emit(ExpandEmojiAction(intent.value))
            is ChatIntent.SearchFocusChanged ->
                emit(if (intent.focused) OpenSearchAction.INSTANCE else PartialChatStateChange.SearchEmoji.Close)
            // The selected message's menu: answer it (ReplySelectionAction), copy its text; each closes the selection.
            is ChatIntent.MessageAction -> when (intent.action) {
                ChatState.MessageActions.REPLY ->
                    ReplySelectionAction({ it: Any? -> onIntent(it as ChatIntent) }, state.value.copy(selectMessage = intent.message)).invoke()
                ChatState.MessageActions.COPY_TEXT -> {
                    intent.clipboardManager.setText(AnnotatedString(intent.message.message.text))
                    emit(OnSelectMessage())
                }
                else -> emit(OnSelectMessage())
            }
            // A voice message plays (or pauses, when it plays), at the next speed, or stops.
            // The attach menu shown or hidden, as the first commit's ChatSuspendLambda maps it.
            is ShowIntent -> emit((ChatSuspendLambda(null) as suspend (ShowIntent) -> PartialChatStateChange)(intent))
            is ChatIntent.AudioClick -> messagesManager.audioRepository.onIntercept(intent.audio)
            is ChatIntent.ChangeAudioSpeed -> chatFlow(intent, 6)
            is StopAudio -> chatFlow(intent, 7)
            // The voice message: recorded once the microphone is allowed, then held, sent or thrown away.
            is kl1 -> chatFlow(intent, 3)
            is hl1 -> emit(VoiceRecordHold)
            is jl1 -> viewModelScope.launch { FlowCollector<PartialChatStateChange> {}.chatFlow(intent, 4) }
            is gl1 -> @Suppress("UNCHECKED_CAST") emitAll(flow(VoiceRecordCleanup(this@ChatViewModel)) as kotlinx.coroutines.flow.Flow<PartialChatStateChange>)
        }
    }

    /** The intent runs through ChatFlow's case [case], its changes into this collector. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun FlowCollector<PartialChatStateChange>.chatFlow(intent: ChatIntent, case: Int) =
        (ChatFlow(flowOf(intent), this@ChatViewModel, case) as kotlinx.coroutines.flow.Flow<PartialChatStateChange>).collect(this)

    private fun initialState() = ChatState(
        topic = "", account = "", peerName = "", peerENS = "", peerAddress = "", peerNickName = "",
        isPeerBlocked = false, selfAddress = "", showMenu = false, showInviteModal = false, fromRequest = false,
        messagesLocal = persistentListOf(), lastMessageIndex = 0, selectMessage = null, isInitLoading = true,
        isShowAttachView = false, tempKey = "", paginationLoading = false, showOversizeFileDialog = false,
        fileSizeLimitMBytes = null, selfNickName = "", replyMessage = null, showSendAmountBottomSheet = false,
        showSendConfirmBottomSheet = false, currentWalletId = "", showCoinsSelector = false, voiceRecord = null,
        withOpenKeyboard = false, imageFromClipboard = null, emojis = persistentListOf(),
        emojisFiltered = persistentListOf(), favouriteEmojis = persistentListOf(), isEmojiExpanded = false,
        emojiSearchText = "", isOpenEmojiSearchBar = false, topBlockHeight = 0f,
        peerAvatar = AvatarGenerator.avatarFor(""), currentAudio = null,
    )

    private companion object {
        /** How many of the emojis the reactions' row offers first. */
        const val FAVOURITE_EMOJIS = 5
    }
}
