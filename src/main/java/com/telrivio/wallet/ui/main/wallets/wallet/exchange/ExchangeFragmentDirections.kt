package com.telrivio.wallet.ui.main.wallets.wallet.exchange

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinKeys

/** The exchange screen's routes: the coin lists for the sent and the got coin, answering under the screen's request keys. */
object ExchangeFragmentDirections {
    fun toSelectSendDialog(coins: CoinKeys): NavDirections = SelectCoin(R.id.toSelectSendDialog, ExchangeFragment.SEND_REQUEST_KEY, coins)

    fun toSelectGetDialog(coins: CoinKeys): NavDirections = SelectCoin(R.id.toSelectGetDialog, ExchangeFragment.GET_REQUEST_KEY, coins)

    /** SelectCoinFragment's arguments: the request key it answers under and the coins it offers. */
    private data class SelectCoin(override val actionId: Int, val request: String, val coins: CoinKeys) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("request", request)
                putSerializable("coins", coins)
            }
    }
}
