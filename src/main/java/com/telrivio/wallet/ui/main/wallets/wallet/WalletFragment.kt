/*
 * Drives a coin's wallet screen. onCreate copies the navigation arguments, a required coin and an
 * optional wallet id, into WalletViewModel. onViewCreated then binds pull-to-refresh, the
 * transaction list, the buttons, the rate view and the header to the view model's observable
 * states. Every observer here is registered with viewLifecycleOwner, so it follows the view rather
 * than the fragment. The adapter, refresh helper and selection set exist only with the view, and
 * onDestroyView drops them before the view goes away.
 */
package com.telrivio.wallet.ui.main.wallets.wallet

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.telrivio.wallet.R
import com.walletconnect.ab
import com.walletconnect.bb
import com.walletconnect.bw2
import com.walletconnect.dtc
import com.walletconnect.e
import com.walletconnect.gxc
import com.walletconnect.hqb
import com.walletconnect.hz4
import com.walletconnect.j52
import com.walletconnect.jo6
import com.walletconnect.k
import com.walletconnect.ld5
import com.walletconnect.CoinDetailBinding
import com.walletconnect.nk0
import com.walletconnect.FragmentArgumentsProvider
import com.walletconnect.qu7
import com.walletconnect.r3f
import com.walletconnect.rge
import com.walletconnect.ryc
import com.walletconnect.syc
import com.walletconnect.tyc
import com.walletconnect.uhe
import com.walletconnect.vyc
import com.walletconnect.vz3
import com.walletconnect.wyc
import com.walletconnect.xyc
import com.walletconnect.ywc
import com.walletconnect.za

import java.util.LinkedHashSet

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WalletFragment : ld5(R.layout.f_coin_wallet_rd, 8) {

    val viewBinding: CoinDetailBinding by rge.z(this, gxc(22))

    // The view model's store owner is this fragment, resolved lazily.
    val viewModel: WalletViewModel by run {
        val owner = jo6.a(LazyThreadSafetyMode.NONE, ywc(23, FragmentArgumentsProvider(this, 10)))
        uhe.b(this, WalletViewModel::class, za(owner, 13), ab(owner, 13), bb(this, owner, 13))
    }
    val args: WalletFragmentArgs by qu7(WalletFragmentArgs::class, FragmentArgumentsProvider(this, 9))

    /**
     * These three are tied to the current view. onViewCreated sets the helper and the adapter, and
     * onDestroyView clears all three, so each may be null outside that span.
     */
    var swipeRefreshHelper: hqb? = null
    var adapter: j52? = null
    var selectedItems: LinkedHashSet<Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before any view exists, so the view model already has the coin and wallet id
        // when onViewCreated starts observing its states. walletId is null when the navigation
        // gave no initByWalletId.
        val coin = args.coin
        val walletId = args.initByWalletId
        viewModel.walletId.k(walletId)
        viewModel.coin.k(coin)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        val pullToRefresh = binding.o
        swipeRefreshHelper = hqb(pullToRefresh)
        // The spinner scales in, starts 100 pixels from the top and rests at 200 pixels.
        binding.o.setProgressViewOffset(true, 100, 200)
        binding.o.setOnRefreshListener(nk0(9, this, binding))
        viewModel.hasTransactionsState.e(viewLifecycleOwner, hz4(27, WalletBindingObserver(binding, this)))
        val callback = WalletCallback(1, this)
        val transactionsAdapter = j52(xyc(viewModel), callback)
        // The adapter is kept in the field as well as set on the list, and onDestroyView clears
        // only the field.
        adapter = transactionsAdapter
        binding.x.adapter = transactionsAdapter
        // LinearLayoutManager's default orientation lays the transactions out as a vertical list.
        binding.x.layoutManager = LinearLayoutManager(requireContext())
        viewModel.emptyListState.e(viewLifecycleOwner, hz4(27, wyc(this, 1)))
        viewModel.toolbarState.e(viewLifecycleOwner, hz4(27, WalletBindingObserver(binding, this, 3)))
        viewModel.transactionsState.e(viewLifecycleOwner, hz4(27, tyc(binding, 1)))
        binding.m.setOnClickListener(WalletClickListener(this, 4))
        viewModel.transactionsPagedSource.g.e(viewLifecycleOwner, vz3(wyc(this, 0)))
        binding.l.setOnClickListener(WalletClickListener(this, 5))
        viewModel.filteredTransactions.e(viewLifecycleOwner, hz4(27, tyc(binding, 2)))
        binding.b.setOnClickListener(WalletClickListener(this, 6))
        binding.c.setOnClickListener(WalletClickListener(this, 7))
        r3f.w(viewLifecycleOwner).launch(block = vyc(this, null) as suspend CoroutineScope.() -> Unit)
        viewModel.actionsState.e(viewLifecycleOwner, hz4(27, WalletBindingObserver(binding, this, 1)))
        binding.r.setOnClickListener(WalletClickListener(this, 0))
        binding.p.setOnClickListener(WalletClickListener(this, 1))
        binding.f.setOnClickListener(WalletClickListener(this, 2))
        binding.k.setOnClickListener(WalletClickListener(this, 3))
        viewModel.pricesFlow.e(viewLifecycleOwner, hz4(27, WalletBindingObserver(binding, this, 0)))
        binding.i.setOnTapListener(WalletCallback(0, this))
        val rateView = binding.i
        // Long clicks are handled on rateViewBinding.a inside the rate view, apart from the tap
        // listener set on the rate view itself.
        rateView.rateViewBinding.a.setOnLongClickListener(bw2(rateView))
        viewModel.headerState.e(viewLifecycleOwner, hz4(27, tyc(binding, 0)))
        dtc.f(binding.a, false)
        val offsetlistener = ryc(this)
        binding.a.addOnOffsetChangedListener(offsetlistener)
        val scrollListener = syc(binding, this)
        binding.x.setOnScrollChangeListener(scrollListener)
    }

    override fun onDestroyView() {
        // These are cleared before super.onDestroyView so none of them keeps the destroyed view's
        // objects alive. onViewCreated builds new ones when the view is recreated.
        adapter = null
        swipeRefreshHelper = null
        selectedItems = null
        super.onDestroyView()
    }

}
