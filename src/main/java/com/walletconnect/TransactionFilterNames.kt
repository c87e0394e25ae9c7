package com.walletconnect

import android.app.DatePickerDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.telrivio.wallet.R
import com.telrivio.wallet.managers.transactions.filter.Direction
import com.telrivio.wallet.ui.main.transactions.filter.TransactionFilterFragment
import com.telrivio.wallet.ui.main.transactions.filter.TransactionFilterFragmentArgs
import com.telrivio.wallet.utils.views.CustomEditItem
import com.telrivio.wallet.utils.views.CustomIconButton
import com.telrivio.wallet.utils.views.CustomTextItem
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The transaction filter screen's names (TransactionFilterFragment): its view binding j64 (InvoiceFormBinding), its clicks
// j4c (TransactionFilterClickListener), its observers l4c (DateFieldBinder), its search field's watcher k4c and the date picker's listener qa. The settings' activities filter (ActivitiesFilterFragment) does the same in
// plain code.

/** The filter screen's binding under the name its observers (DateFieldBinder) give it. */
typealias InvoiceFormBinding = j64

/**
 * The views of f_transaction_filter: a back, b the direction (its dialog), c the end date, d paste the
 * address, e scan it, f apply, g the start date, addressField the address searched.
 */
class j64 private constructor(
    @JvmField val root: View,
    @JvmField val a: ImageView,
    @JvmField val b: CustomTextItem,
    @JvmField val c: CustomTextItem,
    @JvmField val d: CustomIconButton,
    @JvmField val e: CustomIconButton,
    @JvmField val f: Button,
    @JvmField val g: CustomTextItem,
    @JvmField val addressField: CustomEditItem,
) {
    /** The views under the names the screen's observers (DateFieldBinder) give them. */
    val dateFrom get() = g
    val dateTo get() = c
    val editItem get() = addressField
    val direction get() = b

    companion object {
        @JvmStatic
        fun bind(root: View) = j64(
            root, root.findViewById<ImageView>(R.id.filterBack)!!, root.findViewById<CustomTextItem>(R.id.filterDirection)!!,
            root.findViewById<CustomTextItem>(R.id.filterEndDate)!!, root.findViewById<CustomIconButton>(R.id.filterPaste)!!,
            root.findViewById<CustomIconButton>(R.id.filterScanQr)!!, root.findViewById<Button>(R.id.filterApply)!!,
            root.findViewById<CustomTextItem>(R.id.filterStartDate)!!, root.findViewById<CustomEditItem>(R.id.filterSearch)!!,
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

/** The filter screen's observers (DateFieldBinder): 0 the start date, 1 the end date, 2 the address searched, 3 the direction chosen. */
typealias l4c = DateFieldBinder

/** While the filter screen's view lives, the address typed is the one searched. */
class k4c(private val binding: j64, private val fragment: TransactionFilterFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        binding.addressField.flow.collect { fragment.viewModel.searchQuery.value = it }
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
