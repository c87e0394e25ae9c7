package com.walletconnect

import android.app.DatePickerDialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import com.telrivio.wallet.R
import com.telrivio.wallet.managers.transactions.filter.Direction
import com.telrivio.wallet.managers.transactions.filter.TransactionsFilter
import com.telrivio.wallet.ui.main.transactions.filter.FilterScreenType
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
// j4c, its observers l4c, its search field's watcher k4c and the date picker's listener qa. The settings' activities filter (ActivitiesFilterFragment) does the same in
// plain code.

/** The paged transactions a filter applies to. */
typealias bf8 = TransactionsPagedSource

/**
 * The views of f_transaction_filter: a back, b all directions, c the end date, d only outgoing, e only
 * incoming, f apply, g the start date, h the address searched.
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
    @JvmField val h: EditText,
) {
    companion object {
        @JvmStatic
        fun bind(root: View) = j64(
            root, root.findViewById<ImageView>(R.id.filterBack)!!, root.findViewById<TextView>(R.id.filterDirectionAll)!!,
            root.findViewById<TextView>(R.id.filterEndDate)!!, root.findViewById<TextView>(R.id.filterDirectionOutcome)!!,
            root.findViewById<TextView>(R.id.filterDirectionIncome)!!, root.findViewById<Button>(R.id.filterApply)!!,
            root.findViewById<TextView>(R.id.filterStartDate)!!, root.findViewById<EditText>(R.id.filterSearch)!!,
        )
    }
}

/** The paged source the filter screen works on: its coin's or its wallet's history. */
private val TransactionFilterFragment.source: bf8
    get() = when (TransactionFilterFragmentArgs.fromBundle(requireArguments()).type) {
        FilterScreenType.Coin -> viewModel.coinPagedSource
        FilterScreenType.History -> viewModel.walletPagedSource
    }

/**
 * The filter screen's clicks, by kind: 0 back, 1 apply (the filter of the dates, the direction and the
 * address searched goes to the paged source, then back), 2 and 3 pick the start and the end date, 4-6
 * all, only incoming and only outgoing transactions.
 */
class j4c(private val fragment: TransactionFilterFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val model = fragment.viewModel
        when (kind) {
            0 -> fragment.findNavController().navigateUp()
            1 -> {
                val source = fragment.source
                val previous = source.filter_2
                source.setFilter(
                    TransactionsFilter(
                        previous?.walletId.orEmpty(),
                        (model.searchQuery.value as String?)?.takeIf { it.isNotBlank() },
                        previous?.coinKey,
                        model.startDate.value as Date? ?: Date(),
                        model.endDate.value as Date? ?: Date(),
                        model.direction.value as Direction? ?: Direction.All,
                    )
                )
                fragment.findNavController().navigateUp()
            }
            2 -> fragment.showDatePicker(model.startDate.value as Date? ?: Date()) { model.startDate.value = it }
            3 -> fragment.showDatePicker(model.endDate.value as Date? ?: Date()) { model.endDate.value = it }
            4 -> model.direction.value = Direction.All
            5 -> model.direction.value = Direction.Income
            6 -> model.direction.value = Direction.Outcome
        }
    }
}

/** The filter screen's observers, by kind: 0 the start date, 1 the end date, 2 the address searched, 3 the direction chosen. */
class l4c(private val binding: j64, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> binding.g.text = (value as Date?)?.let(::dayText)
            1 -> binding.c.text = (value as Date?)?.let(::dayText)
            2 -> (value as String?).orEmpty().let { if (binding.h.text.toString() != it) binding.h.setText(it) }
            3 -> mapOf(binding.b to Direction.All, binding.e to Direction.Income, binding.d to Direction.Outcome).forEach { (view, direction) ->
                view.isSelected = value == direction
                view.alpha = if (value == direction) 1f else 0.5f
            }
        }
    }

    private fun dayText(date: Date) = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date)
}

/** While the filter screen's view lives, the address typed is the one searched. */
class k4c(private val binding: j64, private val fragment: TransactionFilterFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        binding.h.doAfterTextChanged { fragment.viewModel.searchQuery.value = it?.toString().orEmpty() }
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
