package com.walletconnect

import android.app.DatePickerDialog
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import androidx.compose.runtime.MutableState
import com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.creation.InvoiceCreationFragment
import java.util.Calendar
import java.util.Date

/** Helpers of the invoice's due-date picker (`DatePickerVisibilityCoroutine`). */
object CommonUtils {
    /** Before the date picker shows, the keyboard of the invoice form's text fields goes down. */
    @JvmStatic
    fun prepareForDialog(fragment: InvoiceCreationFragment) {
        val view = fragment.view ?: return
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/** The due-date picker's choice: kept as the picker's calendar, handed on as a date; the picker closes. */
class DueDateDialogListener(
    private val onDateSet: (Date) -> Unit,
    private val visible: MutableState<Boolean>,
    private val calendar: MutableState<Calendar>,
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val chosen = Calendar.getInstance().apply { set(year, month, dayOfMonth) }
        calendar.value = chosen
        visible.value = false
        onDateSet(chosen.time)
    }
}
