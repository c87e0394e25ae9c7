/*
 * Passes the view model's selected coins through toConflatedFlow, skips values equal to the
 * previous one, and hands each remaining selection to an ExchangeRateSelectionCollector built from
 * the coin key, view model, transaction and flag.
 */
package com.walletconnect

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.common.ExchangeBestRateTransaction
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.confirm.ExchangeFinalViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun collectExchangeRate(coinKey: CoinKey, transaction: ExchangeBestRateTransaction?, viewModel: ExchangeFinalViewModel, flag: Boolean) {
    ComposeUiKt.toConflatedFlow(viewModel.selectedCoins).distinctUntilChanged().collect(ExchangeRateSelectionCollector(coinKey, viewModel, transaction, flag));
}
