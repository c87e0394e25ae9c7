/*
 * Opens or closes the message selection in chat state. A non-null message gets a list of allowed
 * actions chosen by its status, together with its on-screen bounds. A null message closes the
 * selection and also resets the emoji picker and search.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.chat.chat.ChatState.MessageActions
import com.walletconnect.om1
import com.walletconnect.sj8

data class OnSelectMessage(
    val message: ChatMessage? = null,
    val selfRectHeight: Float = 0F,
    val selfRectBottom: Float = 0F,
    val isLastIntBlock: Boolean = false,
    val isSingleLine: Boolean = false,
) : sj8 {

    override fun a(viewState: ChatState): ChatState {
        if (message != null) {
            // SEND allows only copying plain text, SUCCESS adds reply, and ERROR offers resend
            // where possible and always adds delete.
            val newList: List<MessageActions> = when (message.status) {
                ChatMessage.Status.SEND -> message.run {
                    mutableListOf<MessageActions>().apply {
                        // While sending, a message with an attachment gets an empty action list.
                        if (attachment == null) add(MessageActions.COPY_TEXT)
                    }
                }
                ChatMessage.Status.SUCCESS -> message.run {
                    mutableListOf<MessageActions>().apply {
                        add(MessageActions.REPLY)
                        if (attachment == null) add(MessageActions.COPY_TEXT)
                    }
                }
                ChatMessage.Status.ERROR -> message.run {
                    mutableListOf<MessageActions>().apply {
                        // Resend is added for an image send failure only when its file path is
                        // non-empty. Any other attachment type that is not om1 casts to null here
                        // and adds nothing.
                        if (this@run.attachment !is om1) {
                            val e = attachment as? ChatMessage.Attach.Image.ErrorSend
                            if (!e?.imageFilePath.isNullOrEmpty()) add(MessageActions.RESEND)
                        }
                        if (this@run.attachment is ChatMessage.Attach.Audio.Success) {
                            add(MessageActions.RESEND)
                        }
                        // For example, a failed text message ends with COPY_TEXT, RESEND and
                        // DELETE_ERROR_MESSAGE, in that order.
                        if (attachment == null) {
                            add(MessageActions.COPY_TEXT)
                            add(MessageActions.RESEND)
                        }
                        add(MessageActions.DELETE_ERROR_MESSAGE)
                    }
                }
            }

            val selectMessage = ChatState.SelectMessageModel(
                message = message,
                actions = newList,
                selfRectTop = selfRectHeight,
                selfRectBottom = selfRectBottom,
                isLastInBlock = isLastIntBlock,
                isSingleLine = isSingleLine,
            )
            return viewState.copy(selectMessage = selectMessage)
        } else {
            // Closing the selection also resets the emoji search
            return viewState.copy(
                selectMessage = null,
                emojisFiltered = viewState.emojis,
                isEmojiExpanded = false,
                emojiSearchText = "",
                isOpenEmojiSearchBar = false,
            )
        }
    }
}
