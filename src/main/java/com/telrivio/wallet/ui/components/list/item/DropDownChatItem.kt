package com.telrivio.wallet.ui.components.list.item

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.walletconnect.b92
import com.walletconnect.g15

/**
 * icon defaults to 0, which is never a valid drawable resource id.
 */
data class DropDownChatItem(
    val title: String,
    @DrawableRes
    val icon: Int = 0,
    val show: Boolean = true,
    val valueColor: Long = b92.l.value.toLong(),
    val action: g15
) {

    // The color is printed in its readable form rather than as the packed value
    override fun toString(): String =
        "DropDownChatItem(title=$title, icon=$icon, show=$show, valueColor=${Color(valueColor.toULong())}, action=$action)"
}
