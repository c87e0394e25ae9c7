/*
 * Screen showing the current wallet's paged transaction history, with a filter button and
 * pull-to-refresh. All wiring happens in onViewCreated. Observers on the view model's wallet,
 * filter, coin summary and paging LiveData update the header, the filter label and the list. The
 * adapter gets a page loader built on the view model and a TransactionDetailsOpener for taps. A
 * refresh scrolls to the top and reloads the view model's paged source, and the spinner is
 * switched off when the next paging data arrives.
 */
package com.telrivio.wallet.ui.main.transactions.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.transactions.filter.FilterScreenType
import com.walletconnect.BaseFragment
import com.walletconnect.FTransactionHistoryBinding
import com.walletconnect.TransactionListAdapter
import com.walletconnect.TransactionsPageLoader
import com.walletconnect.findNavController
import com.walletconnect.navigateSafe
import com.walletconnect.viewBinding

class TransactionsHistoryFragment : BaseFragment(R.layout.f_transaction_history, 6) {

    private val viewModel: TransactionsHistoryViewModel by viewModels()
    private lateinit var adapter: TransactionListAdapter
    private val viewBinding by viewBinding(FTransactionHistoryBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.filter.setOnClickListener {
            openFilterScreen()
        }

        viewModel.walletLiveData.observe(viewLifecycleOwner) {
            // A null wallet leaves the header showing whatever it showed before.
            it ?: return@observe
            // A wallet without a name shows its formatted address as the title, so the address
            // then appears twice.
            viewBinding.walletName.text = it.name ?: WalletUIUtils.formatAddress(it.publicAddress)
            viewBinding.walletAddressValueTextView.text = WalletUIUtils.formatAddress(it.publicAddress)
            viewBinding.coinLogo.setImageResource(WalletUtils.getWalletIcon(it.isMultiWallet()))
        }

        viewModel.filterLiveData.observe(viewLifecycleOwner) { filter ->
            viewBinding.filter.text = if (filter.isEmpty())
                getString(R.string.filter)
            else
                resources.getQuantityString(
                    R.plurals.nTransactionFilters,
                    filter.size, filter.size
                )
        }

        with(viewBinding.recyclerView) {
            val openContactInfoScreen = TransactionDetailsOpener(this@TransactionsHistoryFragment)
            val paginationHelper = TransactionsPageLoader(viewModel)

            // Qualified so the fragment's field is used, not RecyclerView.adapter
            this@TransactionsHistoryFragment.adapter = TransactionListAdapter(paginationHelper, openContactInfoScreen)

            // Coin summaries are pushed into the adapter whenever they change, separately from the
            // paged transaction data.
            viewModel.coinsSummary.observe(viewLifecycleOwner) { coinsSummary ->
                this@TransactionsHistoryFragment.adapter.setAssetSummaries(coinsSummary)
            }

            layoutManager = LinearLayoutManager(requireContext())
            setAdapter(this@TransactionsHistoryFragment.adapter)
        }
        with(viewBinding.pullToRefresh) {
            setProgressViewOffset(false, 100, 200)
            setOnRefreshListener {
                // The spinner is turned on explicitly here and is turned off only in the paging
                // data observer below, once new data is submitted.
                viewBinding.pullToRefresh.isRefreshing = true
                scrollToTop()
                viewModel.pagedSource.reload()
            }
        }

        viewModel.pagedSource.pagingDataLiveData.observe(viewLifecycleOwner) {
            adapter.submitData(lifecycle, it)
            viewBinding.pullToRefresh.isRefreshing = false
        }

    }

    private fun openFilterScreen() {
        val directions = ActionHistoryFragmentToFilterFragment(
            FilterScreenType.History
        )
        findNavController().navigateSafe(directions)
    }

    private fun scrollToTop() {
        viewBinding.recyclerView.scrollToPosition(0)
    }

}
