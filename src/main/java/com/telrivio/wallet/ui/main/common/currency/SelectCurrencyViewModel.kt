/*
 * Holds the currencies requested by the caller and combines them, through two nested z92 calls,
 * first with currenciesManager.currenciesHolder and then with the search component's b state, to
 * form filteredCurrencies. The eaa overrides all delegate to searchComponent, so d() hands out the
 * same b that feeds the filter.
 */
package com.telrivio.wallet.ui.main.common.currency

import com.telrivio.wallet.data.currency.Currency
import com.walletconnect.as7
import com.walletconnect.eaa
import com.walletconnect.faa
import com.walletconnect.H
import com.walletconnect.L
import com.walletconnect.CurrenciesViewModel
import com.walletconnect.on0
import com.walletconnect.qd2
import com.walletconnect.z92

class SelectCurrencyViewModel(
    currenciesManager: CurrenciesViewModel,
    private val searchComponent: faa,
) : on0(), eaa {

    /**
     * Filled by SelectCurrencyFragment.onCreate through k, with the requested currencies or ct3.d.
     */
    val currencyList = as7<List<Currency>>()

    // Requested currencies combined with the manager's data, then with the search component's state
    val filteredCurrencies =
        z92(z92(currencyList, currenciesManager.currenciesHolder, qd2.H), searchComponent.b, qd2.L)

    override fun a() {
        searchComponent.a()
    }

    override fun c(value: String) {
        searchComponent.c(value)
    }

    override fun d() = searchComponent.b

    override fun e(value: String) {
        searchComponent.e(value)
    }

    override fun f() {
        searchComponent.f()
    }

    override fun g() = searchComponent.d

    override fun h() = searchComponent.f
}
