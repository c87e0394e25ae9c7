/*
 * Handles clicks for an ExchangeFragment, branching on the constructor index. Index 1 launches an
 * ExchangeConfirmLoader with a null argument. Any index other than 0 or 1 clears both events, sets
 * both amount texts to "0" and exchanges the selectedRate and bestRateSelection values.
 */
package com.walletconnect

import android.view.View
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.ExchangeFragment
import java.math.BigDecimal

class ExchangeClickListener(private val fragment: ExchangeFragment, private val i: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (i) {
            0 -> fragment.activity?.a()?.d()
            1 -> {
                val model = fragment.viewModel
                model.launchWithLoading(ExchangeConfirmLoader(model, null))
            }
            else -> {
                val model = fragment.viewModel
                model.coinEvent.lastValue = null
                model.rateEvent.lastValue = null
                model.sendAmountText.k(BigDecimal.ZERO.toString())
                model.getAmountText.k(BigDecimal.ZERO.toString())
                val selectedRate = model.selectedRate
                val hoverCoinKey = selectedRate.d()
                val curCoinKey = model.bestRateSelection.d()
                // The coinKey comes from the bestRateSelection value read before it is cleared,
                // and null is passed if nothing was there.
                model.addCoinToWallet(curCoinKey?.coinKey)
                selectedRate.j(null)
                model.bestRateSelection.j(null)
                // When selectedRate held nothing, both stay cleared; otherwise each receives the
                // other's saved value, and selectedRate is left empty if bestRateSelection had
                // none.
                if (hoverCoinKey != null) {
                    model.bestRateSelection.k(hoverCoinKey)
                    curCoinKey?.let(selectedRate::k)
                }
            }
        }
    }
}
