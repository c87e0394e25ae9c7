package com.telrivio.wallet.ui.main.wallets.wallet.exchange

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinKeys
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.common.ExchangeBestRateTransaction

/** The exchange screen's routes: the coin lists for the sent and the got coin, answering under the screen's request keys. */
object ExchangeFragmentDirections {
    fun toSelectSendDialog(coins: CoinKeys): NavDirections = SelectCoin(R.id.toSelectSendDialog, ExchangeFragment.SEND_REQUEST_KEY, coins)

    fun toSelectGetDialog(coins: CoinKeys): NavDirections = SelectCoin(R.id.toSelectGetDialog, ExchangeFragment.GET_REQUEST_KEY, coins)

    /** The confirmation of the quote the service confirmed, for the wallet and the route the screen was opened with. */
    fun toExchangeFinal(transaction: ExchangeBestRateTransaction, args: ExchangeFragmentArgs, viewModel: ExchangeViewModel): NavDirections =
        object : NavDirections {
            override val actionId = R.id.action_exchangeFragment_to_exchangeFinalFragment
            override val arguments = Bundle().apply {
                putSerializable("transaction", transaction)
                putSerializable("destination", args.outDestination)
                putBoolean("proceedWithMax", viewModel.autoMaxSpend)
                putSerializable("coinSend", viewModel.selectedRate.value)
                putSerializable("coinGet", viewModel.bestRateSelection.value)
                putString("initByWallet", args.initByWallet)
            }
        }

    /** SelectCoinFragment's arguments: the request key it answers under and the coins it offers. */
    private data class SelectCoin(override val actionId: Int, val request: String, val coins: CoinKeys) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("request", request)
                putSerializable("coins", coins)
            }
    }
}
