/*
 * Bottom sheet listing exchange providers for a chain. Copies of the providers go into the view
 * model before the view is inflated. Once the view exists, the view model's services LiveData
 * feeds a list adapter. The sheet is then sized to the screen and opened according to how many
 * providers there are.
 */
package com.walletconnect

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrivio.wallet.R
import com.telrivio.wallet.managers.service.common.UIExternalService
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.select_provider_fragment.ServiceSelectViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SelectExchangeProviderFragment(private val providers: List<UIExternalService>, val chainName: String) :
    BaseBottomSheetFragment(R.layout.sh_select_exchange_provider, 1) {

    companion object

    private val viewBinding by fragmentViewBinding(this, ShSelectExchangeProviderBinding::bind)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return EdgeToEdgeBottomSheetDialog(R.style.MyTransparentBottomSheetDialogTheme, requireContext()).apply {
            window?.setWindowAnimations(R.style.SlideAnimation)
        }
    }

    val viewModel: ServiceSelectViewModel by viewModels()

    private var adapter: ProviderAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model receives copies rather than the instances held in providers.
        val services = providers.map { it.copy() }

        viewModel.mutableServices.value = services
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // The adapter is dropped with the view and rebuilt in onViewCreated, so it is not kept
        // past the view's life.
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = ProviderAdapter(ProviderClickListener(this))
        this.viewBinding.recyclerView.adapter = adapter

        this.viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())

            itemAnimator = null
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. The
        // null-safe call ignores lists that arrive after the adapter is cleared.
        viewModel.services.observe(viewLifecycleOwner) { adapter?.submitList(it) }

        // The dialog from onCreateDialog already exists here, so its bottom sheet container can be
        // looked up.
        dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).apply {
                it.updateLayoutParams<ViewGroup.LayoutParams> {
                    // The container is stretched to the full screen height so the expanded state
                    // can cover the display.
                    height = Resources.getSystem().displayMetrics.heightPixels
                }
                skipCollapsed = false
                // With four or more providers the sheet opens fully; with three or fewer it opens
                // halfway.
                state = if (providers.count() > 3) {
                    BottomSheetBehavior.STATE_EXPANDED
                } else {
                    BottomSheetBehavior.STATE_HALF_EXPANDED
                }
            }
        }

    }
}
