package com.telrivio.wallet.ui.main.chat.request

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.chat.ChatConversation
import com.walletconnect.b92
import com.walletconnect.jge
import com.walletconnect.rge

// What the chat requests screen (ChatRequestListFragment) reads and draws under its own names.

/** A chat request as the list shows it. */
data class ChatRequest(
    val peerNickName: String,
    val topic: String,
    val selfAddress: String,
    val peerAddress: String,
    val peerENS: String,
)

/** The spam list shows. */
val ChatRequestsState.isSpam get() = isSpamOpen

/** The search bar is open. */
val ChatRequestsState.isSearching get() = isOpenSearchBar

/** The requests shown: the requests or the spam list, under the search. */
val ChatRequestsState.requests: List<ChatRequest>
    get() = uiRequestList.filterIsInstance<ChatConversation>().map {
        ChatRequest(it.peerNickName.name, it.topic, it.selfAddress, it.peerAddress, it.peerENS)
    }

/** A screen's top bar: [titleRes], and the back arrow ([icon]) when [showBack]; centred or at the start. */
@Composable
fun jge.a(
    showBack: Boolean,
    centered: Boolean,
    onBack: () -> Unit = {},
    @StringRes titleRes: Int,
    @DrawableRes icon: Int = R.drawable.ic_arrow_left_rd,
) = Box(Modifier.fillMaxWidth().padding(16.dp)) {
    if (showBack) {
        Image(
            painterResource(icon),
            contentDescription = stringResource(R.string.ui_back),
            modifier = Modifier.align(Alignment.CenterStart).clickable(onClick = onBack),
        )
    }
    Text(
        stringResource(titleRes),
        color = b92.l,
        fontSize = 20.sp,
        modifier = Modifier.align(if (centered) Alignment.Center else Alignment.CenterStart),
    )
}

/** The closed search: a field showing [hint]; a tap opens the search bar (ComposeUiKt's SearchField). */
@Composable
fun rge.i(hint: String, onClick: () -> Unit) = com.walletconnect.SearchField(hint, onClick)

/** The open search bar: the [text] being searched, a clear button and a close button. */
@Composable
fun rge.j(text: String, onChange: (String) -> Unit, onClose: () -> Unit, onClear: () -> Unit) = Row(
    Modifier.fillMaxWidth().padding(horizontal = 16.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    TextField(text, onChange, Modifier.weight(1f), singleLine = true)
    Text("X", color = b92.l, modifier = Modifier.padding(8.dp).clickable(onClick = onClear))
    Text(stringResource(R.string.ui_chat_search_close), color = b92.l, modifier = Modifier.padding(8.dp).clickable(onClick = onClose))
}
