/*
 * Renders a wallet's send flow as a Compose UI inside a fragment, with SendViewModel as the single
 * source of state. On a fresh start the fragment forwards its first navigation intent to the view
 * model. It then collects viewModel.state and redraws SendScreen, which picks a layout from
 * state.step: address entry, comment entry, or the recipient-and-amount section for every other
 * step. User actions become SendIntent values passed back through onIntent; besides focus and
 * keyboard handling, the only direct side effects are closing through the nav controller and
 * reading the clipboard. A back callback set from outside is registered while the fragment is
 * resumed and removed on pause and detach.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import androidx.activity.OnBackPressedCallback as InvoiceCreationBackCallback
import com.telrivio.wallet.ui.main.wallets.wallet.send.common.BalanceStatus
import com.walletconnect.AppTypography
import com.walletconnect.CoinBadges
import com.walletconnect.ColorHelpers
import com.walletconnect.CommentTextField
import com.walletconnect.NameFormatter
import com.walletconnect.PrimaryButton
import com.walletconnect.RemoteImage
import com.walletconnect.StringEscaper
import com.walletconnect.SendThemeColors as ThemeColors
import com.walletconnect.TimberFragment
import com.walletconnect.rememberImagePainter
import kotlinx.collections.immutable.ImmutableList
import java.math.BigDecimal

/**
 * Hosts the send screen. Because onCreateView is overridden without calling super, the layout id
 * given to the constructor is not inflated; the view is the ComposeView created there.
 */
class SendFragment : TimberFragment(R.layout.f_send_rd) {

    /**
     * Scoped to this fragment by viewModels(), so it and its state outlive configuration changes,
     * which is why onCreate sends the initial intent only on a fresh start.
     */
    private val viewModel: SendViewModel by viewModels()
    /**
     * Navigation arguments; initIntent() turns them into an optional first SendIntent for the view
     * model.
     */
    private val args: SendFragmentArgs by navArgs()

    /**
     * Holds the ComposeView only between onCreateView and onDestroyView, so the fragment keeps no
     * view reference while it sits on the back stack without a view.
     */
    private var composeView: ComposeView? = null

    /**
     * Assigned from outside this class. When present it is added to the activity's back dispatcher
     * in each onResume and removed in onPause and onDetach, so it only intercepts back presses
     * while this fragment is resumed, and each pause-resume cycle pairs one add with one removal.
     */
    var backCallback: InvoiceCreationBackCallback? = null

