/*
 * Shows an account's chat settings in a ComposeView that the fragment builds itself. It renders
 * AccountSettingsViewModel's state and sends user actions back to it. onCreateView makes the view,
 * and onViewCreated sets its content to collect the state flow and pass it to SettingsContent,
 * which lays out the top bar, header, settings rows, share button, sheets and image picker.
 * Composables post AccountSettingsEvent values into a channel that one coroutine drains, in order,
 * into the view model. While the state reports loading, a back callback and a window flag hold off
 * back presses and touches, and the lifecycle overrides keep both in step.
 */
package com.telrivio.wallet.ui.main.chat.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.telrivio.wallet.R
import com.telrivio.wallet.managers.chat.common.Avatar
import com.telrivio.wallet.managers.chat.common.DdChainAddress
import com.telrivio.wallet.ui.components.list.item.ItemStyle
import com.telrivio.wallet.ui.main.chat.choose_account.ChooseAccountViewModel
import com.telrivio.wallet.ui.main.chat.dialogs.AppColors
import com.walletconnect.AccountSettingsState
import com.walletconnect.AvatarView
import com.walletconnect.BlockedAccountsSheet
import com.walletconnect.BodyFontFamily
import com.walletconnect.ButtonColor
import com.walletconnect.ButtonComponent
import com.walletconnect.ChooseAccountsSheet
import com.walletconnect.HeaderBackgroundColor
import com.walletconnect.HiltFragmentBase
import com.walletconnect.ImagePicker
import com.walletconnect.OpenChooseAccountAction
import com.walletconnect.OverlayColor
import com.walletconnect.PrimaryTextColor
import com.walletconnect.SecondaryTextColor
import com.walletconnect.SettingsItem
import com.walletconnect.TitleFontFamily
import com.walletconnect.TopBarAction
import com.walletconnect.shortenAddress
import kotlinx.coroutines.channels.Channel

class AccountSettingsFragment : HiltFragmentBase(R.layout.f_empty, 11) {

    /**
     * Owns the screen state and takes each AccountSettingsEvent; viewModels() scopes it to this
     * fragment, so it outlives configuration changes but not the fragment.
     */
    private val settingsViewModel: AccountSettingsViewModel by viewModels()

