/*
 * Draws one pager page as a wallet card with a background image, the card title, the balance or a
 * hidden-amount string, and the fragment's action buttons. The card sits inside a graphics layer
 * whose transform depends on how far this page is from the pager's current position. When cards is
 * empty, every page falls back to a default background, a blank title and a null card passed to
 * the buttons.
 */
package com.walletconnect

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.wallets.WalletsFragment
import com.telrivio.wallet.ui.main.wallets.common.UIWalletCardData

class WalletCardPage(
    val pagerState: AnimationConfig,
    val cards: List<UIWalletCardData>,
    val fragment: WalletsFragment,
    val hideAmounts: Boolean,
    val onCardClick: (UIWalletCardData?) -> Unit
    ) {

    @Composable
    fun invoke(
        pagerScope: PagerScope,
        page: Int,
    ) {

        // Общий отступ
        val commonSpace = 5
        // Signed distance from the current position: with current page 3, offset fraction 0.25 and
        // page 2, it is 3 - 2 + 0.25 = 1.25.
        val pageOffset = (pagerState.currentPage()).minus(page) + pagerState.currentPageOffsetFraction()

        // When cards is non-empty, page must be a valid index into it, or the lookup throws.
        val cardData: UIWalletCardData? = if (cards.isNotEmpty()) cards[page] else null

        val background = if (cards.isNotEmpty()) cards[page].background else "com.telrivio.wallet:drawable/card_green"

        // Layer transform of the card, rebuilt when the page offset changes
        val layerTransform = remember(pageOffset) { CardLayerTransform(8, pageOffset) }

        Box(
            modifier = Modifier
                .graphicsLayer(layerTransform)
        ) {

            Box(
                modifier = Modifier
                    .padding(horizontal = commonSpace.dp)
                    .paint(
                        painter = painterResource(
                            id = fragment.context?.resources
                                ?.getIdentifier(
                                    background,
                                    null,
                                    fragment.context?.packageName
                                ) ?: R.drawable.card_green
                        ),
                        contentScale = LayoutDefaults.contentScale,
                    )
            ) {

                Column(modifier = Modifier.padding(24.dp)) {
                    CardTitleText(if (cards.isNotEmpty()) { cards[page].title } else { "" } )
                    Spacer(modifier = Modifier.height(8.dp))

                    // hideAmounts takes precedence over the card data; otherwise the currency
                    // symbol, or nothing if absent, is put in front of the balance.
                    CardAmountText(if (hideAmounts) {
                        stringResource(R.string.hided_amount)
                    }  else if (cards.isNotEmpty()) {
                        (cards[page].currency?.symbol ?: "") + cards[page].balance
                    } else { "" } )
                    Spacer(modifier = Modifier.height(24.dp))

                    fragment.renderActionButtons(onCardClick, cardData)
                }
            }
        }
    }
}
