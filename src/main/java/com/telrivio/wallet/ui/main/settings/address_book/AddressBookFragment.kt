/*
 * Builds the address book settings screen in Compose, hosted in a fragment whose view is a single
 * ComposeView. In onViewCreated, the view model's viewState, contacts and assets flows are
 * collected as Compose state and handed to renderContent together with viewModel::dispatch. Every
 * user gesture becomes an AddressBookAction sent back through that dispatch, and the sheets and
 * overlays show or hide only through flags in AddressBookState. The helper composables draw the
 * list rows, the empty message and the spinner from plain parameters and hold no state of their
 * own.
 */
package com.telrivio.wallet.ui.main.settings.address_book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import coil.compose.rememberAsyncImagePainter
import com.telrivio.wallet.R
import com.walletconnect.AccentColor
import com.walletconnect.AddAddressSheet
import com.walletconnect.AppToolbar
import com.walletconnect.BaseFragment2
import com.walletconnect.BottomBarColor
import com.walletconnect.ChooseAssetSheet
import com.walletconnect.ContactDetailsSheet
import com.walletconnect.ContactNameFontFamily
import com.walletconnect.EmptyStateIcon
import com.walletconnect.PrimaryButton
import com.walletconnect.PrimaryTextColor
import com.walletconnect.SecondaryTextColor
import com.walletconnect.ScreenBackgroundColor
import com.walletconnect.UserProfileEditor
import kotlinx.collections.immutable.toImmutableList

/**
 * Holds the ComposeView only between onCreateView and onDestroyView, so setContent in
 * onViewCreated depends on onCreateView having run first.
 */
class AddressBookFragment : BaseFragment2(R.layout.f_empty, 15) {
    private val viewModel : AddressBookViewModel by viewModels()
    private var composeView: ComposeView? = null

