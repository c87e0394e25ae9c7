/*
 * Reacts to observed values for a currency-selection sheet: action 0 submits a list to the
 * fragment's adapter, and any other action toggles the empty-state group's visibility.
 */
package com.walletconnect

import androidx.core.view.isVisible

class ChatListObserver(
    private val fragment: SelectCurrencyBottomSheetFragment,
    private val action: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?) = when (action) {
        0 -> {
            val adapter = fragment.adapter
            // Nothing is submitted while the adapter is null, and a null list is submitted as
            // empty.
            adapter?.let {
                ListUpdates.submit(AdapterCallback(it), param as List<Any>? ?: emptyList(), it)
            }
            Unit
        }
        else -> run { fragment.binding.emptyStateGroup.isVisible = param as Boolean }
    }
}
