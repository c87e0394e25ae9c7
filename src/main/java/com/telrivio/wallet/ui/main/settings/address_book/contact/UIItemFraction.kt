package com.telrivio.wallet.ui.main.settings.address_book.contact

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Where an item stands in its group of rows (first, in between, last, or alone): the rounded corners
 * of its card, and the height of the red field that a swipe uncovers behind it (SwipeableFraction).
 */
enum class UIItemFraction(val shape: RoundedCornerShape, val maskedSwipeableContainerSize: Dp) {
    TOP(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp), 56.dp),
    CENTER(RoundedCornerShape(0.dp), 56.dp),
    BOTTOM(RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp), 56.dp),
    STAND_ALONE(RoundedCornerShape(16.dp), 56.dp)
}
