package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.buysell.BuySellFragment
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.common.BuySellType
import kotlinx.coroutines.flow.FlowCollector

class BuySellAmountCollector(
    private val fragment: BuySellFragment,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a String throws ClassCastException.
        handleValue(value as String)
    }

    fun handleValue(value: String) {
        // The view of the side paid in sets the amount: the coin's (0) when selling, the currency's (1)
        // when buying; the other view shows the quote written into it.
        val selling = fragment.getVm().buySellTypeFlow.d() == BuySellType.Sell
        when {
            (kind == 0) != selling -> {
                fragment.getVm()
            }

            else -> {
                val model = fragment.getVm()
                // isLimit is cleared on every value, even when the amount is unchanged.
                model.isLimit.k(false)
                val amountSend = model.amountSend
                // The amount is written only when it differs from the current one.
                if (amountSend.d() != value) amountSend.k(value)
            }
        }
    }
}
