/*
 * Handles clicks on the transaction filter screen, with the clickType fixed at construction
 * selecting the action. Apply builds a TransactionsFilter from the view model's current values,
 * sets it on the paged source for the screen type, then goes back. The calendar and direction
 * buttons open pickers whose listeners are given the fragment. The QR button starts the fragment's
 * activity launcher. Any other type pastes clipboard text into the address field.
 */
package com.walletconnect

import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.telrivio.wallet.R
import com.telrivio.wallet.managers.transactions.filter.Direction
import com.telrivio.wallet.managers.transactions.filter.TransactionsFilter
import com.telrivio.wallet.ui.main.transactions.filter.FilterScreenType
import com.telrivio.wallet.ui.main.transactions.filter.TransactionFilterFragment
import com.walletconnect.MaterialAlertDialogBuilder
import java.util.Date

internal class TransactionFilterClickListener(
    private val fragment: TransactionFilterFragment,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            ClickType.BTN_BACK -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            ClickType.BTN_APPLY -> {
                // The screen type from the nav args decides which paged source receives the
                // filter: wallet history or a single coin's list.
                val filterSource = when (fragment.navArgs.value.type) {
                    FilterScreenType.History -> fragment.viewModel.walletPagedSource
                    FilterScreenType.Coin -> fragment.viewModel.coinPagedSource
                }

                val filterData = filterSource.filter_2

                // If the source has no filter_2, no filter is set, but the screen still navigates
                // back.
                if (filterData != null) {
                    val wallet = filterData.walletId
                    val coin = filterData.coinKey
                    // Unset values fall back to defaults: direction becomes All, and each date
                    // becomes the current time, so leaving both unset gives start and end both set
                    // to now.
                    val direction = fragment.viewModel.directionData.value as Direction? ?: Direction.All
                    val startData = fragment.viewModel.startDateData.value as Date? ?: Date()
                    val endData = fragment.viewModel.endDateData.value as Date? ?: Date()
                    // A blank or whitespace-only query becomes null, so no search term is applied.
                    val search = (fragment.viewModel.searchQueryData.value as String?).let { if (it.isNullOrBlank()) null else it }

                    filterSource.setFilter(TransactionsFilter(wallet, search, coin, startData, endData, direction))
                }
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
            ClickType.BTN_CALENDAR_START -> {
                // The picker opens on the stored start date, or on today if none is stored. The
                // listener gets 0 here and 1 for the end date.
                val date = fragment.viewModel.startDateData.value as Date?
                fragment.showDatePicker(date ?: Date(), DateSelectionListener(fragment, 0))
            }
            ClickType.BTN_CALENDAR_END -> {
                val date = fragment.viewModel.endDateData.value as Date?
                fragment.showDatePicker(date ?: Date(), DateSelectionListener(fragment, 1))
            }
            ClickType.BTN_DIRECTION -> {
                // The dialog preselects the index of the current direction, or All when none is
                // set.
                val value = fragment.viewModel.directionData.value ?: Direction.All
                val items = Direction.values()
                MaterialAlertDialogBuilder(fragment.requireContext())
                    .setSingleChoiceItems(items.map { fragment.getString(it.title) }.toTypedArray(),
                                          items.indexOf(value),
                                          DirectionClickListener(fragment, items, 1))
                    .create()
                    .show()
            }
            ClickType.BTN_QRCODE -> {
                (fragment.activityLauncher as ActivityResultLauncher<Any?>).launch(fragment.getString(R.string.ui_scan_qr))
            }
            else -> {
                val ctx = fragment.requireContext()
                // A null clipboard becomes empty text, which clears the field.
                val text = ctx.clipboard() ?: ""
                fragment.binding.addressField.setText(text)
            }
        }
    }

    private class ClickType {
        companion object {
            const val BTN_BACK = 0
            const val BTN_APPLY = 1
            const val BTN_CALENDAR_START = 2
            const val BTN_CALENDAR_END = 3
            const val BTN_DIRECTION = 4
            const val BTN_QRCODE = 5
        }
    }
}