    /**
     * Supplies the account list and search text for the choose-account sheet; this fragment only
     * reads its two flows and passes on two of its methods.
     */
    private val chooseAccountViewModel: ChooseAccountViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view; setContent in onViewCreated depends on onCreateView having run first.
     */
    private var composeView: ComposeView? = null
    /**
     * The callback from the latest composition, kept so it can be removed before a replacement is
     * added and re-added or removed by the lifecycle overrides; null until the first composition.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    companion object {

        @Composable
        private fun SettingsContent(fragment: AccountSettingsFragment, state: AccountSettingsState) {
            // The channel is unbounded, so trySend from click lambdas never fails for lack of
            // room. remember keeps the same channel across recompositions, so the collector below
            // keeps reading it.
            val eventChannel = remember { Channel<AccountSettingsEvent>(Channel.UNLIMITED) }
            // Remembered with no keys, so its identity never changes and every remember(onEvent)
            // in the child composables keeps its cached lambda across recompositions.
            val onEvent: (AccountSettingsEvent) -> Unit = remember { { event -> eventChannel.trySend(event) } }

            // Keyed on Unit, so the loop starts once when SettingsContent enters composition and
            // is cancelled when it leaves; events reach the view model one at a time in send
            // order.
            LaunchedEffect(Unit) {
                for (event in eventChannel) {
                    fragment.settingsViewModel.onEvent(event)
                }
            }

            val shouldBlockBack = state.loading
            // Replace the back callback so that it follows the current loading state
            fragment.backPressedCallback?.remove()
            // Enabled only when loading is true; with loading false it is still registered but
            // disabled, so back presses pass to other callbacks or the activity's default
            // handling.
            val callback = object : OnBackPressedCallback(shouldBlockBack) {
                override fun handleOnBackPressed() {
                    // Back presses are swallowed while loading
                }
            }
            fragment.backPressedCallback = callback
            val activity = fragment.requireActivity()
            // Adding puts the callback above any added earlier, so while enabled it takes back
            // presses first; no lifecycle owner is passed, so it stays until remove() is called.
            activity.onBackPressedDispatcher.addCallback(callback)

            // Block touches while loading
            val currentActivity = fragment.activity
            val isLoading = state.loading
            if (currentActivity != null) {
                val window = currentActivity.window
                if (isLoading) {
                    // FLAG_NOT_TOUCHABLE is set on the whole activity window, so touches to every
                    // view in the activity are dropped, not just this screen, until a later
                    // composition with loading false, or onDestroyView, clears it.
                    window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                } else {
                    window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                }
            }

            // The overlay Box comes after the Column inside this Box, so it is drawn over the
            // whole screen while loading.
            Box(modifier = Modifier.fillMaxSize()) {
                Column(modifier = Modifier) {
                    fragment.TopBar()

                    fragment.Content(state, onEvent)
                }

                if (isLoading) {
                    Box(
                        modifier = Modifier.fillMaxSize().background(OverlayColor),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                }
            }
        }
    }

    @Composable
    private fun TopBar() {
        // The right button goes through the activity's back handling, so it meets the same loading
        // callback as a system back press.
        TopBarAction(
            hasBackButton = true,
            hasRightButton = true,
            onRightButtonClick = {
                requireActivity().onBackPressed()
            },
            titleId = R.string.chat_profile_settings_title
        )
    }

    @Composable
    private fun Content(state: AccountSettingsState, onEvent: (AccountSettingsEvent) -> Unit) {
        // Children appear in call order in the parent Column; the two sheets and the image picker
        // appear according to their state flags.
        AccountHeader(
            avatar = state.selfAvatar,
            accountLink = state.accountLink,
            ens = state.ens,
            walletName = state.walletName,
            onEvent = onEvent
        )
        SettingsItems(onEvent = onEvent)
        AccountLinkButton(accountLink = state.accountLink)
        BlockedAccountsList(
            open = state.isOpenBlockedAccountList,
            blockedList = state.blockedList.toList(),
            onEvent = onEvent
        )
        ChooseAccountList(
            open = state.isOpenChooseAccountList,
            onEvent = onEvent
        )
        // Whatever the picker returns, null included, is forwarded unchanged as AvatarSelected.
        val onAvatarSelected: (Any?) -> Unit = remember(onEvent) {
            { image -> onEvent(AccountSettingsEvent.AvatarSelected(image)) }
        }
        val onAvatarPickerDismiss: () -> Unit = remember(onEvent) {
            { onEvent(AccountSettingsEvent.CloseAvatarPicker) }
        }
        // Visibility comes from state.isShowAvatarDialog; selection and dismissal reach the view
        // model only as events.
        ImagePicker(
            state.isShowAvatarDialog,
            onAvatarSelected,
            onAvatarPickerDismiss,
            fileName = "avatar_image"
        )
    }

    @Composable
    private fun AccountHeader(
        avatar: Avatar,
        accountLink: String,
        ens: String,
        walletName: String,
        onEvent: (AccountSettingsEvent) -> Unit
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // Taps on the avatar or the arrow icon open the avatar picker; taps on the inner name
        // column go to that column's own clickable instead.
        val onHeaderClick: () -> Unit = remember(onEvent) {
            { onEvent(AccountSettingsEvent.OpenAvatarPicker) }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(24))
                .background(HeaderBackgroundColor)
                .clickable(onClick = onHeaderClick)
        ) {
            // IntrinsicSize.Min gives the row a definite height, so the name column's
            // fillMaxHeight can stretch its tap area over the row's full height.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min).padding(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AvatarView(avatar, 48)
                // The account's name and link choose another account (the choose-account sheet).
                Column(
                    modifier = Modifier.fillMaxHeight().weight(1f).clickable { settingsViewModel.onIntent(OpenChooseAccountAction.instance) },
                    verticalArrangement = Arrangement.Center
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = (if (ens.isEmpty()) accountLink else ens).shortenAddress(),
                            modifier = Modifier.padding(start = 10.dp),
                            color = PrimaryTextColor,
                            fontSize = 16.sp,
                            fontFamily = TitleFontFamily
                        )
                    }
                    // Long wallet names are cut to one line ending in an ellipsis.
                    Text(
                        text = walletName,
                        modifier = Modifier.fillMaxWidth().padding(start = 10.dp, end = 5.dp),
                        color = SecondaryTextColor,
                        fontSize = 14.sp,
                        fontFamily = BodyFontFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_right_rd),
                    contentDescription = null,
                    tint = PrimaryTextColor
                )
            }
        }
    }

    @Composable
    private fun SettingsItems(onEvent: (AccountSettingsEvent) -> Unit) {
        Spacer(modifier = Modifier.height(12.dp))
        SettingsItem(
            R.drawable.ic_settings_notifications_rd,
            title = stringResource(R.string.ui_notifications),
            itemStyle = ItemStyle.TOP,
            false,
            action = {
                onNotificationsClick()
            }
        )
        // The blocked-accounts row only emits OpenBlockedAccounts; the sheet opens when the
        // state's isOpenBlockedAccountList flag says so.
        val onBlockedClick: () -> Unit = remember(onEvent) {
            { onEvent(AccountSettingsEvent.OpenBlockedAccounts) }
        }
        SettingsItem(
            R.drawable.ic_chat_blocked_accounts,
            title = stringResource(R.string.ui_chats_settings_blocked),
            itemStyle = ItemStyle.BOTTOM,
            false,
            action = onBlockedClick
        )
    }

    @Composable
    private fun AccountLinkButton(accountLink: String) {
        // With an empty accountLink the button and its spacer are left out entirely.
        if (accountLink.isEmpty().not()) {
            Spacer(modifier = Modifier.height(24.dp))
            ButtonComponent(
                Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(54.dp),
                stringResource(R.string.ui_chats_account_link_button),
                ButtonColor,
                true,
                R.drawable.ic_preview_share,
                {
                    onAccountLinkClick(accountLink)
                }
            )
        }
    }

    @Composable
    private fun BlockedAccountsList(
        open: Boolean,
        blockedList: List<DdChainAddress?>,
        onEvent: (AccountSettingsEvent) -> Unit
    ) {
        // remember(onEvent) keeps both lambdas the same while onEvent is unchanged, so
        // BlockedAccountsSheet gets stable callbacks; the nullable address is passed to
        // UnblockAccount as is.
        val onDismiss: () -> Unit = remember(onEvent) {
            { onEvent(AccountSettingsEvent.CloseBlockedAccounts) }
        }
        val onUnblock: (DdChainAddress?) -> Unit = remember(onEvent) {
            { account -> onEvent(AccountSettingsEvent.UnblockAccount(account)) }
        }
        BlockedAccountsSheet(open, onDismiss, blockedList, onUnblock)
    }

    @Composable
    private fun ChooseAccountList(open: Boolean, onEvent: (AccountSettingsEvent) -> Unit) {
        val onDismiss: () -> Unit = remember(onEvent) {
            { onEvent(AccountSettingsEvent.CloseChooseAccount) }
        }
        // Content calls ChooseAccountList whether or not the sheet is open, so both flows are
        // collected for as long as the screen is composed.
        val accounts by chooseAccountViewModel.accounts.collectAsState()
        val searchText by chooseAccountViewModel.searchTextFlow.collectAsState()
        // Selection and search changes go straight to chooseAccountViewModel through method
        // references; only closing the sheet goes through the settings event channel.
        ChooseAccountsSheet(
            open,
            onDismiss,
            accounts,
            chooseAccountViewModel::onAccountSelected,
            searchText,
            chooseAccountViewModel::onSearchTextChanged
        )
    }

    private fun onNotificationsClick() {
    }

    private fun onAccountLinkClick(link: String) {
    }

    /**
     * Re-adds the last composed callback after onPause removed it. It keeps the enabled state it
     * was built with, so back stays blocked if the last composition saw loading, and adding it
     * again puts it above callbacks registered in the meantime.
     */
    override fun onResume() {
        super.onResume()
        val callback = backPressedCallback
        if (callback != null) {
            requireActivity().onBackPressedDispatcher.addCallback(callback)
        }
    }

    /**
     * While paused, this screen's callback is off the dispatcher, so back presses reach whatever
     * handles them without passing through this screen's loading block.
     */
    override fun onPause() {
        super.onPause()
        backPressedCallback?.remove()
    }

    /**
     * Removes the callback again on detach; this does not stop a later composition from
     * registering a new one.
     */
    override fun onDetach() { super.onDetach(); backPressedCallback?.remove() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new state value recomposes SettingsContent, which replaces the back callback and
        // sets or clears the window flag to match loading.
        composeView?.setContent {
            val state by settingsViewModel.state.collectAsState()
            SettingsContent(this, state)
        }
    }

    /**
     * Builds its view in code and does not call super, so the layout given to the base class is
     * not inflated by this method.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        // The chat's dark ground, under the screen's light texts (as the chat list's).
        view.setBackgroundColor(AppColors.Surface.toArgb())
        composeView = view
        return view
    }

    override fun onDestroyView() {
        // Dropping the reference keeps the fragment from holding the destroyed view while it
        // exists without one, for example on the back stack.
        composeView = null
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        super.onDestroyView()
    }
}
