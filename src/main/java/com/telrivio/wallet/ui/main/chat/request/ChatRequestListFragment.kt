/*
 * Shows the chat request list as a Compose screen hosted in a fragment. onCreateView builds a bare
 * ComposeView, and onViewCreated starts collecting the view model's events before setting the
 * content. Content reads state and isLoading from ChatRequestViewModel and shows a spinner while
 * loading. Otherwise it shows a header, then either an empty-state share panel or the spam entry
 * row and the request list. Header, spam row and request taps reach the view model through
 * vm.dispatch as ChatRequestIntent values, and a request tap also navigates straight to the chat
 * through ChatRequestListFragmentDirections. The composeView field is only set between
 * onCreateView and onDestroyView.
 */
package com.telrivio.wallet.ui.main.chat.request

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.receiveAsFlow
import com.walletconnect.CloseFragmentIntent
import kotlinx.coroutines.launch
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.chat.dialogs.AppColors
import com.walletconnect.b92
import com.walletconnect.e01
import com.walletconnect.eyb
import com.walletconnect.gy0
import com.walletconnect.jge
import com.walletconnect.k50
import com.walletconnect.kd5
import com.walletconnect.l8e
import com.walletconnect.rge

class ChatRequestListFragment : kd5(R.layout.f_empty, 10) {

    /**
     * viewModels() scopes the view model to this fragment, so one instance outlives view
     * recreation and is shared by the event collector and Content.
     */
    private val viewModelLazy: ChatRequestViewModel by viewModels()

    /**
     * The action built here carries fromRequest true and isPeerBlocked false, the defaults in
     * ChatRequestListFragmentDirections, and is passed to l8e.j together with rge.s(this).
     */
    private fun navigateToChat(topic: String, selfAddress: String, peerAddress: String, peerENS: String, peerNickName: String) {
        l8e.j(
            rge.s(this),
            ChatRequestListFragmentDirections
                .actionChatRequestListFragmentToChatFragment(
                    topic = topic,
                    selfAddress = selfAddress,
                    peerAddress = peerAddress,
                    peerNickName = peerNickName,
                    peerENS = peerENS
                )
        )
    }

