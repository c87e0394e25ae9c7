/*
 * State published through amountState; setEnterMode changes its enterMode in place when the entry
 * mode changes.
 */
package com.telrivio.wallet.utils.multi_currency_amount_view

data class AmountViewState(
    val model: UIExchangeCurrencyModel,
    val type: ViewType,
    var enterMode: EnterMode,
)
