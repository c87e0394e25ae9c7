/*
 * Sets up the selected-coins screen once its view exists by binding the layout, obtaining the view
 * model and wiring its LiveData to the UI. Observers are attached for viewModel.g, filteredCoins
 * and coinsState, all bound to viewLifecycleOwner so they stop when the view is destroyed. The
 * search line, the recycler with its adapter, and the back and main button listeners are connected
 * in onViewCreated.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.selected

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.telrivio.wallet.R
import com.telrivio.wallet.databinding.FWalletSelectedCoinsBinding
import com.walletconnect.and
import com.walletconnect.h21
import com.walletconnect.SelectedCoinsClickListener
import com.walletconnect.CoinClickedAdapter
import com.walletconnect.kha
import com.walletconnect.ld5
import com.walletconnect.nuc
import com.walletconnect.p52

class SelectedCoinsFragment : ld5(R.layout.f_wallet_selected_coins, 19) {

    private val viewBinding by viewBinding(FWalletSelectedCoinsBinding::bind)
    private val viewModel: SelectedCoinsViewModel by viewModels()
    /**
     * Assigned with = rather than by, so this holds the lazy wrapper itself and callers must read
     * .value. The first read parses the fragment's arguments through
     * SelectedCoinsFragmentArgs.fromBundle, which throws when "request" is missing or null.
     */
    val navArgs = navArgs<SelectedCoinsFragmentArgs>()
    /**
     * Null until onViewCreated runs, and set there through apply.
     */
    private var adapter: p52? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        viewModel.g.observe(viewLifecycleOwner, h21(4, nuc(19, binding)))
        // Balance and back button are passed to the search line setup together with the view model
        and.c(this, viewBinding.search, viewModel, listOf(viewBinding.balance, viewBinding.back))

        // apply stores this same instance in the adapter field while also installing it on the
        // recycler.
        viewBinding.recycler.adapter = p52(CoinClickedAdapter(this)).apply { adapter = this }
        viewBinding.recycler.layoutManager = LinearLayoutManager(requireContext())
        // filteredCoins is built on top of coinsState in the view model, so one change in coins
        // can reach both of these observers.
        viewModel.filteredCoins.observe(viewLifecycleOwner, h21(4, kha(this, 0)))
        viewModel.coinsState.observe(viewLifecycleOwner, h21(4, kha(this, 1)))

        // Both buttons use the same listener class and differ only in the int argument passed with
        // the fragment, 0 for back and 1 for button.
        viewBinding.back.setOnClickListener(SelectedCoinsClickListener(this, 0))
        viewBinding.button.setOnClickListener(SelectedCoinsClickListener(this, 1))
    }
}
