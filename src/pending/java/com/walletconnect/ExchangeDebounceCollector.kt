/*
 * Passes the view model's input to the fragment's update collector once the input has been quiet
 * for one second.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.exchange.ExchangeFragment
import kotlinx.coroutines.flow.debounce

internal suspend fun ExchangeDebounceCollector(viewModel: ExchangeViewModel2, fragment: ExchangeFragment) {
    viewModel.inputSource.flow
        .debounce(1000L)
        .collect(ExchangeUpdateCollector(fragment, 1))
}
