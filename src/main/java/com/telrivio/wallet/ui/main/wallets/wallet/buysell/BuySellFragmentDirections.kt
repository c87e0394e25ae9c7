package com.telrivio.wallet.ui.main.wallets.wallet.buysell

import com.walletconnect.NavDirections

/** The buy/sell screen's route to the provider's web page. */
object BuySellFragmentDirections {
    fun actionBuySellFragmentToBuySellWebViewFragment(url: String): NavDirections =
        ActionBuySellFragmentToBuySellWebViewFragment(url)
}
