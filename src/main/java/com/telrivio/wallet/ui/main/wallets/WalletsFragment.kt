/*
 * Builds the wallets screen as one Compose tree inside a fragment. The fragment creates a
 * ComposeView in onCreateView, gives it content in onViewCreated and drops the reference in
 * onDestroyView, so these callbacks must run in that order. content() collects the view model's
 * packets as a WalletsState and hands it to renderContent, which lays out a collapsing toolbar
 * (header, paged action rows, a fading tokens header) over a body of empty state, placeholder or
 * token list, then adds the sheets and QR scanner on top. Most user actions return as
 * WalletsEvents through viewModel::event; typed search text goes straight to
 * viewModel.searchTokens, and the fragment changes screens itself through findNavController().
 * Apart from the toolbar, pager, pull-refresh and fade states remembered in composition,
 * everything shown is read from WalletsState on each pass.
 */
package com.telrivio.wallet.ui.main.wallets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.wallets.common.UIWalletCardData
import com.telrivio.wallet.utils.views.toolbar.CollapsingToolbarScaffold
import com.telrivio.wallet.utils.views.toolbar.CollapsingToolbarScaffoldState
import com.telrivio.wallet.utils.views.toolbar.ScrollStrategy
import com.telrivio.wallet.utils.views.toolbar.SnapConfig
import com.telrivio.wallet.utils.views.toolbar.toolbarState
import com.telrivio.wallet.utils.views.toolbar.rememberCollapsingToolbarScaffoldState
import com.walletconnect.b92
import com.walletconnect.e01
import com.walletconnect.eyb
import com.walletconnect.gxc
import com.walletconnect.k1d
import com.walletconnect.ld5
import com.walletconnect.n1d
import com.walletconnect.nge
import com.walletconnect.rge
import com.walletconnect.vge
import com.walletconnect.NavControllerProvider
import com.walletconnect.ThemeColors
import com.telrivio.wallet.ui.main.wallets.common.UICoinData
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import kotlinx.coroutines.launch

/**
 * Hosts the wallets screen. Its data lives in WalletsViewModel, and every composable member below
 * is reached from renderContent through content().
 */
class WalletsFragment : ld5(R.layout.f_empty) {

    /**
     * viewModels() scopes this to the fragment, so it outlives configuration changes for as long
     * as the fragment lives. Every composable here reaches it through the fragment instance.
     */
    private val viewModel: WalletsViewModel by viewModels()

    /**
     * Assigned in onCreateView and cleared in onDestroyView. onViewCreated dereferences it with
     * !!, which relies on Android calling onCreateView first.
     */
    var composeView: ComposeView? = null

    /**
     * Body shown when state reports neither tokens nor coins. Its only action opens the
     * add-currency screen, the same target as the bar pinned under the token list.
     */
    @Composable
    private fun renderEmptyState() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fixed gaps of 90, 12 and 12 dp place the content instead of vertical centring, so it
            // sits at the same height whatever the body's size.
            Spacer(Modifier.height(90.dp))

            Text(
                text = stringResource(R.string.ui_wallet_no_tokens_primary),
                modifier = Modifier.fillMaxWidth(),
                color = b92.l,
                fontSize = 20.sp,
                fontFamily = eyb.b,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(12.dp))

            // Unlike the title, this text neither fills the width nor sets TextAlign. A short
            // message is therefore centred as a block by the column and shifted 10 dp right by its
            // start padding.
            Text(
                text = stringResource(R.string.ui_wallet_no_tokens_secondary),
                modifier = Modifier.padding(start = 10.dp),
                color = b92.o,
                fontSize = 16.sp,
                fontFamily = eyb.d
            )

            Spacer(Modifier.height(12.dp))

