/*
 * Composes the wallets screen header inside an animated-visibility scope. In compact mode it shows
 * a short bar with a title header whose callbacks forward to onValueChange, and it runs an effect
 * keyed on the title. Otherwise, when wallet cards exist, it shows the selected card's balance or
 * a hidden placeholder, a settings button and a row of actions. Callbacks are cached in the
 * composer's slots by rememberedOr and rebuilt only when onValueChange changes. A one-dp divider
 * runs along the bottom in both modes.
 */
package com.walletconnect

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.wallets.WalletsFragment
import com.telrivio.wallet.ui.main.wallets.common.UIWalletCardData

class WalletBalanceContent(
    private val isCompact: Boolean,
    private val title: String,
    private val viewModel: WalletsScreenModel,
    private val walletCards: List<UIWalletCardData>,
    private val modifier: Modifier,
    private val onValueChange: Function1<Int, Unit>,
    private val isHidden: Boolean,
    private val selectedWallet: CardPagerState,
    private val fragment: WalletsFragment
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.headerBackground)
                .height(if (isCompact) 72.dp else 97.dp)
        ) {
            if (isCompact) {
                // The effect object is remembered per view model, so it is rebuilt only when the
                // view model instance changes. It is handed to KeyedEffect together with the
                // current title.
                val titleEffect = remember(viewModel) { TitleChangeEffect(viewModel, null) }
                KeyedEffect(title, titleEffect)
                Box(modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 17.dp)) {
                    val composer = currentComposer
                    // Each rememberedOr call consumes composer slots in sequence, so these three
                    // calls must keep the same order on every recomposition. Reordering them would
                    // return a cached callback built for a different header event. The integer
                    // passed to eventHandler and eventAction selects which variant is built.
                    val onTitleChange = rememberedOr(composer, onValueChange) {
                        HeaderCallbacks.eventHandler(0, onValueChange, composer)
                    }
                    val onPrimaryAction = rememberedOr(composer, onValueChange) {
                        HeaderCallbacks.eventAction(0, onValueChange, composer)
                    }
                    val onSecondaryAction = rememberedOr(composer, onValueChange) {
                        HeaderCallbacks.eventAction(1, onValueChange, composer)
                    }
                    CompactWalletHeader(title, onTitleChange, onPrimaryAction, onSecondaryAction)
                }
            } else {
                // With no wallet cards, the full mode draws only the bottom divider, so the card
                // indexing below never runs on an empty list.
                if (walletCards.isNotEmpty()) {
                    Column(modifier = modifier) {
                        Spacer(modifier = Modifier.height(10.dp))
                        Box(modifier = Modifier.fillMaxWidth()) {
                            val textModifier = Modifier
                                .align(Alignment.Center)
                                .clickable(onClick = LambdaSingletons.balanceTextClick)
                            val balance = if (isHidden) {
                                stringResource(R.string.hided_amount)
                            } else {
                                // currentPage() indexes walletCards directly, so the pager's page
                                // must stay within the list's bounds. A card without a currency
                                // gets an empty prefix; for example, symbol "$" and balance "12.5"
                                // give "$12.5", while no currency gives "12.5".
                                val symbol = walletCards[selectedWallet.currentPage()].currency?.symbol ?: ""
                                symbol + walletCards[selectedWallet.currentPage()].balance
                            }
                            Text(
                                text = balance,
                                modifier = textModifier,
                                style = TextStyle(
                                    color = AppColors.balanceText,
                                    fontSize = 20.sp,
                                    fontFamily = AppFonts.balanceFont
                                )
                            )
                            Box(
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .padding(end = 16.dp)
                                    .size(26.dp)
                                    .clickable(onClick = WalletsFragmentAction(fragment, 0)),
                                contentAlignment = Alignment.Center
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.ic_settings_default_rd),
                                    contentDescription = "settings"
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                        // This uses the same slot-based caching as the compact header, with
                        // variant 2 of eventAction serving the actions row.
                        val composer = currentComposer
                        val onActionsClick = rememberedOr(composer, onValueChange) {
                            HeaderCallbacks.eventAction(2, onValueChange, composer)
                        }
                        WalletActionsRow(onClick = onActionsClick)
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }
            }
            // Box draws children in order, so this divider is placed after the content and sits on
            // top of it along the bottom edge.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(AppColors.divider)
            )
        }
    }

    // Reuses the callback remembered in this slot unless the key changed; the factory stores a new one itself.
    @Suppress("UNCHECKED_CAST")
    private fun <T> rememberedOr(composer: Composer, key: Any?, create: () -> T): T {
        // changed compares the key with the value stored in this slot by the previous composition
        // and records the new one. rememberedValue then reads the following slot.
        val changed = composer.changed(key)
        val cached = composer.rememberedValue()
        // On the first composition the slot holds Composer.Empty, so create runs even though the
        // key reports no change. Since T is erased, the cast is unchecked here, and a value of
        // another type would only fail where the caller uses it.
        return if (changed || cached === Composer.Empty) create() else cached as T
    }
}
