package com.telrivio.wallet.ui.main.chat.new_chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.walletconnect.PrimaryTextColor
import com.walletconnect.SecondaryTextColor
import com.walletconnect.StatusIntent
import com.walletconnect.SwitchIntent

/** The new chat sheet's state (NewChatSheetContent): the view model's. */
typealias NewChatState = State

/** A user the sheet lists (NewChatList): one the search found. */
typealias NewChatPresentationData = NewChatViewModel.SearchUser

/**
 * What the new chat sheet hands its view model (NewChatViewModel.handleIntent). The sheet's
 * own names stand for the view model's intents: opening and closing the search switch it
 * (SwitchIntent), dismissing the sheet closes it (StatusIntent), typing, clearing and pasting set
 * the searched text. OpenChat stays in the sheet (NewChatScreen opens the chat with it).
 */
interface NewChatIntent {
    /** The user found at [address], named [name], was chosen: their chat opens. */
    data class OpenChat(val address: String, val name: String) : NewChatIntent

    companion object {
        val OpenSearch: NewChatIntent get() = SwitchIntent(true)
        val CloseSearch: NewChatIntent get() = SwitchIntent(false)
        val ClearSearch: NewChatIntent get() = NewChatViewModel.Intent.SetSearchText(TextFieldValue())
        val DismissNewChatBottomSheet: NewChatIntent get() = StatusIntent(false)

        fun SearchAccount(text: TextFieldValue): NewChatIntent = NewChatViewModel.Intent.SetSearchText(text)

        /** The clipboard's text (none gives an empty search) as the searched text, the cursor after it. */
        fun PasteAddress(text: String?): NewChatIntent =
            NewChatViewModel.Intent.SetSearchText(TextFieldValue(text.orEmpty(), TextRange(text.orEmpty().length)))
    }
}

/** The chat to open from the sheet: the peer's [address] and [name]. */
data class ChatDetailData(val address: String, val name: String)

/** The chat of the user at [address], named [name]. */
fun encodeChatData(address: String, name: String) = ChatDetailData(address, name)

/** The name a found user shows under: their ENS name, else their address. */
val NewChatViewModel.SearchUser.name: String get() = ens.ifEmpty { peerAddress }

/** The text of the searched value (NewChatSheetContent's searchText.a.d). */
internal val TextFieldValue.a: AnnotatedString get() = annotatedString
internal val AnnotatedString.d: String get() = text

/**
 * The sheet's content (NewChatScreen): its header, search and the users found; a user chosen
 * opens their chat (OpenChat).
 */
@Composable
fun NewChatContentLambda(state: NewChatState, onIntent: (NewChatIntent) -> Unit) {
    Column {
        NewChatSheetContent(state, onIntent) { user -> onIntent(NewChatIntent.OpenChat(user.peerAddress, user.ens)) }
    }
}

/** A user found: their name and, under it, their address; a tap chooses them. */
@Composable
fun NewChatItemLambda(user: NewChatPresentationData, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp)) {
        Text(user.name, color = PrimaryTextColor, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (user.name != user.peerAddress) {
            Text(user.peerAddress, color = SecondaryTextColor, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
