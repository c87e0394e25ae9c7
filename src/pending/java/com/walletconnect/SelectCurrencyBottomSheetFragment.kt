/*
 * Shows a full-height bottom sheet for picking a currency or value. onCreateView seeds the shared
 * view model according to the request before the layout is inflated. onViewCreated then attaches
 * the list adapter, wires the two observers, search and the close button, and stretches the sheet
 * to the screen height. The adapter lives only while the view exists.
 */
package com.walletconnect

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.wallets.common.select.SelectCurrencyBottomSheetViewModel
import com.telrivio.wallet.ui.main.wallets.common.select.data.`CurrenciesData$CryptoCurrencies`
import com.telrivio.wallet.ui.main.wallets.common.select.data.`CurrenciesData$FiatCurrencies`
import com.telrivio.wallet.ui.main.wallets.common.select.data.SelectorRequest
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.Intrinsics

class SelectCurrencyBottomSheetFragment(
    @JvmField val request: SelectorRequest,
    @JvmField val label: String?,
    @JvmField val currencies: CurrenciesData?,
    @JvmField val selectedValue: String?
) : HiltBaseFragment(R.layout.sh_select_currency, 0) {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so it never outlives the view it is
     * attached to.
     */
    @JvmField
    var adapter: CurrencyAdapter? = null


    val viewBinding: ShSelectCurrencyBinding by viewBindingFragment(this, FragmentBindingFactory(21))


    /**
     * The view-model owner is created lazily without locking, and the three view-model lambdas all
     * share this one instance.
     */
    private val viewModelOwner =
        lazy(LazyThreadSafetyMode.NONE, OwnerLambda(22, FragmentArgumentsProvider(this, 8)))
    private val viewModel: SelectCurrencyBottomSheetViewModel by FragmentViewModels.viewModels(
        this,
        SelectCurrencyBottomSheetViewModel::class,
        ViewModelStoreLambda(viewModelOwner, 12),
        CreationExtrasLambda(viewModelOwner, 12),
        FactoryLambda(this, viewModelOwner, 12)
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses a transparent bottom-sheet theme, and the slide animation is applied to the
        // dialog's window if one exists.
        return EdgeToEdgeBottomSheetDialog(R.style.MyTransparentBottomSheetDialogTheme, requireContext()).apply {
            window?.setWindowAnimations(R.style.SlideAnimation)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Intrinsics.checkNotNullParameter(inflater, "inflater")
        val model = viewModel

        val refresh = model.refreshFlow
        // With ordinal 1, the view model gets the passed currencies or else crypto currencies
        // built from the coin manager's selected set. With ordinal 2, it gets the passed
        // currencies or else fiat currencies from currenciesFlow, with an empty set when that flow
        // is null. Ordinal 0 only hands selectedValue to settingsManager, and any other ordinal
        // seeds nothing.
        when (request.ordinal) {
            1 -> {
                refresh.setValue(
                    currencies ?: `CurrenciesData$CryptoCurrencies`(
                        model.coinManager.selectedCurrencies.getValue() as Set<Nothing>
                    )
                )
            }

            2 -> {
                refresh.setValue(
                    currencies ?: `CurrenciesData$FiatCurrencies`(
                        (model.currenciesFlow.getValue() as List<Nothing>?)?.toSet() ?: emptySet()
                    )
                )
            }

            0 -> model.settingsManager.update(selectedValue)
        }

        // The request is published for every ordinal, after the seeding step above.
        model.queryFlow.setValue(request)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // The reference is dropped before the view is torn down by the superclass.
        adapter = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Intrinsics.checkNotNullParameter(view, "view")
        super.onViewCreated(view, savedInstanceState)

        adapter = CurrencyAdapter(SelectListener(this)).also {
            viewBinding.recyclerView.adapter = it

            viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.walletListener.observe(viewLifecycleOwner, ObserverWrapper(26, FragmentStateCallback(this, 0)))

        bindSearch(this, viewBinding.search, viewModel, SearchFilters.DEFAULT)

        (dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet))?.let {
            BottomSheetBehavior.from(it).apply {
                // The sheet container's height is set to the full system display height before the
                // behavior calls below.
                val param = it.layoutParams as ViewGroup.LayoutParams
                val displayMetrics = Resources.getSystem().displayMetrics
                param.height = displayMetrics.heightPixels
                it.layoutParams = param
                this.J = false
                this.K(3)

            }
        }



        viewModel.stateFlow.observe(viewLifecycleOwner, ObserverWrapper(26, FragmentStateCallback(this, 1)))

        viewBinding.closeButton.setOnClickListener(ClickHandler(12, this))
    }

    companion object {
        @JvmField
        val ADAPTER_FACTORY = ChatListObserver(5, 0)
    }
}
