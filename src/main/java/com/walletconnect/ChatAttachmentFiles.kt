package com.walletconnect

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.telrivio.wallet.ui.main.chat.ChatMessage
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookState
import java.io.File
import kotlinx.coroutines.flow.update

/** Safe file names for the chat's attachment copies (the image viewer's rule, FileUtils.kt). */
object StringEscaper {
    fun sanitizeFileName(name: String): String = com.walletconnect.sanitizeFileName(name)

    /** The address book's ShowChooseAsset: the asset chooser shows as it says. */
    @JvmStatic
    fun reduceAddressBookState(action: ShowChooseAssetAction, state: AddressBookState): AddressBookState =
        state.copy(showChooseAsset = action.show)
}

/** The file [uri] names: its display name from the content resolver, else the uri's last segment. */
fun Context.getFileInfo(uri: Uri): File {
    val name = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        if (it.moveToFirst()) it.getString(0) else null
    }
    return File(name ?: uri.lastPathSegment.orEmpty())
}

/** The messages that the server has taken, as the attachment senders name them. */
val ChatSession.messagesFlow get() = pendingMessages

/** The same list as FlowEmitCoroutine names it: emitting an empty list there drops them. */
val ChatSession.messageEvents get() = pendingMessages

/** Changes the messages that the server has taken. */
fun ChatSession.updateMessages(change: (MutableList<ChatMessage>) -> MutableList<ChatMessage>) = pendingMessages.update { change(it.toMutableList()) }

/** Adds the sent [pendingMessage] under the server's id [sentMessageId], its image at [externalStoragePath]. */
fun MutableList<ChatMessage>.updateSentMessage(sentMessageId: String, externalStoragePath: String?, pendingMessage: ChatMessage?) = apply {
    pendingMessage?.let {
        add(it.copy(id = sentMessageId, status = ChatMessage.Status.SUCCESS, attachment = ChatMessage.Attach.Image.Success(externalStoragePath.orEmpty())))
    }
}

/** Drops the failed [pendingMessage] from the sent ones. */
fun MutableList<ChatMessage>.updatedFailedMessage(externalStoragePath: String?, pendingMessage: ChatMessage?) = apply {
    removeAll { it.id == pendingMessage?.id }
}
