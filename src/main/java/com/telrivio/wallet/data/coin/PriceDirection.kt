/*
 * Maps each price movement direction to a drawable icon resource id and a color resource id for
 * display.
 */
package com.telrivio.wallet.data.coin

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.telrivio.wallet.R

enum class PriceDirection(@DrawableRes val icon: Int, @ColorRes val color: Int) {
    Up(R.drawable.ic_green_up, R.color.transaction_green),
    Down(R.drawable.ic_red_down, R.color.transaction_red)
}
