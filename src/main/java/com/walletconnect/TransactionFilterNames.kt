package com.walletconnect

import android.app.DatePickerDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.telrivio.wallet.R
import com.telrivio.wallet.managers.transactions.filter.Direction
import com.telrivio.wallet.ui.main.transactions.filter.TransactionFilterFragment
import com.telrivio.wallet.ui.main.transactions.filter.TransactionFilterFragmentArgs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

// The transaction filter screen's names (TransactionFilterFragment): its view binding j64, its clicks
// j4c (TransactionFilterClickListener), its observers l4c, its search field's watcher k4c and the date picker's listener qa. The settings' activities filter (ActivitiesFilterFragment) does the same in
// plain code.

/** The paged transactions a filter applies to. */
typealias bf8 = TransactionsPagedSource

/**
 * The views of f_transaction_filter: a back, b the direction (its dialog), c the end date, d paste the
 * address, e scan it, f apply, g the start date, addressField the address searched.
 */
class j64 private constructor(
    @JvmField val root: View,
    @JvmField val a: ImageView,
    @JvmField val b: TextView,
    @JvmField val c: TextView,
    @JvmField val d: TextView,
    @JvmField val e: TextView,
    @JvmField val f: Button,
    @JvmField val g: TextView,
    @JvmField val addressField: EditText,
) {
    companion object {
        @JvmStatic
        fun bind(root: View) = j64(
            root, root.findViewById<ImageView>(R.id.filterBack)!!, root.findViewById<TextView>(R.id.filterDirection)!!,
            root.findViewById<TextView>(R.id.filterEndDate)!!, root.findViewById<TextView>(R.id.filterPaste)!!,
            root.findViewById<TextView>(R.id.filterScanQr)!!, root.findViewById<Button>(R.id.filterApply)!!,
            root.findViewById<TextView>(R.id.filterStartDate)!!, root.findViewById<EditText>(R.id.filterSearch)!!,
        )
    }
}

/** The filter screen's arguments, as its clicks read them. */
val TransactionFilterFragment.navArgs: Lazy<TransactionFilterFragmentArgs>
    get() = lazyOf(TransactionFilterFragmentArgs.fromBundle(requireArguments()))

/** The filter screen's views, as its clicks read them. */
val TransactionFilterFragment.binding: j64 get() = j64.bind(requireView())

/** The filter screen's clicks (TransactionFilterClickListener), under the name the screen calls them. */
internal typealias j4c = TransactionFilterClickListener

/** The date picker's choice goes into the filter form: kind 0 the start date, 1 the end date. */
class DateSelectionListener(private val fragment: TransactionFilterFragment, private val kind: Int) : g15 {
    override fun invoke(date: Any?): Any? {
        (if (kind == 0) fragment.viewModel.startDate else fragment.viewModel.endDate).value = date
        return Unit
    }
}

/** The direction dialog's choice (kind 1, the one the filter screen opens) goes into the filter form. */
class DirectionClickListener(
    private val fragment: TransactionFilterFragment,
    private val items: Array<Direction>,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.viewModel.direction.value = items[which]
        dialog.dismiss()
    }
}

/** Material's alert dialog builder, in the package that the filter screen's clicks name it in. */
typealias MaterialAlertDialogBuilder = com.google.android.material.dialog.MaterialAlertDialogBuilder

/** The clipboard's text, or null when it holds none. */
fun Context.clipboard(): String? =
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        ?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(this)?.toString()

/** The filter screen's observers, by kind: 0 the start date, 1 the end date, 2 the address searched, 3 the direction chosen (its name). */
class l4c(private val binding: j64, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> binding.g.text = (value as Date?)?.let(::dayText)
            1 -> binding.c.text = (value as Date?)?.let(::dayText)
            2 -> (value as String?).orEmpty().let { if (binding.addressField.text.toString() != it) binding.addressField.setText(it) }
            3 -> binding.b.text = (value as Direction?)?.let { binding.b.context.getString(it.title) }
        }
    }

    private fun dayText(date: Date) = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date)
}

/** While the filter screen's view lives, the address typed is the one searched. */
class k4c(private val binding: j64, private val fragment: TransactionFilterFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        binding.addressField.doAfterTextChanged { fragment.viewModel.searchQuery.value = it?.toString().orEmpty() }
        awaitCancellation()
    }
}

/** The date picker's listener (kind 1): the day picked, at its start, goes to [callback]. */
class qa(private val kind: Int, private val callback: g15) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: android.widget.DatePicker?, year: Int, month: Int, day: Int) {
        val date = Calendar.getInstance().apply {
            clear()
            set(year, month, day)
        }.time
        callback(date)
    }
}
