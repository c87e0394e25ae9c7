/*
 * Lets the user pick a date range for the activities list and then apply it, clear it or leave it.
 * When the view is created, the view model's start date, end date and wallet id are seeded from
 * the filter that activitiesPagedSource currently holds. Tapping a date label opens a picker, and
 * the chosen day is written back into that LiveData. Observers then reformat the labels. Apply
 * builds an ActivitiesFilter from the view model state and passes it to activitiesPagedSource.b.
 * Clear All passes null and resets the wallet id. Each of the three buttons ends by navigating up.
 */
package com.telrivio.wallet.ui.main.settings.safety.activities.filter

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import com.telrivio.wallet.R
import com.telrivio.wallet.databinding.FSettingsActivitiesFilterBinding
import com.telrivio.wallet.managers.activity.filter.ActivitiesFilter
import com.walletconnect.HiltFragmentBase
import com.walletconnect.findNavController
import com.walletconnect.viewBindingFragment
import com.walletconnect.viewModels
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ActivitiesFilterFragment : HiltFragmentBase(R.layout.f_settings_activities_filter, 28) {

    private val viewModel: ActivitiesFilterViewModel by viewModels()

    private val viewBinding: FSettingsActivitiesFilterBinding by viewBindingFragment(FSettingsActivitiesFilterBinding::bind)

    // Falls back to today for dates missing in the current filter.
    private fun ActivitiesFilterViewModel.getInitialFilterAndUpdate(){
        val filter = activitiesPagedSource.filter.value
        startDate.value = filter?.startDate ?: Date()
        endDate.value = filter?.endDate ?: Date()
        selectedWalletIds.value = filter?.walletId
    }

    /**
     * Returns null when either date is unset, and callers pass that on unchanged. The wallet id is
     * copied as is and may be null. Only the start date has its milliseconds zeroed; the end keeps
     * whatever time it holds.
     */
    private fun ActivitiesFilterViewModel.getFilterWithNewParams(): ActivitiesFilter? {
        val walletIds = selectedWalletIds.value

        val start = startDate.value ?: return null
        val end = endDate.value ?: return null

        val startDateCalendar = Calendar.getInstance().apply { time = start }
        // Example: a start of 12:30:15.427 becomes 12:30:15.000.
        startDateCalendar.set(Calendar.MILLISECOND, 0)

        val endDateCalendar = Calendar.getInstance().apply { time = end }

        return ActivitiesFilter(walletIds, startDateCalendar.time, endDateCalendar.time)
    }

    /**
     * Opens a picker preset to the day of date and returns the chosen day as a Calendar at local
     * midnight. For example, choosing the 5th gives the 5th at 00:00:00.000. Months are zero-based
     * in both the picker and Calendar, so the picker's values are used directly.
     */
    private fun showDatePicker(date: Date, onDateSelected: (date: Calendar) -> Unit) {
        val dateCalendar = Calendar.getInstance().apply { time = date }
        val dialog = DatePickerDialog(requireContext(),
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                val selectedDate = Calendar.getInstance()
                // The Calendar starts from now, and every field down to milliseconds is
                // overwritten, so none of the current time survives into the result.
                selectedDate.set(Calendar.DAY_OF_MONTH, day)
                selectedDate.set(Calendar.MONTH, month)
                selectedDate.set(Calendar.YEAR, year)
                selectedDate.set(Calendar.SECOND, 0)
                selectedDate.set(Calendar.MINUTE, 0)
                selectedDate.set(Calendar.HOUR_OF_DAY, 0)
                selectedDate.set(Calendar.MILLISECOND, 0)

                onDateSelected(selectedDate)
            },
            dateCalendar.get(Calendar.YEAR),
            dateCalendar.get(Calendar.MONTH),
            dateCalendar.get(Calendar.DAY_OF_MONTH)
        )
        dialog.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After seeding, startDate and endDate are non-null, so the ?.let guards in the click
        // listeners below open the picker.
        viewModel.getInitialFilterAndUpdate()

        viewBinding.tvStartDate.setOnClickListener {
            viewModel.startDate.value?.let{ date ->
                showDatePicker(date,
                    onDateSelected = { newStartDate ->
                        viewModel.startDate.value = newStartDate.time
                    }
                )
            }
        }
        viewBinding.tvEndDate.setOnClickListener {
            viewModel.endDate.value?.let{ date ->
                showDatePicker(date,
                    onDateSelected = { newEndDate ->
                        viewModel.endDate.value = newEndDate.time
                    })
            }
        }

        viewBinding.apply {
            viewModel.startDateLiveData.observe(viewLifecycleOwner){
                // A new formatter is built on each update, giving a two-digit day, a two-digit
                // month and a four-digit year joined by slashes.
                tvStartDate.text = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(it)
            }

            viewModel.endDateLiveData.observe(viewLifecycleOwner){
                tvEndDate.text = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(it)
            }

            // Only the selected wallet id is read. While it is null, Clear All is INVISIBLE, so it
            // is hidden but keeps its layout space.
            viewModel.activitiesList.observe(viewLifecycleOwner) { (_, walletIds) ->
                buttonClearAll.visibility = if (walletIds == null) View.INVISIBLE else View.VISIBLE
            }

            buttonApply.setOnClickListener {
                val filterState = viewModel.getFilterWithNewParams()
                // filterState is null when a date is unset, and it reaches b unchanged either way.
                viewModel.activitiesPagedSource.b(filterState)

                findNavController().navigateUp()
            }
            buttonClearAll.setOnClickListener {
                viewModel.activitiesPagedSource.b(null)

                // Resetting the id also drives the visibility observer above back to hiding Clear
                // All.
                viewModel.selectedWalletIds.value = null

                findNavController().navigateUp()
            }
            buttonCancel.setOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

}
