/*
 * Pairs a coin's key and details with a selection flag that the selection updates rewrite for each
 * list item.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.settings

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey

data class UICoinSelectionData(
    val key: CoinKey,
    val details: CoinDetails,
    val isSelected: Boolean
) {
    companion object {
        /**
         * Builds a new instance that keeps key and details and replaces only isSelected, the same
         * as data.copy(isSelected = selected).
         */
        @JvmStatic
        fun withSelection(data: UICoinSelectionData, selected: Boolean) =
            UICoinSelectionData(
                key = data.key, details = data.details,
                isSelected = selected
            )
    }
}
