/*
 * Shows a searchable list of coins picked by the caller. onCreate seeds the view model's coinList
 * from the navigation args, and onViewCreated attaches the e42 adapter, the search views and the
 * observers for filteredCoins, viewModel.g and coinListEmpty. Because onCreate runs before
 * onViewCreated, coinList has already been handed the requested keys when the observers attach.
 */
package com.telrivio.wallet.ui.main.common.coin

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrivio.wallet.R
import com.walletconnect.and
import com.walletconnect.ct3
import com.walletconnect.cv7
import com.walletconnect.e42
import com.walletconnect.e
import com.walletconnect.invoke
import com.walletconnect.k
import com.walletconnect.FragmentAccessor
import com.walletconnect.hz4
import com.walletconnect.jo6
import com.walletconnect.kd5
import com.walletconnect.laa
import com.walletconnect.mga
import com.walletconnect.nga
import com.walletconnect.oga
import com.walletconnect.q82
import com.walletconnect.qp9
import com.walletconnect.qu7
import com.walletconnect.r54
import com.walletconnect.rge
import com.walletconnect.rh2
import com.walletconnect.sh2
import com.walletconnect.ss9
import com.walletconnect.th2
import com.walletconnect.uhe

class SelectCoinFragment : kd5(R.layout.f_select_coin, 12) {

    val viewModel: SelectCoinViewModel by run {
        // Lazily resolved view model store owner: the fragment itself (FragmentAccessor 2; FragmentAccessor 0 gives its factory)
        val ownerProducer = jo6.a(LazyThreadSafetyMode.NONE, laa(9, FragmentAccessor(this, 2)))
        uhe.b(
            this,
            qp9.a(SelectCoinViewModel::class.java),
            rh2(ownerProducer, 17),
            sh2(ownerProducer, 17),
            th2(this, ownerProducer, 17)
        )
    }
    val viewBinding: r54 by rge.z(this, ss9(22))
    private val args: SelectCoinFragmentArgs by qu7(qp9.a(SelectCoinFragmentArgs::class.java), FragmentAccessor(this, 29))

    var adapter: e42? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, so the keys are handed over once per fragment instance and not
        // again each time the view is recreated. If coins or its list is null, ct3.d is passed
        // instead.
        viewModel.coinList.k(args.coins?.list ?: ct3.d)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val loadingBinding = viewBinding
        // Scoped to viewLifecycleOwner rather than the fragment, to match the binding views the
        // callback touches, which belong to the current view only.
        viewModel.g.e(viewLifecycleOwner, hz4(8, nga(loadingBinding, 1)))

        and.c(this, viewBinding.f, viewModel, q82.f(viewBinding.g, viewBinding.a))

        val listBinding = viewBinding
        listBinding.d.apply {
            // The also block keeps this same e42 instance in the fragment's adapter field, which
            // stays null until the first onViewCreated.
            adapter = e42(oga(this@SelectCoinFragment)).also { this@SelectCoinFragment.adapter = it }
            layoutManager = LinearLayoutManager(requireContext())
        }

        viewModel.filteredCoins.e(viewLifecycleOwner, hz4(8, cv7(14, this, listBinding)))

        val buttonsBinding = viewBinding
        buttonsBinding.a.setOnClickListener(mga(this, 0))
        // Both buttons get an mga bound to this fragment, and only the int selector, 0 or 1, tells
        // them apart.
        buttonsBinding.b.setOnClickListener(mga(this, 1))

        val emptyBinding = viewBinding
        viewModel.coinListEmpty.e(viewLifecycleOwner, hz4(8, nga(emptyBinding, 0)))
    }
}
