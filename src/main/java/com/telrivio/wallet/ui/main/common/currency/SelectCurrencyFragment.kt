/*
 * Shows a searchable currency list. onCreate seeds currencyList from the navigation args, and
 * onViewCreated attaches the qu2 adapter, the search views and the observers. Unlike the coin
 * screen, it observes no empty-state stream and wires a single click listener, on binding view a,
 * which is also one of the views handed to and.c.
 */
package com.telrivio.wallet.ui.main.common.currency

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrivio.wallet.R
import com.walletconnect.aha
import com.walletconnect.and
import com.walletconnect.bha
import com.walletconnect.ct3
import com.walletconnect.dm
import com.walletconnect.invoke
import com.walletconnect.k
import com.walletconnect.e
import com.walletconnect.hz4
import com.walletconnect.jo6
import com.walletconnect.kd5
import com.walletconnect.laa
import com.walletconnect.FragmentAccessor
import com.walletconnect.q82
import com.walletconnect.qp9
import com.walletconnect.qu2
import com.walletconnect.qu7
import com.walletconnect.rge
import com.walletconnect.rh2
import com.walletconnect.s54
import com.walletconnect.sh2
import com.walletconnect.ss9
import com.walletconnect.th2
import com.walletconnect.uhe

class SelectCurrencyFragment : kd5(R.layout.f_select_currency, 13) {

    private val viewModel: SelectCurrencyViewModel by run {
        // Lazily resolved view model store owner
        val ownerProducer = jo6.a(LazyThreadSafetyMode.NONE, laa(10, FragmentAccessor(this, 2)))
        uhe.b(
            this,
            qp9.a(SelectCurrencyViewModel::class.java),
            rh2(ownerProducer, 18),
            sh2(ownerProducer, 18),
            th2(this, ownerProducer, 18)
        )
    }
    val viewBinding: s54 by rge.z(this, ss9(24))
    private val args: SelectCurrencyFragmentArgs by qu7(qp9.a(SelectCurrencyFragmentArgs::class.java), FragmentAccessor(this, 1))

    var adapter: qu2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null currencies or a null list falls back to ct3.d. This is done in onCreate, so it
        // happens once per fragment instance rather than once per view.
        viewModel.currencyList.k(args.currencies?.list ?: ct3.d)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val loadingBinding = viewBinding
        viewModel.g.e(viewLifecycleOwner, hz4(9, dm(28, loadingBinding)))

        and.c(this, viewBinding.d, viewModel, q82.f(viewBinding.a, viewBinding.e))

        viewBinding.b.apply {
            // Besides setting b's adapter, this also keeps the instance in the fragment's adapter
            // field, which is null until the first onViewCreated.
            adapter = qu2(bha(this@SelectCurrencyFragment)).also { this@SelectCurrencyFragment.adapter = it }
            layoutManager = LinearLayoutManager(requireContext())
        }

        // Unlike the loading observer, which receives the binding, this dm callback is given the
        // fragment itself.
        viewModel.filteredCurrencies.e(viewLifecycleOwner, hz4(9, dm(27, this)))

        viewBinding.a.setOnClickListener(aha(0, this))
    }
}
