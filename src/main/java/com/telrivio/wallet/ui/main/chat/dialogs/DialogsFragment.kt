/*
 * Builds the chat list screen in Compose inside a fragment: a header with the self avatar, title,
 * QR-share and new-chat icons, a search field or bar, a message-requests row, and then a spinner,
 * the dialog list or an empty state, followed by the new-chat, rename and share-link sheets. State
 * comes in from four view models that setContent collects, and each UI action goes back to its
 * view model through processEvent. Navigation goes through the navigation controller. onCreateView
 * must run first, because it creates the ComposeView that onViewCreated fills. onDestroyView drops
 * that view and closes the search on the activity-scoped list model.
 */
package com.telrivio.wallet.ui.main.chat.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.telrivio.wallet.R
import com.telrivio.wallet.managers.chat.common.Avatar
import com.telrivio.wallet.ui.main.chat.RenamePeerViewModel
import com.telrivio.wallet.ui.main.chat.ShareAccountLinkViewModel
import com.telrivio.wallet.ui.main.chat.new_chat.NewChatViewModel
import com.telrivio.wallet.ui.main.chat.new_chat.processEvent
import com.telrivio.wallet.ui.main.chat.new_chat.viewState
import com.walletconnect.ButtonComponent
import com.walletconnect.ChannelDialogsCollector
import com.walletconnect.SearchField
import com.walletconnect.kd5
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.dalvetec.android.library.Client

/**
 * onCreateView is overridden to return a ComposeView rather than inflating a layout, so every
 * visible element is drawn by the composables below.
 */
class DialogsFragment : kd5(R.layout.f_empty, 7) {

    /**
     * Set in onCreateView, read with !! in onViewCreated and cleared in onDestroyView, so the
     * fragment holds no view reference once its view is gone.
     */
    private var composeView: ComposeView? = null

    /**
     * Activity-scoped, so the list state, including an open search, outlives this fragment's view.
     * For that reason onDestroyView sends CloseSearch explicitly.
     */
    private val dialogsViewModel: DialogsViewModel by activityViewModels()
    /**
     * These three are fragment-scoped, so the sheets' state is discarded together with the
     * fragment.
     */
    private val newChatViewModel: NewChatViewModel by viewModels()
    private val shareAccountLinkViewModel: ShareAccountLinkViewModel by viewModels()
    private val renamePeerViewModel: RenamePeerViewModel by viewModels()

    /** The chat list's view model as the dialog channel's collector reads it (the same activity-scoped one). */
    val viewModelLazy: Lazy<DialogsViewModel> = activityViewModels()

    /**
     * Static accessors that let code outside the class reach private members. The events collector
     * in onViewCreated opens chats through openChat.
     */
    companion object {
        /** The new chat sheet's view model, for the sheet's QR callbacks (id3). */
        @JvmStatic
        fun getNewChatViewModel(fragment: DialogsFragment): NewChatViewModel = fragment.newChatViewModel

        /** Opens [topic]'s chat from [fragment], as a row of the list asks (the fragment's navigateToChat). */
        @JvmStatic
        fun openChat(
            fragment: DialogsFragment, topic: String, selfAddress: String, peerAddress: String, peerENS: String,
            peerNickName: String, isAnonymous: Boolean,
        ) = fragment.navigateToChat(topic, selfAddress, peerAddress, peerENS, peerNickName, isAnonymous)
    }

