/*
 * Shows the user's wallets as a reorderable, swipeable list inside a fragment that hosts Compose.
 * The view model's wallet flow is collected into WalletsScreen, which keeps a local state list and
 * hands WalletsList callbacks for reordering and deleting. Each row in SlidableWalletItem combines
 * a horizontal swipe that reveals settings and delete icons with a vertical drag-to-reorder
 * gesture. Slide states for the drag animation live in a map owned by the view model state and are
 * changed only by sending SettingsWalletsIntentSlideStates intents. Edits are applied to the local
 * list first and then passed to the view model.
 */
package com.telrivio.wallet.ui.main.settings.wallets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.components.drag.SlideState
import com.telrivio.wallet.ui.components.drag.dragToReorder
import com.walletconnect.AppButton
import com.walletconnect.AppColor
import com.walletconnect.AppDivider
import com.walletconnect.AppFontFamily
import com.walletconnect.BaseFragment
import com.walletconnect.WalletCard
import com.walletconnect.walletAddress
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Hosts the wallets screen in a ComposeView in place of an inflated layout. Its composables share
 * the viewModel and the itemHeightPx field.
 */
class SettingsWalletsFragment : BaseFragment(R.layout.f_empty, 3) {
    companion object {
        const val INITIAL_INDEX = 0
    }

