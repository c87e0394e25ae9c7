/*
 * Defines a fixed pair item with one drawable icon, an empty title and swiping disabled. Equality
 * and hash code use only those three constant values, so any two instances compare equal.
 */
package com.walletconnect

import com.telrivio.wallet.R

class AddAssetItem:PairItem(R.drawable.ic_wallet_item_rd,"",false,"") {
    override val icon: Int = R.drawable.ic_wallet_item_rd
    override val title: String = ""
    override val isSwipeable: Boolean = false
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddAssetItem) return false

        if (icon != other.icon) return false
        if (title != other.title) return false
        return isSwipeable == other.isSwipeable
    }

    override fun hashCode(): Int {
        // Folds the same three fields that equals compares with the usual 31 multiplier.
        var result = icon
        result = 31 * result + title.hashCode()
        result = 31 * result + isSwipeable.hashCode()
        return result
    }

    override fun toString(): String {
        return "UIAddAssetItem(ico=$icon, title=$title, swipeable=$isSwipeable)"
    }
}
