/*
 * Suspends while the given view model fetches its buy and sell providers.
 */
package com.walletconnect

internal suspend fun loadBuySellProviders(viewModel: BuySellProvidersViewModel) {
    viewModel.fetchBuySellProviders()
}
