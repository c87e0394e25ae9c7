/*
 * Fills a swap provider row from an external service: the best-rated badge, title, icon and rate
 * text. A null service leaves the row unchanged.
 */
package com.walletconnect

import android.view.View
import com.telrivio.wallet.data.currency.CurrenciesEnum
import com.telrivio.wallet.managers.service.common.UIExternalService

class ExternalServiceBinder(private val binding: SwapBinding) :
    Function1<UIExternalService?, Unit> {

    override fun invoke(service: UIExternalService?) {
        if (service != null) {
            val tickerShort = service.rate?.toSymbol
            // Passes scale 2 to describe when the rate's symbol matches a CurrenciesEnum entry,
            // and 8 otherwise; a null symbol is looked up as an empty string.
            val fiatPriceScale =
                if (CurrenciesEnum.getCurrencyByShort(tickerShort ?: "") != null) 2 else 8

            binding.also {
                it.providersState.visibility = if (service.isBestRated) View.VISIBLE else View.GONE
                it.title.text = service.service.title
                ew8.d().loadImageUrl(service.service.icon, it.providerIcon)
                it.rate.text = service.rate?.describe(fiatPriceScale)
            }
        }
    }
}
