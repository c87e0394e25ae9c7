/*
 * Handles results returned to a BuySellFragment and a Boolean observation, choosing behaviour by
 * the type fixed at construction. Type 1 takes the picked external service, marks only it as
 * selected in the view model's service list, republishes the list and selects the service. Type 2
 * selects a returned currency, and any other type selects a returned coin key. Each branch ignores
 * results whose request key differs or whose bundle entry is missing or of another class.
 */
package com.walletconnect

import android.os.Bundle
import com.telrivio.wallet.managers.service.common.UIExternalService
import com.telrivio.wallet.ui.main.wallets.common.select.data.SelectCurrencyResult
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.BuySellFragment

class BuySellResultListener(
    private val fragment: BuySellFragment,
    private val type: Int,
) : BundleResultCallback, ValueObserver<Any?> {
    override fun onResult(requestKey: String, bundle: Bundle) {
        when (type) {
            1 -> {
                if (requestKey == BuySellFragment.SERVICE_REQUEST_KEY) {
                    val result = bundle.getSerializable(BuySellFragment.SERVICE_REQUEST_KEY) as? UIExternalService
                    result?.let { selectedService ->
                        val model = fragment.viewModel
                        val list = model.services.value
                        // mark only the chosen provider as selected
                        list?.forEach { service ->
                            service.isSelected = service.service.id == selectedService.service.id
                        }
                        // A null list is published as empty so observers still receive a value,
                        // and selection runs only after the list is updated.
                        model.servicesData.value = list ?: emptyList()
                        model.selectService(selectedService)
                    }
                }
            }
            2 -> {
                if (requestKey == BuySellFragment.CURRENCY_REQUEST_KEY) {
                    val result =
                        bundle.getSerializable("CURRENCY") as? SelectCurrencyResult.CurrencyResult
                    result?.let {
                        fragment.viewModel.selectCurrency(it.currency)
                    }
                }
            }
            else -> {
                if (requestKey == BuySellFragment.COIN_REQUEST_KEY) {
                    val result =
                        bundle.getSerializable("COIN_KEY") as? SelectCurrencyResult.CoinResult
                    result?.let { fragment.viewModel.selectCoin(it.coinKey) }
                }
            }
        }
    }

    override fun onChanged(t: Any?) {
        // Expects a non-null Boolean: true refreshes the view model's settings manager and false
        // does nothing.
        val it = t as Boolean

        if (it) {
            fragment.viewModel.settingsManager.refresh()
        }
    }

}
