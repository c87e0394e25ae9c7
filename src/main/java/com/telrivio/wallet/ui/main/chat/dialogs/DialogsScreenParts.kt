package com.telrivio.wallet.ui.main.chat.dialogs

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.telrivio.wallet.R
import com.telrivio.wallet.managers.chat.common.Avatar
import com.telrivio.wallet.ui.main.chat.ChatConversation
import com.telrivio.wallet.ui.main.chat.new_chat.NewChatScreen
import com.telrivio.wallet.ui.main.chat.new_chat.NewChatViewModel
import com.telrivio.wallet.ui.main.chat.new_chat.State
import com.walletconnect.DropDownMenuItemContent
import com.walletconnect.StatusIntent
import com.walletconnect.ThemeColors
import com.telrivio.wallet.ui.components.list.item.DropDownChatItem
import com.walletconnect.b92
import com.walletconnect.eyb
import com.telrivio.wallet.ui.main.chat.request.i
import com.telrivio.wallet.ui.main.chat.request.j
import com.walletconnect.rge
import com.walletconnect.zke

// What the chat list screen (DialogsFragment) draws and sends under its own names.

/** A conversation as the chat list shows it. */
typealias DialogItem = ChatConversation

/** What the chat list's controls send to DialogsViewModel.processEvent. */
sealed interface DialogsEvent {
    data class SearchTextChanged(val text: String) : DialogsEvent
    object ClearSearch : DialogsEvent
    object CloseSearch : DialogsEvent
    object OpenSearch : DialogsEvent

    /** A conversation of the list is tapped. */
    data class OpenChat(val topic: String) : DialogsEvent

    /** The peer of a conversation is blocked from its row's menu. */
    data class BlockPeer(val peerAddress: String, val topic: String) : DialogsEvent

    /** The rename sheet opens from a row's menu for its peer, [name] as the hint. */
    data class RenamePeer(val peerAddress: String, val selfAddress: String, val name: String, val topic: String) : DialogsEvent

    /** A row's menu asks to delete its chat: the delete alert opens. */
    data class DeleteChat(val selfAddress: String, val peerAddress: String, val topic: String) : DialogsEvent

    /** The delete alert's answers. */
    object ConfirmDelete : DialogsEvent
    object DismissDelete : DialogsEvent
}

/** The screen's colours, from the app's palette (b92). */
object AppColors {
    val AvatarBackground = b92.e
    val TextPrimary = b92.l
    val Gray500 = b92.o
    val Gray100 = b92.e

    /** The chat list's ground (as the chat's), under its light texts. */
    val Surface = Color(ThemeColors.nearBlack.toULong())
}

/** The screen's fonts (eyb). */
object AppFonts {
    val Bold = eyb.d_2
    val SemiBold = eyb.d_2
    val Regular = eyb.c_2
}

/** Where an account link points: the app's address and the chat account route, the address appended. */
object Config {
    const val APP_URL = "https://app.localhost"
    const val CHAT_ACCOUNT_LINK_ROUTE = "chat/account/"
}

object ComponentHelper {
    /** The QR code of [text], qr_code_size pixels a side; null when it can't be encoded. */
    fun generateQR(text: String): Bitmap? = runCatching { zke.i(QR_SIZE, text) }.getOrNull()

    private const val QR_SIZE = 512
}

/** The avatar's image in a circle of [size] dp; nothing while it has none. */
@Composable
fun AvatarImage(avatar: Avatar?, size: Int) {
    val bytes = avatar?.let { runCatching { it.imageBytes }.getOrNull() } ?: return
    val bitmap = remember(bytes) { BitmapFactory.decodeByteArray(bytes, 0, bytes.size) } ?: return
    Image(bitmap.asImageBitmap(), null, Modifier.size(size.dp).clip(CircleShape).background(Color.Transparent, CircleShape))
}

/**
 * A conversation's row: the peer's name and the last message; a tap opens the chat, the menu renames
 * the peer, deletes the chat or blocks the peer.
 */