    /**
     * The three header parts share one Box, aligned start, center and end. The title fills the
     * width and is center-aligned, so it stays centered whatever the widths of the avatar and
     * icons.
     */
    @Composable
    private fun headerContent(
        currentClient: Client?,
        selfAvatar: Avatar?,
    ) {

        Spacer(modifier = Modifier.height(10.dp))

        Box(Modifier.padding(horizontal = 16.dp)) {
            // The self avatar opens the chat account's settings.
            Box(
                Modifier
                    .align(Alignment.CenterStart)
                    .size(24.dp)
                    .background(AppColors.AvatarBackground, CircleShape)
                    .clickable(onClickLabel = "account") {
                        // Each tap navigates by action id, with no check of the current
                        // destination.
                        findNavController().navigate(R.id.action_dialogsFragment_to_accountSettingsFragment)
                    }) {
                AvatarImage(avatar = selfAvatar, size = 24)
            }

            Text(stringResource(id = R.string.ui_chats_title),
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                color = AppColors.TextPrimary,
                fontSize = 20.sp,
                fontFamily = AppFonts.Bold,
                textAlign = TextAlign.Center)

            Row(
                Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterEnd)) {

                Icon(
                    painterResource(id = R.drawable.ic_qr_rd),
                    "qr",
                    Modifier
                        .width(22.dp)
                        .height(22.dp)
                        .clickable {

                            // With no current client, the QR icon does nothing. A null result from
                            // generateQR is also skipped, so no sheet opens.
                            if (currentClient != null) {
                                // The link is APP_URL, a slash, the route, and then the address
                                // appended with no separator. For address "0xab", it ends in the
                                // route text followed directly by "0xab". State(true, qrImage)
                                // shows the share sheet with that bitmap.
                                ComponentHelper.generateQR("${Config.APP_URL}/${Config.CHAT_ACCOUNT_LINK_ROUTE}${currentClient.address}")
                                    ?.let { qrImage ->
                                        shareAccountLinkViewModel.processEvent(
                                            ShareAccountLinkViewModel.State(
                                                true, qrImage
                                            )
                                        )
                                    }
                            }
                        },
                    tint = AppColors.Gray500)

                Spacer(modifier = Modifier.width(18.dp))

                Icon(
                    painterResource(id = R.drawable.ic_write_message_rd),
                    "qr",
                    Modifier.clickable {
                        // Puts the new-chat state into Input with empty qrData. ChatPeerContent
                        // renders from newChatState, so this is what brings up the new-chat input.
                        newChatViewModel.processEvent(
                            NewChatViewModel.State(
                                state = NewChatViewModel.ViewState.Input, qrData = ""
                            )
                        )
                    },
                    tint = AppColors.Gray500)
            }
        }
    }


    /**
     * Renders every dialog as a DialogRow and hands each row the shared onEvent, so row actions
     * come back to dialogsViewModel.
     */
    @Composable
    private fun dialogsListContent(
        dialogs: List<DialogItem>,
        onEvent: (DialogsEvent) -> Unit,
    ) {
        // The three titles are resolved once per composition rather than once per row, then passed
        // down to every row.
        val renameTitle = stringResource(R.string.ui_chat_add_peer_user_name)
        val deleteTitle = stringResource(R.string.ui_chat_delete_peer_chat)
        val blockTitle = stringResource(R.string.chat_block_account)

        // The 100dp bottom padding lets the last row scroll clear of the screen's bottom edge, and
        // the rows are spaced 12dp apart.
        LazyColumn(
            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 100.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // No key is given, so rows are identified by their position in the list.
            items(dialogs) { dialog ->
                DialogRow(dialog, renameTitle, deleteTitle, blockTitle, onEvent)
            }
        }
    }


    /**
     * Shown only when there are no dialogs and no search text; see chatsContent.
     */
    @Composable
    private fun emptyChatsContent() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = stringResource(R.string.ui_chats_empty_title),
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.TextPrimary,
                fontSize = 20.sp,
                fontFamily = AppFonts.SemiBold,
                textAlign = TextAlign.Center)

            Spacer(modifier = Modifier.height(12.dp))

            Text(text = stringResource(R.string.ui_chats_empty_description),
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                color = AppColors.Gray500,
                fontSize = 16.sp,
                fontFamily = AppFonts.Regular,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Sends the same Input state as the header's write icon, so both open the same
            // new-chat flow.
            ButtonComponent(stringResource(R.string.ui_chats_empty_button), AppColors.Gray100, true) {
                newChatViewModel.processEvent(NewChatViewModel.State(
                    state = NewChatViewModel.ViewState.Input, qrData = ""
                ))

            }
        }
    }


    /**
     * A full-width row that leads to the requests screen, followed by a 1dp divider.
     */
    @Composable
    private fun requestsContent(hasUnreadRequest: Boolean) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                findNavController().navigate(DialogsFragmentDirections.toRequests())
            },
            verticalAlignment = Alignment.CenterVertically) {

            // The unread icon is chosen only when hasUnreadRequest is true.
            Image(
                painterResource(
                    if (hasUnreadRequest) R.drawable.ic_message_request_unread
                    else R.drawable.ic_message_request_rd
                ),
                "message request")

            Spacer(modifier = Modifier.width(12.dp))

            Text(stringResource(R.string.chat_requests),
                color = AppColors.TextPrimary,
                fontSize = 16.sp,
                fontFamily = AppFonts.SemiBold,
                textAlign = TextAlign.Center)

            // The weighted spacer takes the remaining width, which pushes the arrow to the far end
            // of the row.
            Spacer(modifier = Modifier.weight(1f))

            Box(Modifier.size(16.dp)) {
                Icon(
                    painterResource(R.drawable.ic_arrow_right_rd),
                    "go",
                    Modifier.align(Alignment.Center),
                    tint = AppColors.TextPrimary)
            }
        }

        Spacer(modifier = Modifier.height(15.dp))

        Box(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(1.dp)
                .background(AppColors.Gray100))
    }


    /**
     * When closed, a tap on SearchField only sends OpenSearch. The SearchBar appears once the
     * state passed in has isOpenSearchBar true, and its three callbacks map to SearchTextChanged,
     * ClearSearch and CloseSearch.
     */
    @Composable
    private fun searchContent(
        searchText: String, onEvent: (DialogsEvent) -> Unit, isOpenSearchBar: Boolean,
    ) {

        if (isOpenSearchBar) {

            Spacer(modifier = Modifier.height(8.dp))

            SearchBar(
                searchText,
                { onEvent(DialogsEvent.SearchTextChanged(it)) },
                { onEvent(DialogsEvent.ClearSearch) },
                { onEvent(DialogsEvent.CloseSearch) }
            )

            Spacer(modifier = Modifier.height(8.dp))
        } else {
            SearchField(stringResource(R.string.ui_search_text_edit_hint)) {
                onEvent(DialogsEvent.OpenSearch)
            }
        }

        // The spacing and divider follow in both branches.
        Spacer(modifier = Modifier.height(12.dp))
        DividerLine()
    }


    /**
     * The dialog's visibility comes from state.isShowSheet. Typing sends InputChanged, Done sends
     * Submit, and showing or hiding sends ShowSheet with the new flag.
     */
    @Composable
    private fun renamePeerContent(
        state: RenamePeerViewModel.State, onEvent: (RenamePeerViewModel.Event) -> Unit,
    ) {

        EditFieldDialog(stringResource(R.string.ui_chat_add_peer_user_name),
            stringResource(R.string.ui_done),
            state.isShowSheet,
            state.input,
            state.hint,
            { onEvent(RenamePeerViewModel.Event.InputChanged(it)) },
            { onEvent(RenamePeerViewModel.Event.Submit) },
            { onEvent(RenamePeerViewModel.Event.ShowSheet(it)) })
    }


    /**
     * On dismiss it calls onSubmit(false), which the caller turns into a new State with showSheet
     * false.
     */
    @Composable
    private fun shareAccountLinkContent(
        state: ShareAccountLinkViewModel.State,
        onSubmit: (Boolean) -> Unit,
    ) {

        BottomSheetContainer(
            showSheet = state.showSheet,
            isProfile = false,
            text = stringResource(R.string.your_account_link_title),
            onDismiss = { onSubmit(false) },
        ) {
            // When qrImage is null, the sheet opens with an empty body.
            state.qrImage?.let { qrImage ->
                Image(bitmap = qrImage.asImageBitmap(), contentDescription = null)
            }
        }
    }

    /**
     * The header and search are always shown. While loading, a spinner fills the rest of the
     * column. Otherwise the requests row, the delete alert and then either the list or the empty
     * state follow. If there are no dialogs but the search text is non-empty, say "a", neither
     * branch runs and the area below the requests row stays blank.
     */
    @Composable
    private fun chatsContent(
        state: DialogsState,
        onEvent: (DialogsEvent) -> Unit,
    ) {
        val dialogs = state.dialogs

        Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {

            headerContent(state.currentClient, state.selfAvatar)

            Spacer(modifier = Modifier.height(12.dp))

            searchContent(state.searchText, onEvent, state.isOpenSearchBar)

            // Loading also hides the requests row and the delete alert.
            if (state.isLoading) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else {

                Spacer(modifier = Modifier.height(16.dp))

                requestsContent(state.hasUnreadRequest)

                // Composed on every non-loading pass. The alert's own visibility follows
                // showDeleteAlertDialog.
                DeleteChatAlert(state.showDeleteAlertDialog, onEvent)

                // The test looks at all dialogs but displays filteredDialogs. A search with no
                // matches therefore shows an empty list, not the empty state. toList turns
                // filteredDialogs into the List type that dialogsListContent takes.
                if (dialogs.isNotEmpty()) {
                    dialogsListContent(state.filteredDialogs.toList(), onEvent)
                } else if (dialogs.isEmpty() && state.searchText.isEmpty()) {
                    emptyChatsContent()
                }

            }
        }
    }


    /**
     * Reached through the companion's openChat and through ChatPeerContent's callback. The
     * Directions call receives the nickname before the ENS, in that order.
     */
    private fun navigateToChat(
        topic: String,
        selfAddress: String,
        peerAddress: String,
        peerENS: String,
        peerNickName: String,
        isAnonymous: Boolean
    ) {
        // This uses the current back stack entry of this fragment's controller, so it must run
        // while the fragment is attached.
        findNavController().navigate(DialogsFragmentDirections.actionMessagesFragmentToChatFragment(topic,
            selfAddress,
            peerAddress,
            peerNickName,
            peerENS,
            isAnonymous))
    }

    /**
     * Starts two coroutines tied to the view lifecycle, which are cancelled when the view is
     * destroyed, and then sets the Compose content. composeView is non-null here only because
     * onCreateView has already run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each time the screen opens (back from a chat too), the list is loaded anew (DialogChannelCollector).
        viewLifecycleOwner.lifecycleScope.launch(block = ChannelDialogsCollector(Channel(), this))
        // The list's one-off events: a row opens its chat (ToChat) or the rename sheet for its peer.
        viewLifecycleOwner.lifecycleScope.launch {
            // receiveAsFlow hands each event to a single collector and consumes it once, so an
            // event is not replayed when the view is recreated.
            dialogsViewModel.events.receiveAsFlow().collect { event ->
                when (event) {
                    is DialogsIntent.ToChat -> dialogsViewModel.state.value.dialogs.find { it.topic == event.topic }?.let {
                        // The dialog is looked up by topic in the current list state. If no dialog
                        // matches, nothing happens. isAnonymous is always false on this path, and
                        // the nickname's name is passed as peerNickName.
                        openChat(this@DialogsFragment, it.topic, it.selfAddress, it.peerAddress, it.peerENS, it.peerNickName.name, false)
                    }
                    is DialogsEvent.RenamePeer -> renamePeerViewModel.processIntent(
                        RenamePeerViewModel.Intent.ShowSheet(event.peerAddress, selfAddresses = event.selfAddress, hint = event.name, topic = event.topic)
                    )
                }
            }
        }

        // Every collectAsState call subscribes to one view model's viewState. A change in any of
        // them recomposes this content.
        composeView!!.setContent {
            val dialogsState by dialogsViewModel.viewState.collectAsState()
            val newChatState by newChatViewModel.viewState.collectAsState()
            val renamePeerState by renamePeerViewModel.viewState.collectAsState()
            val shareAccountLinkState by shareAccountLinkViewModel.viewState.collectAsState()

            Column {

                // The sheets are composed after the chat list in the same Column, and each is
                // shown or hidden by its own state.
                chatsContent(dialogsState) {
                    dialogsViewModel.processEvent(it)
                }

                // A chat started from the new-chat sheet gets an empty nickname, with the peer's
                // ens passed as peerENS and isAnonymous false.
                ChatPeerContent(newChatState,
                    newChatViewModel = newChatViewModel,
                    navigateToRequests = {
                        findNavController().navigate(DialogsFragmentDirections.toRequests())
                    }, navigateToChat = {
                        navigateToChat(it.topic, it.selfAddress, it.peerAddress, it.ens, "", false)
                    })

                // Rename events go straight to renamePeerViewModel. The sheet is opened elsewhere,
                // by the RenamePeer branch of the events collector.
                renamePeerContent(renamePeerState) {
                    renamePeerViewModel.processEvent(it)
                }

                // Only the showSheet flag is set from the callback, and the other fields take
                // State's defaults.
                shareAccountLinkContent(shareAccountLinkState) {
                    shareAccountLinkViewModel.processEvent(
                        ShareAccountLinkViewModel.State(
                            showSheet = it
                        )
                    )
                }
            }
        }
    }

    /**
     * The view is built in code rather than inflated.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The background is AppColors.Surface converted to an ARGB int, because the View API takes
        // a colour int rather than a Compose Color.
        return ComposeView(requireContext()).apply {
            composeView = this
            setBackgroundColor(AppColors.Surface.toArgb())
        }
    }

    override fun onDestroyView() {
        // The reference is cleared before super, so nothing keeps the destroyed view alive.
        composeView = null
        // This launches on the fragment's lifecycleScope rather than the view's, because the view
        // scope is being cancelled. Closing the search on the activity-scoped model means that the
        // next view starts with the search bar closed.
        lifecycleScope.launch {
            dialogsViewModel.processEvent(DialogsEvent.CloseSearch)
        }
        super.onDestroyView()
    }
}
