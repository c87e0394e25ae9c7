/*
 * Callback that writes a value into the form field chosen by field: 0 and 1 take dates, 2 takes
 * item text, and any other value takes a Direction's title.
 */
package com.walletconnect

import com.telrivio.wallet.managers.transactions.filter.Direction
import java.util.Date

class DateFieldBinder(private val binding: InvoiceFormBinding, private val field: Int) : Function1<Any?, Unit> {

    private fun applyDate(date: Date?) {
        when (field) {
            // Field 0 requires a non-null date, while field 1 is set to an empty string on null.
            0 -> binding.dateFrom.value = date!!.formatDate("dd.MM.yyyy")
            else -> binding.dateTo.value = date?.formatDate("dd.MM.yyyy").orEmpty()
        }
    }

    override fun invoke(value: Any?) {
        when (field) {
            0 -> applyDate(value as Date?)
            1 -> applyDate(value as Date?)
            2 -> binding.editItem.setText(value as String)
            else -> binding.direction.setValue((value as Direction).title)
        }
    }
}