    /**
     * Registered as a property initializer, which satisfies the Activity Result API rule that
     * registration happens before the fragment is created; its result callback is empty, so
     * results of activities started through it are not handled here.
     */
    private val requestLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the launcher to setActivityLauncher before any view or content exists.
        setActivityLauncher(requestLauncher)
        // savedInstanceState is null only on the first creation; after recreation the view model
        // already holds its state, so the initial intent is not replayed. A null initIntent()
        // sends nothing.
        if (savedInstanceState == null) args.initIntent()?.let(viewModel::onIntent)
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).also { composeView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // composeView was assigned in onCreateView just before this call, so the non-null
        // assertion holds here; collecting state as Compose state makes every new SendState
        // recompose SendScreen.
        composeView!!.setContent {
            val state by viewModel.state.collectAsState()
            SendScreen(state, viewModel::onIntent)
        }
        // Called after the content is set, once per view creation, including when the fragment
        // comes back from the back stack with a fresh view.
        openConfirmationOnSend(viewModel, args)
    }

    override fun onDestroyView() {
        // Clears the reference before super so the destroyed ComposeView is not kept alive by the
        // fragment instance.
        composeView = null
        super.onDestroyView()
    }

    override fun onResume()  {
        super.onResume()
        // addCallback without a lifecycle owner keeps the callback until remove() is called, so
        // the removal in onPause is what stops it from staying active on other screens.
        backCallback?.let { requireActivity().onBackPressedDispatcher.addCallback(it) }
    }

    override fun onDetach() {
        super.onDetach()
        // Removes the callback again in case the fragment detaches without a preceding onPause.
        backCallback?.remove()
    }

    override fun onPause() {
        super.onPause()
        backCallback?.remove()
    }

    /**
     * Shares one top bar across all steps and switches the body on state.step. SET_ADDRESS_FLOW
     * and SET_COMMENT_FLOW have their own layouts, and every other step falls through to
     * SendAddressSection. The Scaffold padding goes only to the comment and amount layouts, which
     * apply it to their bottom button area.
     */
    @Composable
    private fun SendScreen(state: SendState, onIntent: (SendIntent) -> Unit) {
        Scaffold(containerColor = ThemeColors.screenBackground) { padding ->
            Column(modifier = Modifier.fillMaxSize()) {
                // showBack is true on every step except address entry, where the start icon
                // becomes a close icon.
                SendTopBar(state.step, state.address, state.step != SendStep.SET_ADDRESS_FLOW, onIntent)
                when (state.step) {
                    SendStep.SET_ADDRESS_FLOW -> SetAddressStep(state, onIntent)
                    SendStep.SET_COMMENT_FLOW -> SetCommentStep(state, onIntent, padding)
                    else -> SendAddressSection(state, onIntent, padding)
                }
            }
        }
    }

    /**
     * The start icon has two roles. On steps after address entry it sends SendIntent.Back carrying
     * the current address; on the address step it pops the navigation back stack directly, leaving
     * the send screen without going through the view model.
     */
    @Composable
    private fun SendTopBar(step: SendStep, address: String, showBack: Boolean, onIntent: (SendIntent) -> Unit) {
        Spacer(modifier = Modifier.height(10.dp))
        Box(
            modifier = Modifier.padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                // The title Row spans the full width and centers its text, while the icons are
                // aligned to the start and end of the same Box on top of it, so the title stays
                // centered whichever icons are shown.
                AppTypography.ScreenTitle(stringResource(id = R.string.ui_send_title))
            }
            Image(
                painter = painterResource(id = if (showBack) R.drawable.ic_back_rd else R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickable {
                        if (showBack) onIntent(SendIntent.Back(address)) else findNavController().popBackStack()
                    },
            )
            // QR scanning is offered only while entering the address.
            if (step == SendStep.SET_ADDRESS_FLOW) {
                Image(
                    painter = painterResource(id = R.drawable.ic_scan_qr),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable { onIntent(SendIntent.ScanQr) },
                )
            }
        }
    }

    /**
     * Shows the address field and, below it, results for the current address. When no lookup is
     * running and the address is valid, it shows matching wallets and contacts, or a single card
     * for the typed address when both lists are empty. An invalid address with no wallets fades in
     * InvalidAddressCard instead.
     */
    @Composable
    private fun SetAddressStep(state: SendState, onIntent: (SendIntent) -> Unit) {
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusRequester = remember { FocusRequester() }
        // Keyed on state.requestFocus, so the effect reruns only when the flag changes. A flag
        // that stays true does not request focus or show the keyboard again on later
        // recompositions.
        LaunchedEffect(state.requestFocus) {
            if (state.requestFocus) {
                focusRequester.requestFocus()
                keyboardController?.show()
            }
        }
        // While the address is known, the field shows the known name rather than the raw address,
        // so edits send AddressChanged with text based on that name. With no coin selected, the
        // chain name is empty and the hint shows nothing.
        AddressInput(
            isLoading = state.isLoading,
            text = if (state.isKnownAddress) state.knownName else state.address,
            showHint = state.showHint,
            chainName = state.coin?.shortBlockchainName ?: "",
            focusRequester = focusRequester,
            onIntent = onIntent,
        )
        // Nothing below the field is drawn while a lookup is running or while the address is
        // invalid.
        if (!state.isLoading && state.isAddressValid) {
            if (state.wallets.isEmpty() && state.contacts.isEmpty()) {
                // With no wallet or contact matches, an empty address shows nothing and a
                // non-empty one shows FoundAddressCard with the known name passed through
                // NameFormatter.format.
                if (state.address.isNotEmpty()) {
                    FoundAddressCard(
                        state.isKnownAddress,
                        NameFormatter.format(state.knownName),
                        state.address,
                        state.isChangingAddress,
                        onIntent,
                    )
                }
            } else {
                // Wallets and contacts can appear together, wallets first. The gap is 24 dp above
                // wallets and 16 dp above contacts.
                if (state.wallets.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(24.dp))
                    SendWalletsList(state.wallets, state.isChangingAddress, onIntent)
                }
                if (state.contacts.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(16.dp))
                    SendContactsList(state.contacts, state.isChangingAddress, onIntent)
                }
            }
        }
        // The condition checks wallets but not contacts. For example, no lookup running, an
        // invalid address and no wallets shows the card, while any wallet entry hides it even if
        // the address is invalid.
        AnimatedVisibility(
            visible = state.wallets.isEmpty() && !state.isLoading && !state.isAddressValid,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The coin may be null; the card then names no ticker.
            InvalidAddressCard(state.coin)
        }
    }

    /**
     * Amount step layout, from top to bottom: a recipient card that returns to address entry; a
     * coin card with icon, balance, Use max and the amount field; the network badge; and the
     * Continue button pinned to the bottom.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun SendAddressSection(
        state: SendState,
        onIntent: (SendIntent) -> Unit,
        padding: PaddingValues,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Spacer(modifier = Modifier.height(36.dp))
            // clip comes before background and clickable, so both the fill and the touch ripple
            // follow the 24 dp rounded shape. The padding after clickable keeps the inner padded
            // area tappable.
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .fillMaxWidth()
                    .background(ThemeColors.cardBackground)
                    .clickable { onIntent(SendIntent.ToSetAddressStep) }
                    .padding(horizontal = 16.dp, vertical = 14.dp)
            ) {
                Row {
                    Text(
                        text = stringResource(id = R.string.ui_send_to),
                        color = ThemeColors.textSecondary,
                        fontSize = 16.sp,
                        fontFamily = AppTypography.regular,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // Shows the recipient through StringEscaper.shortenAddress; the full address
                    // stays in state and is what intents carry.
                    Text(
                        text = StringEscaper.shortenAddress(state.address),
                        color = ThemeColors.textPrimary,
                        fontSize = 16.sp,
                        fontFamily = AppTypography.regular,
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .fillMaxWidth()
                    .background(ThemeColors.cardBackground)
                    .padding(horizontal = 16.dp, vertical = 16.dp)
            ) {
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Tapping the coin icon sends SelectCoin; nothing else on this card
                        // changes the coin.
                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .size(48.dp)
                                .background(ThemeColors.iconBackground)
                                .clickable { onIntent(SendIntent.SelectCoin) }
                        ) {
                            // A null coin passes a null icon to RemoteImage.
                            RemoteImage(state.coin?.icon, null)
                        }
                        Spacer(modifier = Modifier.width(12.dp))
                        // weight(1f) gives the name-and-balance column only the width left after
                        // the icon and the Use max chip, so a long ticker is ellipsized instead of
                        // pushing the chip out.
                        Column(modifier = Modifier.weight(1f)) {
                            Row {
                                Text(
                                    text = state.coin?.short ?: "",
                                    color = ThemeColors.textPrimary,
                                    fontSize = 16.sp,
                                    fontFamily = AppTypography.semiBold,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                // A badge is drawn only for a non-null coin with needBadge set, at
                                // 18 dp height.
                                state.coin?.let { coin ->
                                    if (coin.needBadge) {
                                        RemoteImage(CoinBadges.badgeFor(coin), null, Modifier.height(18.dp))
                                    }
                                }
                            }

                            // When hideBalances is set, a fixed placeholder string replaces the
                            // balance. Otherwise the amount goes through
                            // ColorHelpers.formatScaledPlain with 8, then stripTrailingZeros and
                            // toPlainString. For example, 100.00000000 becomes 1E+2 after
                            // stripping and prints as 100, and 1.50000000 prints as 1.5. A null
                            // result prints as an empty string.
                            Text(
                                text = if (state.hideBalances) {
                                    stringResource(id = R.string.hided_amount)
                                } else {
                                    stringResource(
                                        id = R.string.ui_balance,
                                        ColorHelpers
                                            .formatScaledPlain(state.currentBalance.amount, 8)
                                            .stripTrailingZeros()?.toPlainString() ?: ""
                                    )
                                },
                                color = ThemeColors.textSecondary,
                                fontSize = 14.sp,
                                fontFamily = AppTypography.regular,
                                maxLines = 1,
                            )
                        }
                        // Use max only sends SendIntent.UseMax; the field then shows whatever
                        // state.amountInput the next state carries.
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(24.dp))
                                .background(ThemeColors.iconBackground)
                                .clickable { onIntent(SendIntent.UseMax) }
                        ) {
                            Text(
                                text = stringResource(id = R.string.ui_use_max),
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
                                color = ThemeColors.textPrimary,
                                fontFamily = AppTypography.medium,
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(32.dp))
                    // The editable value is state.amountInput, a TextFieldValue, so cursor and
                    // selection come from state along with the text. state.amount.text is the coin
                    // amount shown under the field in crypto mode.
                    AmountInput(
                        state.amountInput,
                        state.amount.text,
                        state.fiatValue,
                        state.isFiatMode,
                        state.balanceStatus,
                        state.coin,
                        onIntent,
                    )
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            // Reads state.chain once so the two nullable property reads below see the same value.
            val chain: SupportedEnumChain? = state.chain
            // Shape, background and padding are applied to the Row inside the animation, so the
            // whole badge area fades out when hidden.
            NetworkBadge(
                chainName = chain?.chainName,
                iconRes = chain?.networkIconColored,
                visible = state.showNetwork,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(ThemeColors.badgeBackground, RoundedCornerShape(24.dp))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            )
            // The Scaffold padding combined with consumeWindowInsets lets imePadding add only the
            // keyboard height that the padding does not already cover. Together with fillMaxSize
            // and the BottomCenter-aligned Column, this keeps the Continue button at the bottom of
            // the remaining space and above the keyboard.
            Box(
                modifier = Modifier
                    .padding(padding)
                    .consumeWindowInsets(padding)
                    .imePadding()
                    .fillMaxSize()
            ) {
                Column(modifier = Modifier.align(Alignment.BottomCenter).wrapContentSize()) {
                    // Enablement comes from state.isContinueEnabled; a tap sends the default
                    // SendIntent.Continue.
                    SendContinueButton(enabled = state.isContinueEnabled, intent = onIntent)
                }
            }
        }
    }

    /**
     * Comment step layout: the same recipient card as the amount step, a comment field, and a
     * Continue button. The button is always enabled and moves to the amount step, so an empty
     * comment does not block progress.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun SetCommentStep(state: SendState, onIntent: (SendIntent) -> Unit, padding: PaddingValues) {
        Column(modifier = Modifier.fillMaxSize()) {
            Spacer(modifier = Modifier.height(36.dp))
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .fillMaxWidth()
                    .background(ThemeColors.cardBackground)
                    .clickable { onIntent(SendIntent.ToSetAddressStep) }
                    .padding(horizontal = 16.dp, vertical = 14.dp)
            ) {
                Row {
                    Text(
                        text = stringResource(id = R.string.ui_send_to),
                        color = ThemeColors.textSecondary,
                        fontSize = 16.sp,
                        fontFamily = AppTypography.regular,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = StringEscaper.shortenAddress(state.address),
                        color = ThemeColors.textPrimary,
                        fontSize = 16.sp,
                        fontFamily = AppTypography.regular,
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .fillMaxWidth()
                    .background(ThemeColors.cardBackground)
            ) {
                // A null comment shows as an empty field. Each edit is sent as CommentChanged, and
                // the field then shows whatever state.comment comes back with.
                CommentTextField(
                    state.comment ?: "",
                    { onIntent(SendIntent.CommentChanged(it)) },
                    stringResource(id = R.string.ui_comment),
                    123,
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            Box(
                modifier = Modifier
                    .padding(padding)
                    .consumeWindowInsets(padding)
                    .imePadding()
                    .fillMaxSize()
            ) {
                Column(modifier = Modifier.align(Alignment.BottomCenter).wrapContentSize()) {
                    // Replaces the default Continue intent with ToSetAmountStep, which carries the
                    // current address into the amount step.
                    SendContinueButton(
                        enabled = true,
                        intent = onIntent,
                        nextIntent = SendIntent.ToSetAmountStep(state.address),
                    )
                }
            }
        }
    }

    /**
     * Draws nothing when either the chain name or the icon is null. Only the visible flag is
     * animated, so a chain that becomes null removes the badge at once, without the fade.
     */
    @Composable
    fun NetworkBadge(chainName: String?, iconRes: Int?, visible: Boolean, modifier: Modifier = Modifier) {
        if (chainName != null && iconRes != null) {
            AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) {
                Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
                    Image(painter = painterResource(id = iconRes), contentDescription = null)
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(text = chainName, color = ThemeColors.textPrimary)
                }
            }
        }
    }

    /**
     * A title followed by a LazyColumn of contact rows. isActive is forwarded to every row
     * unchanged, and SetAddressStep passes state.isChangingAddress for it.
     */
    @Composable
    fun SendContactsList(list: ImmutableList<UIContact>, isActive: Boolean, onIntent: (SendIntent) -> Unit) {
        Text(
            text = stringResource(id = R.string.ui_contacts),
            modifier = Modifier.padding(start = 16.dp),
            color = ThemeColors.textSecondary,
            fontSize = 16.sp,
            fontFamily = AppTypography.medium,
        )
        Spacer(modifier = Modifier.height(12.dp))
        LazyColumn(modifier = Modifier.padding(horizontal = 16.dp).wrapContentHeight()) {
            items(list) { contact -> SendContactItem(contact, isActive, onIntent) }
        }
    }

    /**
     * A single-line field that sends every keystroke as AddressChanged and displays the text that
     * comes back through state. A trailing button changes role depending on whether the text is
     * empty and whether a lookup is running.
     */
    @Composable
    fun AddressInput(
        isLoading: Boolean,
        text: String,
        showHint: Boolean,
        chainName: String,
        focusRequester: FocusRequester,
        onIntent: (SendIntent) -> Unit,
    ) {
        Spacer(modifier = Modifier.height(36.dp))
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .background(ThemeColors.cardBackground, RoundedCornerShape(24.dp))
                .padding(start = 16.dp, top = 9.dp, end = 8.dp, bottom = 9.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BasicTextField(
                value = text,
                onValueChange = { onIntent(SendIntent.AddressChanged(it)) },
                modifier = Modifier.weight(1f).focusRequester(focusRequester),
                textStyle = TextStyle(
                    color = ThemeColors.textPrimary,
                    fontSize = 16.sp,
                    fontFamily = AppTypography.regular,
                ),
                singleLine = true,
                maxLines = 1,
                cursorBrush = SolidColor(ThemeColors.accent),
                decorationBox = { innerTextField ->
                    if (text.isEmpty() && showHint) {
                        // The hint is drawn behind the inner text field only while the text is
                        // empty and showHint is set; it shows the chain name rather than a fixed
                        // prompt.
                        Text(text = chainName, color = ThemeColors.textSecondary)
                    }
                    innerTextField()
                },
            )
            // The button has three modes. Empty text pastes from the clipboard; text with a lookup
            // running shows a spinner and ignores taps; any other text shows a close icon, and a
            // tap clears the field by sending an empty AddressChanged.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(ThemeColors.iconBackground)
                    .clickable {
                        // Empty field pastes from the clipboard, otherwise the field is cleared
                        if (text.isEmpty()) {
                            val clipboard =
                                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // Reads the first clip item's text. A missing clip or an item without
                            // text becomes an empty string, so the paste then sends an empty
                            // address.
                            val pasted = clipboard.primaryClip?.getItemAt(0)?.text?.toString().orEmpty()
                            onIntent(SendIntent.AddressChanged(pasted))
                        } else if (!isLoading) {
                            onIntent(SendIntent.AddressChanged(""))
                        }
                    }
            ) {
                // These branches test the same conditions as the click handler, so the label,
                // spinner or icon always matches what a tap does.
                if (text.isEmpty()) {
                    Text(
                        text = stringResource(id = R.string.ui_paste),
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
                        color = ThemeColors.textPrimary,
                        fontFamily = AppTypography.medium,
                    )
                } else if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(7.dp)
                            .height(17.dp)
                            .width(17.dp)
                            .align(Alignment.CenterStart),
                        color = Color.White,
                        strokeWidth = 2.dp,
                    )
                } else {
                    Image(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier.padding(10.dp).size(11.dp).align(Alignment.CenterStart),
                    )
                }
            }
        }
    }

    /**
     * nextIntent defaults to Continue, so the amount step passes only enabled, while the comment
     * step supplies its own intent.
     */
    @Composable
    fun SendContinueButton(enabled: Boolean, intent: (SendIntent) -> Unit, nextIntent: SendIntent = SendIntent.Continue) {
        PrimaryButton(stringResource(id = R.string.ui_continue), ThemeColors.accent, enabled) { intent(nextIntent) }
    }

    /**
     * Shows the amount field and one line under it. When balanceStatus is EnoughBalance, the line
     * shows the converted value with a swap icon; any other status shows a not-enough-balance
     * message followed by the coin ticker.
     */
    @Composable
    fun AmountInput(
        amount: TextFieldValue,
        coinAmount: String,
        fiatValue: Pair<String, String>,
        isFiatMode: Boolean,
        balanceStatus: BalanceStatus,
        coin: CoinDetails?,
        onIntent: (SendIntent) -> Unit,
    ) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // BoxWithConstraints exposes maxWidth, so the field takes exactly the width the parent
            // allows.
            BoxWithConstraints(modifier = Modifier.padding(bottom = 10.dp)) {
                BasicTextField(
                    value = amount,
                    onValueChange = { onIntent(SendIntent.AmountChanged(it)) },
                    modifier = Modifier.width(maxWidth),
                    textStyle = TextStyle(color = ThemeColors.textPrimary),
                    singleLine = true,
                )
            }
            if (balanceStatus == BalanceStatus.EnoughBalance) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = if (isFiatMode) {
                            stringResource(
                                id = R.string.format_currency_near,
                                fiatValue.first,
                                ColorHelpers.formatScaledPlain(BigDecimal(fiatValue.second), 2).toString(),
                            )
                        } else {
                            stringResource(id = R.string.format_crypto_string, coinAmount, coin?.short ?: "")
                        },
                        color = ThemeColors.textHint,
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    // The swap icon only sends SwapCurrency; isFiatMode and the shown values
                    // change when the next state arrives.
                    Image(
                        painter = painterResource(id = R.drawable.ic_swap_small),
                        contentDescription = "",
                        modifier = Modifier.clickable { onIntent(SendIntent.SwapCurrency) },
                    )
                }
            } else {
                // Shown for every status other than EnoughBalance, in the error color.
                Text(
                    text = "${stringResource(id = R.string.ui_not_enough_balance)} ${coin?.short}",
                    color = ThemeColors.error,
                )
            }
        }
    }

    /**
     * A warning row whose second line asks for an address related to the selected coin's ticker,
     * or to an empty ticker for a null coin.
     */
    @Composable
    fun InvalidAddressCard(coin: CoinDetails?) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(horizontal = 16.dp, vertical = 17.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The circle uses the error color at 7% of that color's own alpha. An opaque error
            // color (alpha 1.0) gives 0.07, and an alpha of 0.5 gives 0.035.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(
                        ThemeColors.error.copy(alpha = (ThemeColors.error.alpha * 0.07).toFloat()),
                        CircleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_alert_rd),
                    contentDescription = "invalid address",
                    modifier = Modifier.width(16.dp).height(14.dp),
                )
            }
            // fillMaxHeight inside a Row sized with IntrinsicSize.Min makes the column as tall as
            // the 48 dp icon, so Arrangement.Center centers the two texts against it.
            Column(
                modifier = Modifier.fillMaxHeight().weight(1f),
                verticalArrangement = Arrangement.Center,
            ) {
                Text(
                    text = stringResource(id = R.string.ui_invalid_address),
                    modifier = Modifier.padding(start = 12.dp),
                    color = ThemeColors.textPrimary,
                    fontSize = 16.sp,
                    fontFamily = AppTypography.semiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // maxLines = 1 without an overflow setting clips a long hint rather than
                // ellipsizing it.
                Text(
                    text = stringResource(id = R.string.ui_specify_address_related_to, coin?.short ?: ""),
                    modifier = Modifier.padding(start = 12.dp),
                    color = ThemeColors.textSecondary,
                    fontSize = 14.sp,
                    fontFamily = AppTypography.regular,
                    maxLines = 1,
                )
            }
        }
    }

    /**
     * A card for a typed address that matches no wallet or contact. Tapping it sends SelectAddress
     * with the full address and the isChangingAddress flag it was given.
     */
    @Composable
    fun FoundAddressCard(
        isNamed: Boolean,
        name: String,
        address: String,
        isChangingAddress: Boolean,
        onIntent: (SendIntent) -> Unit,
    ) {
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 17.dp)
                .background(ThemeColors.cardBackground, RoundedCornerShape(24.dp))
                .clickable { onIntent(SendIntent.SelectAddress(address, isChangingAddress)) }
        ) {
            Row(
                modifier = Modifier.height(IntrinsicSize.Min).padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier.size(48.dp).background(ThemeColors.iconBackground, CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_menu_wallet_rd),
                        contentDescription = "found address",
                    )
                }
                // The name line appears only when isNamed is set and the formatted name is
                // non-empty; otherwise the shortened address alone takes the larger primary style.
                if (isNamed && name.isNotEmpty()) {
                    Column(verticalArrangement = Arrangement.Center) {
                        Text(
                            text = name,
                            modifier = Modifier.padding(start = 12.dp),
                            color = ThemeColors.textPrimary,
                            fontSize = 16.sp,
                            fontFamily = AppTypography.medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        Text(
                            text = StringEscaper.shortenAddress(address),
                            modifier = Modifier.padding(start = 12.dp),
                            color = ThemeColors.textSecondary,
                            fontSize = 14.sp,
                            fontFamily = AppTypography.regular,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                } else {
                    Text(
                        text = StringEscaper.shortenAddress(address),
                        modifier = Modifier.padding(start = 12.dp),
                        color = ThemeColors.textPrimary,
                        fontSize = 16.sp,
                        fontFamily = AppTypography.medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }

    /**
     * Same structure as SendContactsList, but for the user's wallets, and without
     * wrapContentHeight on the LazyColumn.
     */
    @Composable
    fun SendWalletsList(list: ImmutableList<UiWallet>, isActive: Boolean, onIntent: (SendIntent) -> Unit) {
        Text(
            text = stringResource(id = R.string.ui_your_wallets),
            modifier = Modifier.padding(start = 16.dp),
            color = ThemeColors.textSecondary,
            fontSize = 16.sp,
            fontFamily = AppTypography.medium,
        )
        Spacer(modifier = Modifier.height(12.dp))
        LazyColumn(modifier = Modifier.padding(horizontal = 16.dp)) {
            items(list) { wallet -> SendWalletItem(wallet, isActive, onIntent) }
        }
    }

    /**
     * One contact row. isSelected goes unchanged into SelectContact along with the contact, so the
     * view model receives the same flag the list was given.
     */
    @Composable
    private fun SendContactItem(contact: UIContact, isSelected: Boolean, onIntent: (SendIntent) -> Unit) {
        Box(
            modifier = Modifier
                .padding(bottom = 12.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(ThemeColors.cardBackground)
                .clickable { onIntent(SendIntent.SelectContact(contact, isSelected)) }
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min).padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(modifier = Modifier.size(48.dp)) {
                    // A contact with a null avatar falls back to a bundled drawable, cropped to
                    // fill the 48 dp circle.
                    Image(
                        painter = rememberImagePainter(contact.avatar ?: R.drawable.ui_mocked_avatar),
                        contentDescription = null,
                        modifier = Modifier.size(48.dp).clip(CircleShape),
                        contentScale = ContentScale.Crop,
                    )
                }
                Column(
                    modifier = Modifier.fillMaxHeight().weight(1f),
                    verticalArrangement = Arrangement.Center,
                ) {
                    Text(
                        text = contact.userName,
                        modifier = Modifier.padding(start = 12.dp),
                        color = ThemeColors.textPrimary,
                        fontSize = 16.sp,
                        fontFamily = AppTypography.semiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Text(
                        text = StringEscaper.shortenAddress(contact.address),
                        modifier = Modifier.padding(start = 12.dp),
                        color = ThemeColors.textSecondary,
                        fontSize = 14.sp,
                        fontFamily = AppTypography.regular,
                        maxLines = 1,
                    )
                }
            }
        }
    }

    /**
     * Same layout as a contact row, but the icon is a drawable looked up by the wallet's iconName,
     * and a tap sends SelectWallet.
     */
    @Composable
    private fun SendWalletItem(wallet: UiWallet, isSelected: Boolean, onIntent: (SendIntent) -> Unit) {
        Box(
            modifier = Modifier
                .padding(bottom = 12.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(ThemeColors.cardBackground)
                .clickable { onIntent(SendIntent.SelectWallet(wallet, isSelected)) }
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min).padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Wallet icons are drawables looked up by their resource name
                val resources = context?.resources
                // getIdentifier receives a null type and this app's package name, so iconName has
                // to identify the resource by itself. When the fragment has no context, resources
                // is null and card_dark is used instead.
                val identifier = if (resources != null) {
                    resources.getIdentifier(wallet.iconName, null, context?.packageName)
                } else {
                    R.drawable.card_dark
                }
                // The drawable is painted as the Box's content, stretched with FillBounds and
                // clipped to the 48 dp circle; the Box has no children.
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape)
                        .paint(painterResource(id = identifier), contentScale = ContentScale.FillBounds)
                ) {}
                Column(
                    modifier = Modifier.fillMaxHeight().weight(1f),
                    verticalArrangement = Arrangement.Center,
                ) {
                    Text(
                        text = wallet.name,
                        modifier = Modifier.padding(start = 12.dp),
                        color = ThemeColors.textPrimary,
                        fontSize = 16.sp,
                        fontFamily = AppTypography.semiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Text(
                        text = StringEscaper.shortenAddress(wallet.address),
                        modifier = Modifier.padding(start = 12.dp),
                        color = ThemeColors.textSecondary,
                        fontSize = 14.sp,
                        fontFamily = AppTypography.regular,
                        maxLines = 1,
                    )
                }
            }
        }
    }

    /**
     * Exposes the private row composables to callers outside the class. Each call needs the
     * fragment instance, and the SendIntent the row emits on tap is forwarded to onSelected typed
     * as Any?.
     */
    companion object {
        /** A contact's row of the address step, as the lists' row content (SendListItemContent) draws it. */
        @Composable
        fun ContactItem(fragment: SendFragment, contact: UIContact, allowSelection: Boolean, onSelected: (Any?) -> Unit) =
            fragment.SendContactItem(contact, allowSelection) { onSelected(it) }

        /** One of the user's wallets in the address step, as the lists' row content draws it. */
        @Composable
        fun WalletItem(fragment: SendFragment, wallet: UiWallet, allowSelection: Boolean, onSelected: (Any?) -> Unit) =
            fragment.SendWalletItem(wallet, allowSelection) { onSelected(it) }
    }
}
