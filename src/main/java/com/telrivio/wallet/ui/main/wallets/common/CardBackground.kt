/*
 * Maps each card style to the drawable resource id it draws with.
 */
package com.telrivio.wallet.ui.main.wallets.common

import androidx.annotation.DrawableRes
import com.telrivio.wallet.R

enum class CardBackground(
    @DrawableRes val backgroundId:Int
) {
    BLUE(R.drawable.card_blue),
    AQUA(R.drawable.card_aqua)

}