    /**
     * Stateless renderer: each sheet receives its visibility flag and inputs from viewState, so
     * opening or closing one means changing state through dispatch, not calling the sheet.
     */
    @Composable
    fun renderContent(
        viewState: AddressBookState,
        contacts : List<UIContactItem>,
        assets : List<UISupportedAsset>,
        dispatch: (AddressBookAction) -> Unit) {
        // The empty message is skipped while loading, so an empty list that has not arrived yet
        // shows only the spinner.
        if (!viewState.isGlobalLoading) {
            renderEmptyState(contacts.isEmpty())
        }
        renderLoading(viewState.isGlobalLoading)
        // The avatar shown prefers a newly chosen URI and falls back to the selected contact's
        // saved avatar, so an unsaved pick wins. The callback gets a nullable action and drops
        // null, dispatching nothing.
        UserProfileEditor(
            viewState.showEnterName,
            viewState.chosenAvatarUri ?: viewState.selectedContact?.avatar,
            viewState.selectedContact?.name.orEmpty(),
            viewState.avatars.toImmutableList(),
            { it?.let(dispatch) },
            viewState.isNameValid,
            viewState.enterNameInput
        )
        // The chain name falls back to an empty string with no chain selected, and the EVM flag
        // counts as false in that case.
        AddAddressSheet(
            viewState.showAddAddress,
            viewState.addressInput,
            viewState.selectedChain?.chainName.orEmpty(),
            viewState.selectedChain?.blockchainId,
            { dispatch(AddressBookAction.HideAddAddress) },
            viewState.selectedChain?.isEVMChain == true,
            { dispatch(AddressBookAction.AddressChanged(it)) },
            { dispatch(AddressBookAction.ChooseChain(viewState.selectedChain)) },
            viewState.showAddressError,
            viewState.isAddEnabled,
            { dispatch(AddressBookAction.SaveAddress(viewState.addressInput)) }
        )
        ContactDetailsSheet(
            viewState.showContactDetails,
            viewState.contactDetailsName,
            viewState.chosenAvatarUri,
            { dispatch(AddressBookAction.HideContactDetails) },
            { dispatch(AddressBookAction.ContactNameChanged(it)) },
            { dispatch(AddressBookAction.AvatarChosen(it)) },
            { dispatch(AddressBookAction.SaveContact) },
            { dispatch(AddressBookAction.DeleteContact) }
        )
        ChooseAssetSheet(
            viewState.showChooseAsset,
            { dispatch(AddressBookAction.HideChooseAsset) },
            assets,
            { dispatch(AddressBookAction.ChooseAssetBack) },
            { asset -> dispatch(AddressBookAction.AssetChosen(asset, viewState.selectedContact)) }
        )
        // The bottom bar Box is aligned to the bottom of this Box, so it sits over the list's
        // lower edge rather than below it.
        Box(modifier = Modifier.padding(bottom = 24.dp)) {
            Column {
                // The back action pops the navigation back stack directly instead of dispatching
                // an action.
                AppToolbar(true, true, { findNavController().popBackStack() }, R.string.ui_contacts)
                Spacer(modifier = Modifier.size(28.dp))
                renderContactList(contacts) { contact ->
                    dispatch(AddressBookAction.ShowContactInfo(contact))
                }
            }
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(BottomBarColor)
                    .padding(top = 38.dp)
            ) {
                PrimaryButton(stringResource(id = R.string.ui_add_to_book_title), AccentColor, true) {
                    dispatch(AddressBookAction.AddContact)
                }
            }
        }
    }

    /**
     * Returns the new ComposeView directly, without calling super, and tints it with the screen
     * background colour.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        composeView = ComposeView(requireContext())
        composeView?.setBackgroundColor(ScreenBackgroundColor.toArgb())
        return composeView
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // collectAsState makes each emission of the three flows recompose renderContent with the
        // latest values.
        composeView?.setContent {
            val viewState by viewModel.viewState.collectAsState()
            val contacts by viewModel.contacts.collectAsState()
            val assets by viewModel.assets.collectAsState()
            renderContent(viewState = viewState, contacts = contacts, assets = assets, dispatch = viewModel::dispatch)
        }
    }

    /**
     * Drops the view reference before super runs, so the fragment does not keep the destroyed view
     * alive while it sits on the back stack.
     */
    override fun onDestroyView() {
        composeView = null
        super.onDestroyView()
    }

    @Composable
    fun renderContactItem(
        contactItem: UIContactItem,
        onClick: () -> Unit
    ) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // rememberAsyncImagePainter takes any model, so a null avatar falls back to the
                // bundled drawable resource id instead of a URI.
                Image(
                    painter = rememberAsyncImagePainter(contactItem.avatar ?: R.drawable.ui_mocked_avatar),
                    contentDescription = "",
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.size(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the name take all space left after the avatar, which keeps
                    // the arrow pinned at the row's end while long names are cut to one ellipsized
                    // line.
                    Text(
                        text = contactItem.userName,
                        modifier = Modifier.weight(1f),
                        color = PrimaryTextColor,
                        fontSize = 16.sp,
                        fontFamily = ContactNameFontFamily,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = true,
                        maxLines = 1
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_right_rd),
                        contentDescription = ""
                    )
                }
            }
        }
    }

    @Composable
    fun renderContactList(
        list : List<UIContactItem>,
        showContactInfo : (UIContactItem) -> Unit
    ) {
        // The 64dp bottom content padding lets the last rows scroll up clear of the area where the
        // add button is drawn.
        LazyColumn(
            modifier = Modifier.padding(horizontal = 0.dp),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 64.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // No key is given, so rows are tracked by position, and the click passes back the same
            // UIContactItem that drew the row.
            items(list) { contact ->
                renderContactItem(contact) {
                    showContactInfo(contact)
                }
            }
        }
    }

    @Composable
    fun renderEmptyState(empty: Boolean) {
        // Draws nothing for a non-empty list. When empty, the icon and prompt are centred in a box
        // that fills the available space.
        if (empty) {
            Box(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(text = EmptyStateIcon, fontSize = 70.sp, textAlign = TextAlign.Center)
                    Spacer(modifier = Modifier.size(48.dp))
                    Text(
                        text = stringResource(id = R.string.ui_add_first_contact),
                        color = SecondaryTextColor,
                        fontSize = 20.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

    @Composable
    fun renderLoading(
        loading: Boolean
    ) {
        // Returning early composes nothing, so the full-size box no longer covers the screen once
        // loading ends.
        if (!loading) return
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = AccentColor
            )
        }
    }
}