@Composable
fun DialogRow(
    dialog: DialogItem,
    renameTitle: String,
    deleteTitle: String,
    blockTitle: String,
    onEvent: (DialogsEvent) -> Unit,
) {
    var menuOpen by remember { mutableStateOf(false) }
    Row(Modifier.fillMaxWidth().clickable { onEvent(DialogsEvent.OpenChat(dialog.topic)) },
        verticalAlignment = Alignment.CenterVertically) {
        AvatarImage(dialog.avatar, 40)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(dialog.peerNickName.name, color = AppColors.TextPrimary, fontSize = 16.sp, fontFamily = AppFonts.SemiBold)
            Text(dialog.lastMessage, color = AppColors.Gray500, fontSize = 14.sp, maxLines = 1)
        }
        Box {
            Text("⋮", color = AppColors.TextPrimary, modifier = Modifier.padding(8.dp).clickable { menuOpen = true })
            // The row's menu: each item's action gets the peer's address.
            val items = listOf(
                DropDownChatItem(renameTitle) { onEvent(DialogsEvent.RenamePeer(dialog.peerAddress, dialog.selfAddress, dialog.peerNickName.name, dialog.topic)) },
                DropDownChatItem(deleteTitle, valueColor = ThemeColors.red) { onEvent(DialogsEvent.DeleteChat(dialog.selfAddress, dialog.peerAddress, dialog.topic)) },
                DropDownChatItem(blockTitle, valueColor = ThemeColors.red) { onEvent(DialogsEvent.BlockPeer(dialog.peerAddress, dialog.topic)) },
            )
            DropdownMenu(menuOpen, { menuOpen = false }, containerColor = Color(ThemeColors.darkSurface.toULong())) {
                items.filter { it.show }.forEach { item ->
                    DropdownMenuItem({ Row { DropDownMenuItemContent(item, 0).invoke(this, currentComposer, 0) } }, {
                        menuOpen = false
                        item.action(dialog.peerAddress)
                    })
                }
            }
        }
    }
}

/** Asks before a chat is deleted, while [show]; delete or cancel. */
@Composable
fun DeleteChatAlert(show: Boolean, onEvent: (DialogsEvent) -> Unit) {
    if (!show) return
    AlertDialog(
        onDismissRequest = { onEvent(DialogsEvent.DismissDelete) },
        confirmButton = { TextButton({ onEvent(DialogsEvent.ConfirmDelete) }) { Text(stringResource(R.string.ui_delete)) } },
        dismissButton = { TextButton({ onEvent(DialogsEvent.DismissDelete) }) { Text(stringResource(R.string.ui_pin_cancel)) } },
        text = { Text(stringResource(R.string.ui_chat_delete_peer_chat)) },
    )
}

/** The open search bar (the requests screen's, rge.j). */
@Composable
fun SearchBar(text: String, onChange: (String) -> Unit, onClear: () -> Unit, onClose: () -> Unit) =
    rge.j(text, onChange, onClose, onClear)

@Composable
fun DividerLine() = Box(Modifier.fillMaxWidth().height(1.dp).background(b92.q))

/** A dialog with one text field and a button; dismissing it reports false through [onShow]. */
@Composable
fun EditFieldDialog(
    title: String,
    button: String,
    show: Boolean,
    input: String,
    hint: String,
    onInput: (String) -> Unit,
    onSubmit: () -> Unit,
    onShow: (Boolean) -> Unit,
) {
    if (!show) return
    Dialog({ onShow(false) }) {
        Column(Modifier.background(b92.k, RoundedCornerShape(16.dp)).padding(16.dp)) {
            Text(title, fontSize = 18.sp)
            TextField(input, onInput, placeholder = { Text(hint) }, singleLine = true)
            TextButton(onSubmit) { Text(button) }
        }
    }
}

/** A sheet with a [text] title over [content] while [showSheet]. */
@Composable
fun BottomSheetContainer(
    showSheet: Boolean,
    isProfile: Boolean,
    text: String,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    if (!showSheet) return
    Dialog(onDismiss) {
        Column(Modifier.background(b92.k, RoundedCornerShape(16.dp)).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text, fontSize = 18.sp)
            content()
        }
    }
}

/**
 * The new chat sheet (NewChatScreen): the peer's address or name searched, the users found; a user
 * found opens the chat with them (a new one on no topic yet).
 */
@Composable
fun ChatPeerContent(
    state: State,
    newChatViewModel: NewChatViewModel,
    navigateToRequests: () -> Unit,
    navigateToChat: (NewChatViewModel.SearchUser) -> Unit,
) {
    NewChatScreen(state, newChatViewModel::handleIntent) { chat ->
        state.usersList.firstOrNull { it.peerAddress == chat.address }?.let(navigateToChat)
    }
}
