/*
 * Lets the user edit the filter of one of two paged transaction lists. onCreate picks the coin or
 * wallet source from the type argument and copies its current direction, start date, end date and
 * second wallet into the view model, falling back to Direction.All, the current time and an empty
 * query when the source has no filter. It also registers an activity-result launcher.
 * onViewCreated binds those four holders to the layout, attaches click handlers told apart by
 * index, and hands k4c to an object obtained from the view lifecycle owner.
 */
package com.telrivio.wallet.ui.main.transactions.filter

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import com.telrivio.wallet.R
import com.telrivio.wallet.managers.transactions.filter.Direction
import com.telrivio.wallet.managers.transactions.filter.TransactionsFilter
import com.walletconnect.ab
import com.walletconnect.bb
import com.walletconnect.TransactionsPagedSource
import com.walletconnect.g15
import com.walletconnect.gxc
import com.walletconnect.hz4
import com.walletconnect.j4c
import com.walletconnect.j64
import com.walletconnect.g
import com.walletconnect.e
import com.walletconnect.m
import com.walletconnect.jo6
import kotlin.properties.ReadOnlyProperty
import androidx.fragment.app.Fragment
import com.walletconnect.k4c
import com.walletconnect.kc
import com.walletconnect.l4c
import com.walletconnect.ld5
import androidx.activity.result.ActivityResultLauncher
import com.walletconnect.FragmentArgumentsProvider
import com.walletconnect.qa
import com.walletconnect.qu7
import com.walletconnect.r3f
import com.walletconnect.rge
import com.walletconnect.uc
import com.walletconnect.uhe
import com.walletconnect.x04
import com.walletconnect.ywc
import com.walletconnect.za
import kotlin.reflect.KProperty
import java.util.Calendar
import java.util.Date
import kotlin.LazyThreadSafetyMode

class TransactionFilterFragment : ld5(R.layout.f_transaction_filter, 5) {

    /**
     * Assigned only in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityLauncher: ActivityResultLauncher<*>
    private val viewModelLazy: Lazy<*>
    private val viewBindingDelegate: ReadOnlyProperty<Fragment, Any?>
    private val argsLazy: qu7<*>

    init {
        // LazyThreadSafetyMode.NONE does no locking, so this lazy must only be read from the main
        // thread.
        val ownerLazy = jo6.a(LazyThreadSafetyMode.NONE, ywc(18, FragmentArgumentsProvider(this, 5)))
        viewModelLazy = uhe.b(
            this,
            TransactionFilterViewModel::class,
            za(ownerLazy, 9),
            ab(ownerLazy, 9),
            bb(this, ownerLazy, 9)
        )
        viewBindingDelegate = rge.z(this, gxc(16))
        argsLazy = qu7(TransactionFilterFragmentArgs::class, FragmentArgumentsProvider(this, 4))
    }

    val viewModel : TransactionFilterViewModel
        get() = viewModelLazy.value as TransactionFilterViewModel

    private val viewBinding : j64
        get() = viewBindingDelegate.g(this, viewBindingProperty) as j64

    private val args: TransactionFilterFragmentArgs
        get() = argsLazy.value as TransactionFilterFragmentArgs

    /**
     * Opens a date picker seeded with the given date; the picked date is passed on through qa
     * wrapping callback.
     */
    fun showDatePicker(date: Date, callback: g15) {
        // Calendar.getInstance uses the default time zone, so the seeded day follows the device
        // zone.
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.MONTH is zero-based, which is what DatePickerDialog takes, so no adjustment is
        // made.
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            qa(1, callback),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The when covers both enum constants; adding a constant to FilterScreenType requires a
        // branch here.
        val emitter: TransactionsPagedSource = when(args.type) {
            FilterScreenType.Coin -> viewModel.coinPagedSource
            FilterScreenType.History -> viewModel.walletPagedSource
        }
        // Null when the chosen source has no filter, which triggers every fallback below.
        val filter = emitter.filter_2 as TransactionsFilter?
        viewModel.direction.k(filter?.direction ?: Direction.All)
        // With no filter, start and end dates both become the current time.
        viewModel.startDate.k(filter?.startDate ?: Date())
        viewModel.endDate.k(filter?.endDate ?: Date())
        viewModel.searchQuery.k(filter?.secondWallet ?: "")

        // registerForActivityResult must be called before the fragment is started, which is why
        // this happens in onCreate.
        activityLauncher =
            registerForActivityResult(kc(3), uc(21, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        // Indices 0 and 1 go to the two top-level controls; the filter controls below use indices
        // 2 to 6.
        binding.a.setOnClickListener(j4c(this, 0))
        binding.f.setOnClickListener(j4c(this, 1))

        val filterBinding = viewBinding
        // Each holder is bound to the layout with its own index 0 to 3 in l4c.
        viewModel.startDateData.e(viewLifecycleOwner, hz4(24, l4c(filterBinding, 0)))
        viewModel.endDateData.e(viewLifecycleOwner, hz4(24, l4c(filterBinding, 1)))
        viewModel.searchQueryData.e(viewLifecycleOwner, hz4(24, l4c(filterBinding, 2)))
        viewModel.directionData.e(viewLifecycleOwner, hz4(24, l4c(filterBinding, 3)))
        filterBinding.g.setOnClickListener(j4c(this, 2))
        filterBinding.c.setOnClickListener(j4c(this, 3))
        filterBinding.b.setOnClickListener(j4c(this, 4))
        filterBinding.e.setOnClickListener(j4c(this, 5))
        filterBinding.d.setOnClickListener(j4c(this, 6))

        // Passing viewLifecycleOwner ties the k4c task to the view's lifecycle rather than the
        // fragment's.
        r3f.w(viewLifecycleOwner).a(k4c(filterBinding, this, null))
    }

    /**
     * Holds the single property reference shared by every instance of this fragment.
     */
    companion object {
        // Property reference handed to the view binding delegate.
        private val viewBindingProperty: KProperty<*> = x04.m(
            TransactionFilterFragment::class.java,
            "viewBinding",
            "getViewBinding()Lcom/telrivio/wallet/databinding/FTransactionFilterBinding;",
            0
        )
    }

}
