/*
 * Holds the history screen's state: the current wallet, the active transactions filter, coin
 * summaries and the paged transaction source. A change of wallet resets the filter to that
 * wallet's id and reloads the pages. Each filter value that passes through filterLiveData also
 * triggers a reload. The wallet observer is attached with observeForever in init, so stopObserving
 * must be called to detach it.
 */
package com.telrivio.wallet.ui.main.transactions.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.managers.transactions.filter.TransactionsFilter
import com.walletconnect.BaseViewModel
import com.walletconnect.CoinManager
import com.walletconnect.CoinsSummary
import com.walletconnect.FilterProvider
import com.walletconnect.TransactionsMapper
import com.walletconnect.TransactionsViewModelFactory
import com.walletconnect.WalletManager
import com.walletconnect.currentWallet
import com.walletconnect.getCoins
import com.walletconnect.getPrices
import com.walletconnect.transformLiveData

class TransactionsHistoryViewModel(
    walletManager: WalletManager,
    coinManager: CoinManager,
    transactionsPagedSource: TransactionsViewModelFactory
) : BaseViewModel(), FilterProvider {
    val pagedSource = transactionsPagedSource

    val filterLiveData: LiveData<TransactionsFilter> =
        pagedSource.getFilter().transformLiveData {
            setNeedsReload()
            it
        }

    val walletLiveData = walletManager.currentWallet

    val coinsSummary = CoinsSummary(
        pagedSource.transactions,
        coinManager.getCoins(),
        coinManager.getPrices(),
        TransactionsMapper.ACTIVITY_MAPPING
    )

    override fun setFilter(filter: Any) {
        // The parameter is typed Any but is cast here, so callers must pass a TransactionsFilter
        // or a ClassCastException is thrown.
        pagedSource.setFilter(filter as TransactionsFilter)
    }

    override fun getFilter(): LiveData<TransactionsFilter> = pagedSource.getFilter()

    override fun getCurrentFilter(): Any = pagedSource.getCurrentFilter() as TransactionsFilter

    private fun setNeedsReload() {
        pagedSource.reload()
    }

    /**
     * A null wallet skips the filter reset but still reloads the paged source.
     */
    private val walletObserver = Observer<Any?> { (it as WalletData?)?.let { wallet -> pagedSource.setFilter(TransactionsFilter(wallet.id)) }; setNeedsReload() }

    init {
        // observeForever is not tied to any lifecycle, so the observer stays attached until
        // stopObserving removes it.
        walletLiveData.observeForever(walletObserver)
    }

    override fun stopObserving() {
        walletLiveData.removeObserver(walletObserver)
    }

}
