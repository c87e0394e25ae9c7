package com.telrivio.wallet.ui.main.wallets.wallet.exchange

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telrivio.wallet.R

/** The exchange screen's routes: the coin lists for the sent and the got coin, answering under the screen's request keys. */
object ExchangeFragmentDirections {
    fun toSelectSendDialog(): NavDirections = SelectCoin(R.id.toSelectSendDialog, ExchangeFragment.SEND_REQUEST_KEY)

    fun toSelectGetDialog(): NavDirections = SelectCoin(R.id.toSelectGetDialog, ExchangeFragment.GET_REQUEST_KEY)

    /** SelectCoinFragment's arguments: the request key it answers under (every coin is offered). */
    private data class SelectCoin(override val actionId: Int, val request: String) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply { putString("request", request) }
    }
}