            // Same call, arguments and tap action as the one in renderTokenList, so both routes
            // lead to navigateToAddCurrency.
            e01.c(
                Modifier.height(54.dp),
                stringResource(R.string.ui_search_tokens_button_add_new_currency),
                b92.e,
                true,
                R.drawable.ic_add_new_currency_rd
            ) {
                navigateToAddCurrency()
            }
        }
    }

    /**
     * The caller chooses between the title and the search field through searchOpened, which comes
     * from WalletsState. Opening search is therefore a round trip: the icon sends OPEN_SEARCH, and
     * the field appears only once the view model publishes the new flag.
     */
    @Composable
    private fun renderTokensHeader(
        toolbarState: CollapsingToolbarScaffoldState,
        onEvent: (WalletsEvents) -> Unit,
        searchOpened: Boolean = false,
        searchQuery: String = ""
    ) {
        // collapse() is a suspend call and the click handler is not, so it needs this scope. The
        // scope is tied to this composable, so a pending collapse is cancelled if the header
        // leaves composition, for instance once its fade-out in renderAnimatedSection ends.
        val coroutineScope = rememberCoroutineScope()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Once the search is open, its line takes the title's place.
            if (searchOpened) {
                // The field shows searchQuery from state and hands each edit to
                // viewModel.searchTokens rather than to onEvent. Its text changes only when the
                // view model publishes the new query back. weight(1f) gives it all the width left
                // of the icon.
                BasicTextField(
                    searchQuery, viewModel::searchTokens, Modifier.weight(1f),
                    textStyle = TextStyle(color = b92.l, fontSize = 20.sp, fontFamily = eyb.d), cursorBrush = SolidColor(b92.l)
                )
            } else Text(
                text = stringResource(R.string.ui_wallet_title_tokens),
                style = TextStyle(
                    color = b92.l,
                    fontSize = 20.sp,
                    fontFamily = eyb.d
                )
            )

            Box(
                modifier = Modifier
                    .size(26.dp)
                    .clickable {
                        // The collapse runs in the launched coroutine, while OPEN_SEARCH is sent
                        // at once. The event therefore does not wait for the toolbar animation to
                        // finish.
                        coroutineScope.launch {
                            toolbarState.toolbarState.collapse()
                        }
                        onEvent(WalletsEvents.OPEN_SEARCH)
                    },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_search_field),
                    contentDescription = "search"
                )
            }
        }
    }

    /**
     * Body while state.isLoading is set and the empty state does not apply. It is a childless box
     * filling the body with b92.k.
     */
    @Composable
    private fun renderPlaceholder() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(b92.k),
            contentAlignment = Alignment.Center
        ) {
        }
    }

    /**
     * A column 60 dp wide: a 48 dp circular tap target holding the icon, then the label drawn by
     * eyb.c. Only the circle reacts to taps, not the label.
     */
    @Composable
    fun renderActionButton(
        @DrawableRes iconRes: Int,
        @StringRes textRes: Int,
        onClick: () -> Unit
    ) {
        Column(
            modifier = Modifier.width(60.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(b92.s)
                    .clickable { onClick() },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painterResource(iconRes),
                    contentDescription = null
                )
            }

            Spacer(Modifier.height(8.dp))

            eyb.c(stringResource(textRes))
        }
    }

    /**
     * The same four buttons appear on every pager page. Only Buy uses the page's data, passing its
     * coinKey on. Send, Receive and Exchange send events that name no wallet; the only page
     * information sent alongside them is the SELECT event from renderWalletCards.
     */
    @Composable
    fun renderActionButtons(
        onEvent: (WalletsEvents) -> Unit,
        data: UIWalletCardData
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {

            renderActionButton(
                iconRes = R.drawable.ic_arrow_up_rd,
                textRes = R.string.ui_wallet_send_text
            ) {
                onEvent(WalletsEvents.SEND)
            }

            renderActionButton(
                iconRes = R.drawable.ic_arrow_down_rd,
                textRes = R.string.ui_wallet_receive_text
            ) {
                onEvent(WalletsEvents.REC_COIN_ADDRESS)
            }

            renderActionButton(
                iconRes = R.drawable.ic_buy_rd,
                textRes = R.string.ui_wallet_buy_text
            ) {
                // Goes through navigateToBuySell, which sends n1d and then navigates, whereas the
                // other three buttons only send an event.
                navigateToBuySell(onEvent, data.coinKey)
            }

            renderActionButton(
                iconRes = R.drawable.ic_exchange_rd,
                textRes = R.string.ui_wallet_exchange_text
            ) {
                onEvent(WalletsEvents.OPEN_EXCHANGE_WALLETS)
            }
        }
    }

    /**
     * Called inside the toolbar's Column, so the leading 10 dp spacer and the title box stack
     * vertically there. The title fills and centres across the whole width, while the icon row is
     * aligned to the end of the same Box. The icons therefore draw over the title's right side
     * instead of pushing it aside.
     */
    @Composable
    private fun renderHeader(
        onEvent: (WalletsEvents) -> Unit,
        hideBalances: Boolean
    ) {
        Spacer(Modifier.height(10.dp))

        Box(
            modifier = Modifier.fillMaxWidth()
        ) {

            Text(
                text = stringResource(R.string.ui_wallet_title_text),
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth(),
                color = b92.l,
                fontSize = 20.sp,
                fontFamily = eyb.b,
                textAlign = TextAlign.Center
            )

            Row(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .align(Alignment.CenterEnd)
            ) {
                // The drawable mirrors hideBalances, and a tap sends HIDING_BALANCES. The icon
                // flips only after the view model publishes the new flag.
                Image(
                    painter = painterResource(
                        if (hideBalances) R.drawable.ic_hided_rd else R.drawable.ic_hide_rd
                    ),
                    contentDescription = null,
                    modifier = Modifier.clickable { onEvent(WalletsEvents.HIDING_BALANCES) }
                )

                Spacer(Modifier.width(16.dp))

                Image(
                    painter = painterResource(R.drawable.ic_scan_main_qr),
                    contentDescription = null,
                    modifier = Modifier.clickable { onEvent(WalletsEvents.SCAN_QRCODE) }
                )
            }
        }
    }

    /**
     * Lists the coins and overlays a pinned add-currency bar. Both share one Box, and the bar is
     * composed second, so it draws over the list.
     */
    @Composable
    private fun renderTokenList(
        onEvent: (WalletsEvents) -> Unit,
        hideBalances: Boolean,
        tokens: List<Any>
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {

            // Entries of tokens that are not UICoinData are dropped by filterIsInstance. A list
            // with none of them renders no rows, and the empty state does not appear, because that
            // is chosen by hasNoTokensAndCoins. A tap on a row opens navigateToCoinWallet with the
            // coin's key_2. The 100 dp bottom padding lets the last rows scroll clear of the
            // overlaid bar.
            LazyColumn(
                state = rememberLazyListState(),
                contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 100.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Each token is a coin row (the first commit's CoinListItemLambda's card); a tap opens
                // the coin's wallet.
                items(tokens.filterIsInstance<UICoinData>()) { coin ->
                    NavControllerProvider.renderCoinSelectable(
                        hideBalances,
                        Modifier.fillMaxWidth().clip(RoundedCornerShape(24.dp)).background(Color(ThemeColors.teal.toULong()))
                            .clickable { navigateToCoinWallet(coin.key_2) },
                        coin
                    )
                }
            }

            // Aligned to the bottom over the list, with b92.z behind it and 38 dp above the
            // button. The list's bottom padding keeps the rows underneath reachable.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(b92.z)
                    .padding(start = 16.dp, top = 38.dp, end = 16.dp, bottom = 23.dp)
            ) {
                e01.c(
                    Modifier.height(54.dp),
                    stringResource(R.string.ui_search_tokens_button_add_new_currency),
                    b92.e,
                    true,
                    R.drawable.ic_add_new_currency_rd
                ) {
                    navigateToAddCurrency()
                }
            }
        }
    }

    // Compact tokens header, faded in once the toolbar is almost collapsed.
    @Composable
    private fun renderAnimatedSection(
        toolbarVisibility: MutableTransitionState<Boolean>,
        pagerState: PagerState,
        toolbarState: CollapsingToolbarScaffoldState,
        searchQuery: String,
        onEvent: (WalletsEvents) -> Unit,
        modifier: Modifier = Modifier,
        isLoading: Boolean,
        wallets: List<UIWalletCardData>,
        hideBalances: Boolean,
        searchOpened: Boolean = false
    ) {
        // Reassigned on every recomposition from the toolbar's progress. For example, 0.05 gives
        // true and the header fades in over 1000 ms, while 0.5 gives false and it fades out over
        // 100 ms. Writing targetState is what starts the transition; the current state catches up
        // over the tween.
        toolbarVisibility.targetState = toolbarState.toolbarState.progress < 0.1f

        AnimatedVisibility(
            visibleState = toolbarVisibility,
            enter = fadeIn(tween(1000)),
            exit = fadeOut(tween(100))
        ) {
            Box(modifier = modifier) {
                renderTokensHeader(toolbarState, onEvent, searchOpened, searchQuery)
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun renderWalletCards(
        pagerState: PagerState,
        wallets: List<UIWalletCardData>,
        walletIds: Set<Any>,
        hideBalances: Boolean,
        onEvent: (WalletsEvents) -> Unit
    ) {
        // The page count comes from pagerState and can exceed wallets: with no wallets there is
        // still one page. getOrNull leaves such a page blank instead of throwing. Each page shows
        // only the action buttons bound to its wallet.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(start = 12.dp, top = 20.dp, end = 12.dp, bottom = 20.dp)
        ) { page ->
            wallets.getOrNull(page)?.let { data ->
                renderActionButtons(onEvent, data)
            }
        }

        // Keyed on pagerState, so it starts once per pager state. snapshotFlow emits the current
        // page at start and again each time it changes. SELECT is therefore sent for the opening
        // page as well, e.g. SELECT(2) when the pager opens on page 2, and then after every page
        // change.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect { page ->
                onEvent(WalletsEvents.SELECT(page))
            }
        }
    }

    /**
     * Builds the collapsing scaffold. tokens decides collapsing and toolbar expansion, while
     * displayedTokens is only what the list shows.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun renderWalletSections(
        toolbarVisibility: MutableTransitionState<Boolean>,
        toolbarState: CollapsingToolbarScaffoldState,
        initialPage: Int,
        onEvent: (WalletsEvents) -> Unit,
        wallets: List<UIWalletCardData>,
        tokens: List<Any>,
        displayedTokens: List<Any>,
        isLoading: Boolean,
        hideBalances: Boolean,
        walletIds: Set<Any>,
        hasNoTokensAndCoins: Boolean,
        searchQuery: String,
        searchOpened: Boolean = false
    ) {
        // The pager always shows at least one page.
        val pageCount = if (wallets.isEmpty()) 1 else wallets.size
        // initialPage is read only when the pager state is first created. Later changes to
        // state.selectedWalletIndex therefore do not move the pager. The lambda reports pageCount;
        // for example, 3 wallets give pages 0 to 2.
        val pagerState = rememberPagerState(initialPage = initialPage) { pageCount }

        // Restarts whenever tokens changes, and expands the toolbar if loading or the list is
        // empty, so nothing stays hidden behind a collapsed header. isLoading is read when the
        // effect starts, so a change in isLoading alone does not restart it.
        LaunchedEffect(tokens) {
            if (isLoading || tokens.isEmpty()) {
                toolbarState.toolbarState.expand()
            }
        }

        // enabled follows tokens, not displayedTokens. With no tokens the toolbar cannot collapse,
        // but a search that matches nothing still leaves collapsing enabled.
        CollapsingToolbarScaffold(
            modifier = Modifier.fillMaxSize(),
            state = toolbarState,
            scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
            snapConfig = SnapConfig(),
            enabled = tokens.isNotEmpty(),
            toolbar = {
                Column {
                    renderHeader(onEvent, hideBalances)

                    renderWalletCards(pagerState, wallets, walletIds, hideBalances, onEvent)
                }

                renderAnimatedSection(
                    toolbarVisibility = toolbarVisibility,
                    pagerState = pagerState,
                    toolbarState = toolbarState,
                    searchQuery = searchQuery,
                    onEvent = onEvent,
                    isLoading = isLoading,
                    wallets = wallets,
                    hideBalances = hideBalances,
                    searchOpened = searchOpened
                )
            },
            body = {
                when {
                    // Order matters: hasNoTokensAndCoins wins over isLoading, so the empty state
                    // shows even while loading. Only otherwise does loading show the placeholder,
                    // and the list gets displayedTokens.
                    hasNoTokensAndCoins -> renderEmptyState()
                    isLoading -> renderPlaceholder()
                    else -> renderTokenList(onEvent, hideBalances, displayedTokens)
                }
            }
        )
    }

    /**
     * All three sheets are composed on every pass, and each shows according to its own open flag.
     * The exchange sheet from rge.c shares the loading flag and search query with the other two,
     * but reads its own list, exchangeCoins, and takes its arguments in a different order.
     */
    @Composable
    fun renderBottomSheets(
        state: WalletsState,
        onEvent: (WalletsEvents) -> Unit
    ) {
        // The send and receive sheets share the loading flag, search query and coin list; only the
        // open flag and the events differ. The coin picked in the send sheet is sent, the one picked in
        // the receive sheet received (WalletsCoinActionHandler, WalletsNavDirections).
        vge.a(
            state.isSendSheetOpen,
            state.isSheetLoading,
            { onEvent(WalletsEvents.SEND_SEARCH(it)) },
            { onEvent(WalletsEvents.CLOSE_SEND_SHEET) },
            { onEvent(WalletsEvents.CLEAR_SEND_SEARCH) },
            { onEvent(WalletsEvents.HOW_CREATE_NEW_COIN) },
            state.sheetSearchQuery,
            state.sheetCoins,
            { onEvent(WalletsEvents.RETRY_SEND_COINS) },
            { navigateToAddCurrency() },
            { coinKey: CoinKey ->
                onEvent(WalletsEvents.CLOSE_SEND_SHEET)
                // The sheet reports only a key, so the coin is looked up in sheetCoins by key_2.
                // With no match, nothing happens beyond the close event. With a match, a
                // WalletsCoinActionHandler built from this fragment and 1 is invoked with the
                // coin.
                state.sheetCoins.firstOrNull { it.key_2 == coinKey }?.let { WalletsCoinActionHandler(this, 1)(it) }
            },
            state.hideBalances
        )

        vge.a(
            state.isReceiveSheetOpen,
            state.isSheetLoading,
            { onEvent(WalletsEvents.RECEIVE_SEARCH(it)) },
            { onEvent(WalletsEvents.CLOSE_RECEIVE_SHEET) },
            { onEvent(WalletsEvents.CLEAR_RECEIVE_SEARCH) },
            { onEvent(WalletsEvents.HOW_CREATE_NEW_COIN) },
            state.sheetSearchQuery,
            state.sheetCoins,
            { onEvent(WalletsEvents.RETRY_RECEIVE_COINS) },
            { navigateToAddCurrency() },
            { coinKey: CoinKey ->
                onEvent(WalletsEvents.CLOSE_RECEIVE_SHEET)
                // Unlike send, receive navigates straight from the key without looking the coin
                // up, after sending the close event.
                findNavController().navigate(WalletsNavDirections.receiveDirections(coinKey))
            },
            state.hideBalances
        )

        // Picking a coin here calls navigateToBuySell, which sends n1d and then opens buy/sell. No
        // CLOSE_EXCHANGE_SHEET is sent on that path.
        rge.c(
            state.isExchangeSheetOpen,
            state.isSheetLoading,
            state.sheetSearchQuery,
            { onEvent(WalletsEvents.CLOSE_EXCHANGE_SHEET) },
            { onEvent(WalletsEvents.EXCHANGE_SEARCH(it)) },
            { onEvent(WalletsEvents.CLEAR_EXCHANGE_SEARCH) },
            { onEvent(WalletsEvents.HOW_CREATE_NEW_COIN) },
            { onEvent(WalletsEvents.RETRY_EXCHANGE_COINS) },
            { coinKey: CoinKey -> navigateToBuySell(onEvent, coinKey) },
            state.exchangeCoins
        )
    }

    /**
     * Root of the tree. The toolbar, fade and pull-refresh states are remembered here, above
     * renderWalletSections, so they persist through its recompositions.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun renderContent(
        paddingValues: PaddingValues,
        onEvent: (WalletsEvents) -> Unit,
        state: WalletsState
    ) {
        val toolbarState = rememberCollapsingToolbarScaffoldState()

        // Starts false, so the compact tokens header stays hidden until renderAnimatedSection sets
        // a target from the toolbar's progress.
        val toolbarVisibility = remember { MutableTransitionState(false) }

        // The indicator follows state.isRefreshing. A pull sends REFRESH, and the spinner stays
        // until the view model clears the flag.
        val pullRefreshState = rememberPullRefreshState(
            refreshing = state.isRefreshing,
            onRefresh = { onEvent(WalletsEvents.REFRESH) }
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState)
        ) {

            renderWalletSections(
                toolbarVisibility,
                toolbarState,
                state.selectedWalletIndex,
                onEvent,
                state.walletCards,
                state.tokens,
                state.displayedTokens,
                state.isLoading,
                state.hideBalances,
                state.walletIds,
                state.hasNoTokensAndCoins,
                state.searchQuery,
                state.searchOpened
            )

            // Composed after the sections in the same Box, so it draws over them, aligned to the
            // top centre and 40 dp down.
            PullRefreshIndicator(
                state.isRefreshing,
                pullRefreshState,
                Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 40.dp)
            )
        }

        // Sheets and the QR scanner are composed after the main content on every pass, so they
        // draw over it; each is shown or hidden by its own flag from state.
        renderBottomSheets(state, onEvent)

        // A scan result becomes QR_SCANNED, and visibility changes are reported as
        // SCAN_QR_VISIBILITY, so isOpenScanQR can follow the scanner. If permission is denied, the
        // fragment leaves this screen with navigateUp.
        nge.b(
            visible = state.isOpenScanQR,
            onResult = { onEvent(WalletsEvents.QR_SCANNED(it)) },
            title = stringResource(R.string.ui_qr_scan_main),
            onPermissionDenied = { findNavController().navigateUp() },
            mode = gxc.H,
            onVisibilityChange = { onEvent(WalletsEvents.SCAN_QR_VISIBILITY(it)) }
        )
    }

    /**
     * Used by the Buy button and the exchange sheet. It sends n1d through onEvent before
     * navigating, then passes null and the coin key to the buy/sell direction.
     */
    private fun navigateToBuySell(
        onEvent: (WalletsEvents) -> Unit,
        coinKey: CoinKey
    ) {
        onEvent(n1d)

        val direction = WalletsFragmentDirections
            .actionWalletFragmentToBuySellFragment(null, coinKey)

        findNavController().navigate(direction)
    }

    /**
     * Reached by tapping a coin row in the token list. Like navigateToBuySell, it passes null and
     * the coin key.
     */
    private fun navigateToCoinWallet(
        coinKey: CoinKey
    ) {
        val direction = WalletsFragmentDirections
            .actionWalletFragmentToCoinWalletFragment(null, coinKey)

        findNavController().navigate(direction)
    }

    /**
     * Target of the empty state, the list's bottom bar and the add action of both coin sheets.
     */
    private fun navigateToAddCurrency() {
        findNavController().navigate(
            k1d()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // composeView was assigned in onCreateView, which runs before this callback, so the !!
        // finds a view. The content goes through WalletsContent, which calls content() on this
        // same fragment.
        composeView!!.setContent {
            WalletsContent(this)
        }
    }

    /** The screen's content: its state as the view model holds it, its events to the view model. */
    @Composable
    internal fun content() {
        // collectAsState recomposes the screen on each new packet. The cast requires every value
        // of packets, including the first, to be a WalletsState; any other value makes it throw
        // ClassCastException.
        val uiState = viewModel.packets.collectAsState().value as WalletsState

        // onEvent is a bound reference, so every WalletsEvents raised in the tree arrives at
        // viewModel.event.
        renderContent(
            paddingValues = PaddingValues(),
            onEvent = viewModel::event,
            state = uiState
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // super.onCreateView is not called, so this ComposeView is the fragment's whole view.
        // Its ground is the app's dark one (ThemeColors), under the screen's light texts.
        return ComposeView(requireContext()).also {
            composeView = it
            it.setBackgroundColor(Color(ThemeColors.nearBlack.toULong()).toArgb())
        }
    }

    override fun onDestroyView() {
        // Cleared before super, so the fragment keeps no view reference after the view is
        // destroyed. If the view is created again, onCreateView makes a new ComposeView.
        composeView = null
        super.onDestroyView()
    }
}

/** The wallets screen's content (what the screen shows again after it hands a coin on). */
@Composable
fun WalletsContent(fragment: WalletsFragment) = fragment.content()
