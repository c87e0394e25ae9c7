/*
 * Holds one immutable snapshot of a chat screen: the peer's identity and block status, the loaded
 * messages and pagination flags, the selected or replied-to message, the composer's panels and
 * dialogs, any voice recording, the emoji picker and any audio being played. Because ChatState and
 * its nested types are data classes, a change is made by copying with new values rather than by
 * mutating fields, and equality compares every field. The nested types group sub-state that is
 * present only in some situations, and ChatState refers to them through nullable fields.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.R
import com.telrivio.wallet.data.audio.AudioSpeed
import com.telrivio.wallet.data.audio.TelrivioAudio
import com.telrivio.wallet.managers.chat.VoiceRecord
import com.telrivio.wallet.managers.chat.common.Avatar
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.walletconnect.ko5
import com.walletconnect.qg8
import android.net.Uri
import com.telrivio.wallet.ui.components.emoji.UIEmoji

/**
 * Only the last seven properties have defaults, so every constructor call must supply all the
 * others by position or by name.
 */
data class ChatState(
    val topic: String,
    val account: String,
    val peerName: String,
    val peerENS: String,
    val peerAddress: String,
    val peerNickName: String,
    val isPeerBlocked: Boolean,
    val selfAddress: String,
    val showMenu: Boolean,
    val showInviteModal: Boolean,
    val fromRequest: Boolean,
    val messagesLocal: ko5<ChatMessage>,
    val lastMessageIndex: Int,
    val selectMessage: SelectMessageModel?,
    val isInitLoading: Boolean,
    val isShowAttachView: Boolean,
    val tempKey: String,
    val paginationLoading: Boolean,
    val showOversizeFileDialog: Boolean,
    val fileSizeLimitMBytes: Int?,
    val selfNickName: String,
    val replyMessage: ChatMessage?,
    val showSendAmountBottomSheet: Boolean,
    val showSendConfirmBottomSheet: Boolean,
    val currentWalletId: String,
    val showCoinsSelector: Boolean,
    val voiceRecord: ChatVoiceRecord?,
    val withOpenKeyboard: Boolean,
    val imageFromClipboard: qg8<Uri, Double?>?,
    val emojis: ko5<UIEmoji>,
    val emojisFiltered: ko5<UIEmoji>,
    val favouriteEmojis: ko5<UIEmoji>,
    val isEmojiExpanded: Boolean,
    val emojiSearchText: String,
    val isOpenEmojiSearchBar: Boolean,
    val topBlockHeight: Float,
    val peerAvatar: Avatar,
    val currentAudio: CurrentAudio?,
    // The panels' and search flags that the chat's reducers set (ChatVisibilityReducer,
    // ChatToggleReducer, LoadingChatReducer), and the attachment count limit (ChatCounterReducer).
    val isSizeLimit: Boolean = false,
    val limitCount: Int = 0,
    val isShowToggle: Boolean = false,
    val isMute: Boolean = false,
    val isSearch: Boolean = false,
    val isShowActionPanel: Boolean = false,
    val isShowSelectionPanel: Boolean = false,
){
    // Pairs the recorder's VoiceRecord with the flags that drive the recording UI;
    // ChatState.voiceRecord is nullable, so a state may carry no recording at all.
    data class ChatVoiceRecord(
        val record: VoiceRecord,
        val isHold: Boolean,
        val isShowHoldView: Boolean,
        val isTimeLimitReached: Boolean,
        val isDeletingProcess: Boolean,
    )
    // Groups the audio being played with its display name and playback speed, so a speed change is
    // a copy of this object.
    data class CurrentAudio(
        val audio: TelrivioAudio,
        val audioName: String,
        val speed: AudioSpeed
    )

    // Each action holds three Android resource ids: a string for its title, a drawable for its
    // icon and a color for its tint.
    enum class MessageActions(val titleResID: Int, val iconResID: Int, val colorResID: Int){
        RESEND(R.string.chat_message_actions_resend, R.drawable.ic_refresh, R.color.white),
        DELETE_ERROR_MESSAGE(R.string.chat_message_actions_delete_error_message, R.drawable.ic_delete_user, R.color.red),
        COPY_TEXT(R.string.chat_message_actions_copy_text, R.drawable.ic_copy_rd, R.color.white),
        REPLY(R.string.chat_message_actions_reply, R.drawable.ic_reply, R.color.white)
    }

    // The message rect's top and bottom are kept with the chosen message, so the view can place
    // the action menu without measuring the message again.
    data class SelectMessageModel(
        val message: ChatMessage,
        val actions: List<MessageActions>,
        val selfRectTop: Float,
        val selfRectBottom: Float,
        val isLastInBlock: Boolean,
        val isSingleLine: Boolean
    )
}