    /**
     * Holds the view only from onCreateView until onDestroyView, so the fragment keeps no
     * reference to a view that is gone.
     */
    private var composeView: ComposeView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Built on the activity context instead of inflating a layout, so the view onViewCreated
        // receives is this same ComposeView.
        val v = ComposeView(requireActivity())
        // The chat's dark ground, under the screen's light texts (as the chat list's).
        v.setBackgroundColor(AppColors.Surface.toArgb())
        // Stored so onViewCreated can call setContent on it; until this runs the field is null.
        composeView = v
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // What the view model hands back to the screen: CloseFragment (Back outside the spam list)
        // closes it; a request's tap has opened its chat already (RequestList).
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is bound to viewLifecycleOwner, so it stops with the view and starts
            // again for a new one. With receiveAsFlow, each event is taken by one collector only,
            // and events other than CloseFragmentIntent are dropped here.
            viewModelLazy.events.receiveAsFlow().collect { if (it is CloseFragmentIntent) rge.s(this@ChatRequestListFragment).navigateUp() }
        }
        // The collector is launched first, so a close event sent while the first frame is composed
        // is not missed by this screen.
        composeView?.setContent { Content() }
    }

    override fun onDestroyView() {
        // Cleared before super, so the next onCreateView starts from a null field and sets a fresh
        // view.
        composeView = null
        super.onDestroyView()
    }

    @Composable
    private fun Content() {
        val vm: ChatRequestViewModel = viewModelLazy
        // collectAsState recomposes Content whenever the view model emits a new state, which
        // supplies isSpam, isSearching, searchText and requests.
        val state by vm.state.collectAsState()
        val isLoading by vm.isLoading.collectAsState()
        // While isLoading is true, only the spinner shows and the header and list are left out,
        // whatever state holds.
        if (isLoading) {
            LoadingScreen()
        } else {
            Column(Modifier.fillMaxSize()) {
                Header(state.isSpam, state.isSearching, state.searchText) { vm.dispatch(it) }
                // With no requests, the share panel replaces both the spam row and the list, so
                // the spam entry shows only when at least one request is listed.
                if (state.requests.isEmpty()) {
                    // showAccountLink() is called again on each recomposition of this branch, and
                    // its result becomes the text the share button sends.
                    EmptyRequests(vm.showAccountLink())
                } else {
                    // Hidden while the spam list itself is shown, so ToSpamList is only dispatched
                    // from the normal request list.
                    if (!state.isSpam) {
                        SpamRow { vm.dispatch(it) }
                    }
                    RequestList(state.requests) { vm.dispatch(it) }
                }
            }
        }
    }

    @Composable
    private fun LoadingScreen() {
        Box(Modifier.fillMaxSize(), contentAlignment = gy0.Q) {
            CircularProgressIndicator()
        }
    }

    @Composable
    private fun Header(
        isSpam: Boolean,
        isSearching: Boolean,
        searchText: String,
        onIntent: (ChatRequestIntent) -> Unit
    ) {
        if (isSearching) {
            Spacer(Modifier.height(23.dp))
            // Search mode replaces the title bar and search hint. Its three callbacks send the new
            // text, CloseSearch, and SetSearchText with an empty string to clear the field.
            rge.j(
                searchText,
                { onIntent(ChatRequestIntent.SetSearchText(it)) },
                { onIntent(ChatRequestIntent.CloseSearch) },
                { onIntent(ChatRequestIntent.SetSearchText("")) }
            )
        } else {
            // isSpam true picks spam_list_title, so the same screen serves both lists; Back is
            // dispatched in both cases and its effect is left to the view model.
            val title = if (isSpam) R.string.spam_list_title else R.string.request_list_title
            jge.a(true, true, { onIntent(ChatRequestIntent.Back) }, title)
            Spacer(Modifier.height(12.dp))
            // Tapping the hint only dispatches OpenSearch; the search field appears once the view
            // model sets state.isSearching.
            rge.i(stringResource(R.string.ui_search_text_edit_hint), { onIntent(ChatRequestIntent.OpenSearch) })
        }
        // This spacer and divider close the header in both modes.
        Spacer(Modifier.height(12.dp))
        Divider(thickness = 1.dp, color = b92.q)
    }

    /**
     * Shows a centred title and message, each cut to one line with an ellipsis, and a button that
     * shares accountLink as plain text.
     */
    @Composable
    private fun EmptyRequests(accountLink: String = "accountLink") {
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = k50.e,
            horizontalAlignment = gy0.J0
        ) {
            Text(
                text = stringResource(R.string.request_list_empty_title),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(color = b92.l, fontSize = 20.sp, fontFamily = eyb.d_2)
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.request_list_empty_message),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(color = b92.o, fontSize = 16.sp, fontFamily = eyb.c_2)
            )
            Spacer(Modifier.height(24.dp))
            // The click lambda builds a new intent each time, using the accountLink passed to this
            // call.
            e01.c(
                Modifier
                    .height(54.dp)
                    .padding(horizontal = 16.dp),
                stringResource(R.string.your_account_link_share_title),
                b92.e,
                true,
                R.drawable.ic_settings_share_rd,
                {
                    // Shares the account link through the system chooser
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, accountLink)
                    }
                    // A null title leaves the chooser heading to the system, and the chooser asks
                    // the user to pick an app on every share instead of using a default.
                    startActivity(Intent.createChooser(intent, null))
                }
            )
            Spacer(Modifier.height(40.dp))
        }
    }

    /**
     * Each row shows only the peer's nickname and is clickable over the text's bounds.
     */
    @Composable
    private fun RequestList(requests: List<ChatRequest>, onIntent: (ChatRequestIntent) -> Unit) {
        LazyColumn(contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp)) {
            items(requests) { request ->
                Text(
                    text = request.peerNickName,
                    color = b92.l,
                    modifier = Modifier.clickable {
                        // ToChat is dispatched first, and navigation follows in the same click
                        // without waiting on the view model.
                        onIntent(ChatRequestIntent.ToChat(request.topic))
                        // The arguments go in the order topic, selfAddress, peerAddress, peerENS,
                        // peerNickName, which matches navigateToChat's parameters rather than the
                        // Directions factory's order.
                        navigateToChat(
                            request.topic,
                            request.selfAddress,
                            request.peerAddress,
                            request.peerENS,
                            request.peerNickName
                        )
                    }
                )
            }
        }
    }

    /**
     * Draws the entry to the spam list between spacers and a divider; the click shows no ripple
     * because indication is null.
     */
    @Composable
    private fun SpamRow(onIntent: (ChatRequestIntent) -> Unit) {
        Spacer(Modifier.height(12.dp))
        Row(
            Modifier
                .padding(horizontal = 16.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onIntent(ChatRequestIntent.ToSpamList) },
            horizontalArrangement = k50.a,
            verticalAlignment = gy0.G0
        ) {
            Icon(painterResource(R.drawable.ic_info), null, tint = b92.l)
            Spacer(Modifier.width(10.dp))
            Text(
                text = stringResource(R.string.spam_list_title),
                color = b92.l,
                fontSize = 16.sp,
                fontFamily = eyb.d_2,
                textAlign = TextAlign.Center
            )
            // The weighted spacer takes all free width, pushing the arrow box to the row's end.
            Spacer(Modifier.weight(1.0f))
            // The fixed 16dp box keeps the arrow's slot the same size whatever the icon's
            // intrinsic size.
            Box(Modifier.size(16.dp), contentAlignment = gy0.B) {
                Icon(
                    painterResource(R.drawable.ic_arrow_right_rd),
                    "go",
                    Modifier.align(gy0.Q),
                    tint = b92.l
                )
            }
        }
        Spacer(Modifier.height(12.dp))
        Divider(thickness = 1.dp, color = b92.q)
    }
}