    private val viewModel by viewModels<SettingsWalletsViewModel>()
    /**
     * Row height in pixels. Every SlidableWalletItem rewrites it from the same dimension resource
     * when it composes, so all rows agree on the distance of one slot.
     */
    private var itemHeightPx = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // collectAsState recomposes the screen with the new list each time the view model
                // emits wallets.
                WalletsScreen(viewModel.wallets.collectAsState().value)
            }
        }
    }

    @Composable
    private fun WalletsScreen(walletList: List<UIWalletData>) {
        // Not remembered, so each composition copies walletList into a new list. Reorders and
        // deletions made here reach the screen again only through the view model.
        val wallets = mutableStateListOf<UIWalletData>().apply { addAll(walletList) }
        // Remembered once. It borrows the view model's slide-state map and sets each current
        // wallet to NONE, overwriting any state already stored for it.
        val slideStates = remember {
            viewModel.state.value.slideStates.apply {
                putAll(wallets.associateWith { SlideState.NONE })
            }
        }

        Column(modifier = Modifier.fillMaxSize().background(AppColor.Background)) {
            Header()
            ListDivider()
            Box(modifier = Modifier.fillMaxSize()) {
                // Remembered so the same lambda instance reaches every row and its drag modifier
                // across recompositions.
                val updateSlideState = remember {
                    { wallet: UIWalletData, state: SlideState -> viewModel.processIntent(SettingsWalletsIntentSlideStates(wallet, state)) }
                }
                // Reorder works by remove then insert. Moving index 0 to 2 in [A,B,C] first gives
                // [B,C] and then [B,C,A].
                WalletsList(
                    wallets,
                    slideStates,
                    updateSlideState,
                    { currentIndex: Int, destinationIndex: Int ->
                        val moved = wallets.removeAt(currentIndex)
                        wallets.add(destinationIndex, moved)
                        // Sets every row back to NONE after the move so no row keeps a leftover UP
                        // or DOWN offset under its new position.
                        wallets.forEach { updateSlideState(it, SlideState.NONE) }
                        viewModel.updateWalletsOrder(wallets.toList())
                    },
                    { toDelete: UIWalletData ->
                        wallets.remove(toDelete)
                        // The row is dropped from the local list before the view model is told, so
                        // it disappears without waiting for the flow to emit.
                        viewModel.deleteWallet(toDelete)
                    },
                )
            }
        }
    }

    @Composable
    fun AddNewWalletButton() {
        // The button is passed AppColor.Attention and true, and its click navigates through the
        // add-wallet action.
        AppButton(stringResource(R.string.ui_add_new_wallet), AppColor.Attention, true) {
            findNavController().navigate(R.id.action_settingsWalletsFragment_to_walletSelectChainFragment)
        }
    }

    @Composable
    fun Header() {
        Spacer(modifier = Modifier.height(10.dp))
        Box(modifier = Modifier.padding(horizontal = 16.dp)) {
            // The back arrow sits at the start edge of a Box and pops this fragment off the
            // navigation back stack.
            Image(
                painter = painterResource(R.drawable.ic_arrow_left_rd),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickable { findNavController().popBackStack() },
            )
            // The title fills the width and is centred over the arrow, so it stays centred on
            // screen whatever the arrow's width.
            Text(
                text = stringResource(R.string.ui_wallets_list),
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth(),
                color = AppColor.PrimaryText,
                fontSize = 20.sp,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Center,
            )
        }
    }

    @Composable
    fun ListDivider() {
        Spacer(modifier = Modifier.height(10.dp))
        AppDivider()
    }

    /**
     * One wallet row. The card slides left over two action icons and can be dragged vertically to
     * a new index. Rows that the dragged item passes are moved one row height up or down through
     * slideState, and the drop is reported to updateItemPosition.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun SlidableWalletItem(
        wallet: UIWalletData,
        slideState: SlideState,
        wallets: List<UIWalletData>,
        updateSlideState: (UIWalletData, SlideState) -> Unit,
        updateItemPosition: (Int, Int) -> Unit,
        deleteItem: (UIWalletData) -> Unit,
    ) {
        val scope = rememberCoroutineScope()
        val itemHeight = dimensionResource(R.dimen.settings_wallets_item_height)
        // The dp dimension is converted with the current density and truncated. For example, 60dp
        // at density 3.0 gives 180.
        itemHeightPx = with(LocalDensity.current) { itemHeight.toPx() }.toInt()

        // Swipe anchor state: 0 means the card is closed and 1 means it is open.
        val swipeState = rememberSwipeableState(initialValue = 0)
        val isDragged = remember { mutableStateOf(false) }
        val currentIndex = remember { mutableIntStateOf(0) }
        val destinationIndex = remember { mutableIntStateOf(0) }
        val isPlaced = remember { mutableStateOf(false) }

        // Raising the dragged row to zIndex 1 draws it above its neighbours while it passes over
        // them.
        val zIndex = if (isDragged.value) 1f else 0f
        // A row shifts by exactly one slot. With itemHeightPx of 180, UP gives -180 and DOWN gives
        // 180, and animateIntAsState tweens from the current value.
        val verticalTranslation = when (slideState) {
            SlideState.UP -> -itemHeightPx
            SlideState.DOWN -> itemHeightPx
            else -> 0
        }
        val animatedOffsetY = animateIntAsState(
            targetValue = verticalTranslation,
            label = "",
        )
        val haptic = LocalHapticFeedback.current

        // Applies the new order once a dragged item has been dropped
        LaunchedEffect(isPlaced.value) {
            // The effect is keyed on isPlaced, so it runs on each change. Only the change to true
            // does work.
            if (isPlaced.value) {
                swipeState.snapTo(0)
                if (currentIndex.intValue != destinationIndex.intValue) {
                    updateItemPosition(currentIndex.intValue, destinationIndex.intValue)
                }
                // Resetting to false changes the key again, so the next drop can turn it true and
                // fire the effect once more.
                isPlaced.value = false
            }
        }

        // Anchor 1 reveals the action buttons behind the card (82dp to the left)
        val localContext = LocalContext.current
        // The open anchor is the negative of 82 times the density. At density 2.0 that is -164px.
        val anchors = mapOf(
            0f to 0,
            -(localContext.resources.displayMetrics.density * 82f) to 1,
        )

        // Remembered so dragToReorder receives stable callbacks instead of new lambdas on each
        // recomposition.
        val onStartDrag = remember { { isDragged.value = true } }
        val onStopDrag = remember {
            { current: Int, destination: Int ->
                isDragged.value = false
                currentIndex.intValue = current
                destinationIndex.intValue = destination
                // Set after both indices are stored, so the LaunchedEffect reads the final pair
                // when it runs.
                isPlaced.value = true
            }
        }

        // swipeable sits before dragToReorder in the chain, so one Box takes both horizontal
        // swipes and vertical reorder drags. The offset shifts the whole row, icons included.
        Box(
            modifier = Modifier
                .padding(top = 12.dp)
                .swipeable(
                    state = swipeState,
                    anchors = anchors,
                    orientation = Orientation.Horizontal,
                )
                .dragToReorder(
                    wallet = wallet,
                    wallets = wallets,
                    itemHeight = itemHeightPx,
                    updateSlideState = updateSlideState,
                    onStartDrag = onStartDrag,
                    onStopDrag = onStopDrag,
                    haptic = haptic,
                )
                .offset { IntOffset(0, animatedOffsetY.value) }
                .zIndex(zIndex)
        ) {
            // The icon row is declared before the card, so the card paints over it and hides it
            // until the card is offset to the left.
            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_swipe_wallet_settings_rd),
                    contentDescription = "settings wallet",
                    modifier = Modifier.clickable {
                        scope.launch { swipeState.animateTo(0) }
                        // Closing the swipe is launched and not awaited, so navigation begins
                        // while the card is still animating back. The wallet address is passed
                        // under the key "address".
                        findNavController().navigate(
                            R.id.action_settingsWalletsFragment_to_walletSettingsFragment,
                            Bundle().apply { putString("address", wallet.walletData.walletAddress) }
                        )
                    },
                    tint = AppColor.PrimaryText,
                )
                Spacer(modifier = Modifier.width(20.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_swipe_wallet_delete_rd),
                    contentDescription = "delete wallet",
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .clickable {
                            scope.launch { swipeState.animateTo(0) }
                            // The row is closed and the wallet removed at once, with no
                            // confirmation step.
                            deleteItem(wallet)
                        },
                    tint = AppColor.ErrorAlpha,
                )
            }
            // Only the card moves with swipeState.offset, rounded to whole pixels, while the icon
            // row behind it stays in place.
            WalletCard(
                Modifier.offset { IntOffset(swipeState.offset.value.roundToInt(), 0) }
                    .clickable {
                        scope.launch {
                            // PersonalizeWalletAction is built with a lambda that animates this
                            // row's swipe state, the fragment and the wallet, and is then invoked
                            // inside the launched coroutine.
                            PersonalizeWalletAction({ target, spec -> swipeState.animateTo(target, spec) }, this@SettingsWalletsFragment, wallet)()
                        }
                    },
                wallet.name,
                context?.resources?.let {
                    // Turns the wallet's background name into a resource id. With a null type, the
                    // name must carry its type, as in "drawable/name". An unknown name yields 0,
                    // and a missing context yields null.
                    it.getIdentifier(
                        wallet.background,
                        null,
                        context?.packageName
                    )
                }
            )
        }
    }

    /**
     * Overlays the add-wallet button on the bottom of the scrolling list. Slide states are read
     * per wallet from the shared map.
     */
    @Composable
    fun WalletsList(
        wallets: SnapshotStateList<UIWalletData>,
        slideStates: Map<UIWalletData, SlideState>,
        updateSlideState: (UIWalletData, SlideState) -> Unit,
        updateItemPosition: (Int, Int) -> Unit,
        deleteItem: (UIWalletData) -> Unit,
    ) {
        Box(modifier = Modifier) {
            LazyColumn(
                modifier = Modifier
                    .padding(0.dp)
                    .fillMaxSize(),
                contentPadding = PaddingValues(bottom = 100.dp),
            ) {
                // Each row receives the whole list so dragToReorder can work out indices and
                // neighbours. A wallet missing from the map is treated as NONE.
                items(wallets) { wallet ->
                    SlidableWalletItem(
                        wallet,
                        slideStates[wallet] ?: SlideState.NONE,
                        wallets,
                        updateSlideState,
                        updateItemPosition,
                        deleteItem,
                    )
                }
            }
            // Declared after the LazyColumn, so it draws on top of the list. The list's 100dp
            // bottom padding lets the last rows scroll clear of this opaque strip.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(AppColor.Background)
                    .padding(top = 38.dp, bottom = 28.dp),
                contentAlignment = Alignment.BottomCenter,
            ) {
                AddNewWalletButton()
            }
        }
    }
}
