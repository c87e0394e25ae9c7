/*
 * Binds one observed value onto views of the held binding, choosing the views by kind. Kind 1
 * shows a provider's best-rated badge, rate text, logo and title, and kind 2 toggles the provider
 * view's visibility. Every other kind renders a currency amount through updateModel, which sends
 * kind 0 to the get amount view and any remaining kind to the send amount view.
 */
package com.walletconnect

import android.view.View
import com.telrivio.wallet.managers.service.common.UIExternalService
import com.telrivio.wallet.utils.multi_currency_amount_view.UIExchangeCurrencyModel
import com.telrivio.wallet.utils.multi_currency_amount_view.ViewType

class ExchangeAmountBinder(
    private val binding: ExchangeViewModel2,
    private val kind : Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                updateModel(value as UIExchangeCurrencyModel)
            }
            1 -> {
                // A null service leaves all provider views unchanged.
                val it = (value as UIExternalService?)
                it?.let {
                    binding.providerState.visibility = if (it.isBestRated) View.VISIBLE else View.GONE
                    binding.providerDescription.text = it.rate?.describe(8)
                    ImageLoader.get().loadImageUrl(it.service.icon, binding.providerLogo)
                    binding.providerTitle.text = it.service.title
                }
            }
            2 -> {
                val value = value as Boolean
                binding.providerView.visibility = if (value == true) View.VISIBLE else View.GONE
            }
            else -> {
                updateModel(value as UIExchangeCurrencyModel)
            }
        }
    }

    private fun updateModel(it: UIExchangeCurrencyModel) {
        if (kind == 0) {
            binding.getAmountView.render(it, ViewType.GET)
        } else {
            binding.sendAmountView.render(it, ViewType.SEND)
        }
    }
}
