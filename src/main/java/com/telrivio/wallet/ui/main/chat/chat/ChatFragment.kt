package com.telrivio.wallet.ui.main.chat.chat

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.chat.chat.send_coin.ChatSendConfirmViewModel
import com.telrivio.wallet.ui.main.chat.chat.send_coin.ChatSendViewModel
import com.telrivio.wallet.ui.main.chat.chat.send_coin.SendCoinEntry
import com.walletconnect.ChatMessageAction
import com.walletconnect.HiltFragmentBase
import com.walletconnect.SendFileListCallback
import com.walletconnect.ThemeColors
import com.walletconnect.emitInit
import com.walletconnect.jq8
import com.walletconnect.kl1
import com.walletconnect.l8e
import com.walletconnect.rge
import coil.compose.rememberAsyncImagePainter
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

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

    val args: ChatFragmentArgs
        get() = ChatFragmentArgs.fromBundle(requireArguments())

    private var composeView: ComposeView? = null

    // Asks for the microphone; once it is allowed, the voice message starts.
    private val microphonePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.onIntent(kl1.a)
    }

    // The files chosen to send, each without a known size.
    private val filePicker = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) SendFileListCallback { viewModel.onIntent(it) }(uris.map { it to null })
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
        // The chat is opened once; a recreated view keeps the view model's state.
        if (savedInstanceState == null) {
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

    @Composable
    private fun ChatScreen(state: ChatState, onAction: (Any?) -> Unit) {
        val white = Color(ThemeColors.white.toULong())
        val grey = Color(ThemeColors.lightGrey.toULong())
        Column(Modifier.fillMaxSize().background(Color(ThemeColors.nearBlack.toULong()))) {
            Text(
                text = state.peerNickName.ifEmpty { state.peerENS.ifEmpty { state.peerAddress } },
                color = white,
                modifier = Modifier.padding(16.dp),
            )
            LazyColumn(Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                items(state.messagesLocal, key = { it.id }) { message ->
                    MessageRow(message, message.author == state.selfAddress, onAction)
                }
            }
            state.selectMessage?.let { selected ->
                // The selected message's menu: reply answers it; a tap elsewhere closes the menu.
                Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End) {
                    if (ChatState.MessageActions.REPLY in selected.actions) {
                        TextButton(onClick = ReplySelectionAction(onAction, state)::invoke) {
                            Text(stringResource(R.string.chat_message_actions_reply), color = white)
                        }
                    }
                }
            }
            state.replyMessage?.let { reply ->
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(reply.text, color = grey, maxLines = 1, modifier = Modifier.weight(1f))
                    TextButton(onClick = { onAction(SetReplyMessage(null)) }) { Text("×", color = white) }
                }
            }
            SendCoinEntry(state, onAction)
            MessageInput(state.voiceRecord, onAction)
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun MessageRow(message: ChatMessage, fromUser: Boolean, onAction: (Any?) -> Unit) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), horizontalArrangement = if (fromUser) Arrangement.End else Arrangement.Start) {
            val image = message.attachment as? ChatMessage.Attach.Image.Success
            if (image != null) {
                // A photo shows as itself; a tap opens it full screen.
                Image(
                    painter = rememberAsyncImagePainter(File(image.filePath)),
                    contentDescription = File(image.filePath).name,
                    modifier = Modifier.size(160.dp).clickable { openImage(message, image.filePath) },
                )
                return@Row
            }
            Text(
                text = message.text,
                color = Color(ThemeColors.white.toULong()),
                modifier = Modifier
                    .background(Color(if (fromUser) ThemeColors.accentBlue.toULong() else ThemeColors.grey.toULong()), RoundedCornerShape(12.dp))
                    .combinedClickable(
                        onClick = { onAction(com.telrivio.wallet.ui.main.chat.chat.intent.OnSelectMessage(null)) },
                        onLongClick = { onAction(com.telrivio.wallet.ui.main.chat.chat.intent.OnSelectMessage(message)) },
                        onDoubleClick = ChatMessageAction(onAction, message, 2)::invoke,
                    )
                    .padding(horizontal = 12.dp, vertical = 8.dp),
            )
        }
    }

    /** The image viewer for [message]'s photo at [path], as the chat's directions open it. */
    private fun openImage(message: ChatMessage, path: String) =
        l8e.j(rge.s(this), ChatDirections.openImageView(message.timestamp, path, File(path).name, message.author))

    @Composable
    private fun MessageInput(voiceRecord: ChatState.ChatVoiceRecord?, onAction: (Any?) -> Unit) {
        val text = remember { mutableStateOf<Any?>("") }
        val context = LocalContext.current
        val white = Color(ThemeColors.white.toULong())
        if (voiceRecord != null) {
            VoiceRecordItem(voiceRecord = voiceRecord, onAction = onAction)
            return
        }
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            BasicTextField(
                value = text.value as String,
                onValueChange = { TextChangeHandler(text)(it) },
                textStyle = TextStyle(color = Color(ThemeColors.white.toULong())),
                modifier = Modifier.weight(1f).padding(8.dp),
            )
            TextButton(onClick = { filePicker.launch("*/*") }) {
                Text(stringResource(R.string.chat_attach_file), color = white)
            }
            TextButton(onClick = MicrophonePermissionAction(context, jq8 { microphonePermission.launch(Manifest.permission.RECORD_AUDIO) }, onAction)::invoke) {
                Text(stringResource(R.string.chat_voice_record), color = white)
            }
            TextButton(onClick = { if ((text.value as String).isNotBlank()) SendMessageAction(onAction, text).invoke() }) {
                Text(stringResource(R.string.chat_send), color = Color(ThemeColors.orange.toULong()))
            }
        }
    }

    /**
     * The voice message being recorded: hold it, throw it away or send it, each through the
     * microphone's event handler.
     */
    @Composable
    fun VoiceRecordItem(modifier: Modifier = Modifier, voiceRecord: ChatState.ChatVoiceRecord, onAction: (Any?) -> Unit) {
        val context = LocalContext.current
        val white = Color(ThemeColors.white.toULong())
        val drag = remember { List(4) { mutableStateOf<Any?>(null) } }
        val onDragEvent = remember { mutableStateOf<Any?>(null) }
        onDragEvent.value = MicrophoneDragHandler2(
            SendRecordingFeedbackAction(onAction, context), HoldRecordingFeedbackAction(onAction, context),
            CancelRecordingFeedbackAction(onAction, context), drag[0], drag[1], drag[2], drag[3],
        )
        val dispatch = { event: MicrophoneDragEvent -> (onDragEvent.value as MicrophoneDragHandler2).invoke(event); Unit }
        Row(modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.End) {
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
