/*
 * A DiffUtil callback that compares the old and new item lists of a CoinsDiffData. Coin items,
 * toggle items and empty items each use their own fields for identity, contents and the Boolean
 * change payload. A null slot is allowed only when the slot on the other side is also null.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.settings.crypto_signals.ui_models.CoinToggleUIModel
import com.telrivio.wallet.ui.main.settings.crypto_signals.ui_models.CoinUIModel
import com.telrivio.wallet.ui.main.settings.crypto_signals.ui_models.CoinsEmptyUIModel
import androidx.recyclerview.widget.DiffUtil.Callback as DiffCallback

class CoinsDiffCallback(val data: CoinsDiffData) : DiffCallback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldEntry = data.oldItems[oldItemPosition]
        val newEntry = data.newItems[newItemPosition]
        if (oldEntry != null && newEntry != null) {
            val oldItem = oldEntry as UiItem
            val newItem = newEntry as UiItem

            // Coins match on market change and price, and toggles match on title, selection and
            // key. Every other pairing, including a coin against a toggle, compares version.
            return when {
                oldItem is CoinUIModel && newItem is CoinUIModel ->
                    oldItem.marketChange == newItem.marketChange &&
                        oldItem.marketPrice == newItem.marketPrice
                oldItem is CoinToggleUIModel && newItem is CoinToggleUIModel ->
                    oldItem.title == newItem.title &&
                        oldItem.isSelected == newItem.isSelected &&
                        oldItem.coinKey == newItem.coinKey
                else -> oldItem.version == newItem.version
            }
        }
        // If exactly one side is null, an AssertionError is thrown. If both are null, the items
        // count as the same.
        if (oldEntry != null || newEntry != null) {
            throw AssertionError()
        }
        return true
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldEntry = data.oldItems[oldItemPosition]
        val newEntry = data.newItems[newItemPosition]
        if (oldEntry != null && newEntry != null) {
            val oldItem = oldEntry as UiItem
            val newItem = newEntry as UiItem

            // When the types differ, the contents are always reported as changed.
            return when {
                oldItem is CoinUIModel && newItem is CoinUIModel -> oldItem.title == newItem.title
                oldItem is CoinToggleUIModel && newItem is CoinToggleUIModel -> oldItem.coinKey == newItem.coinKey
                oldItem is CoinsEmptyUIModel && newItem is CoinsEmptyUIModel -> oldItem == newItem
                else -> false
            }
        }
        // Two null slots count as equal contents, while a single null slot counts as changed.
        return oldEntry == null && newEntry == null
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Boolean? {
        val oldEntry = data.oldItems[oldItemPosition]
        val newEntry = data.newItems[newItemPosition]
        // DiffUtil asks for a payload only for items that are the same but whose contents changed,
        // so both slots are expected to be non-null here.
        if (oldEntry == null || newEntry == null) {
            throw AssertionError()
        }
        val oldItem = oldEntry as UiItem
        val newItem = newEntry as UiItem

        // For example, two coins with the same price and change but different titles count as the
        // same item with changed contents, and the payload is false.
        return when {
            oldItem is CoinUIModel && newItem is CoinUIModel -> oldItem.title == newItem.title
            oldItem is CoinToggleUIModel && newItem is CoinToggleUIModel -> oldItem.isSelected == newItem.isSelected
            oldItem is CoinsEmptyUIModel && newItem is CoinsEmptyUIModel -> oldItem == newItem
            else -> null
        }
    }

    override fun getNewListSize() = data.newItems.size

    override fun getOldListSize() = data.oldItems.size
}
