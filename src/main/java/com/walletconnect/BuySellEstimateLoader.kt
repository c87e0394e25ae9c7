/*
 * Loads buy/sell rate estimates for a request's info list and publishes them to the view model. In
 * a successful response, each estimate is matched by id to a known exchange service and becomes a
 * UIExternalService with its rate details. The resulting list goes to servicesData, and the
 * best-rated entry becomes the selected external service. A null body or an error result posts an
 * error and clears the selection instead.
 */
package com.walletconnect

import com.telrivio.wallet.data.api.model.request.BuySellBestRateEstimateRequest
import com.telrivio.wallet.managers.service.common.UIExternalService
import com.telrivio.wallet.ui.main.wallets.wallet.buysell.BuySellViewModel
import com.telrivio.wallet.utils.Result

class BuySellEstimateLoader(
    private val viewModel: BuySellViewModel,
    private val request: BuySellBestRateEstimateRequest
) {
    suspend fun run() {
        val viewModel = viewModel
        val result = viewModel.buySellManager.loadEstimates(request.infoList)
        if (result is Result.Success) {
            val body = result.data
            if (body != null) {
                val response = ArrayList<UIExternalService>()
                for (model in body) {
                    val service = model.service
                    // The match is against the exchange services currently cached in the service
                    // manager. If that cache holds no value, or no id equals the estimate's
                    // service, the estimate is dropped, so the published list can be shorter than
                    // the body.
                    val exchangeService = viewModel.serviceManager.exchangeServices.currentValue()
                        ?.find { it.id == service }
                    if (exchangeService != null) {
                        response.add(
                            UIExternalService(
                                exchangeService,
                                model.isBest,
                                model.isBest,
                                ExchangeRateDetails(
                                    model.fromCurrency,
                                    model.toCurrency,
                                    model.rate,
                                    model.toAmount,
                                    model.fromNetwork,
                                    model.toNetwork
                                )
                            )
                        )
                    }
                }
                // The list is published even when it is empty, so an all-unmatched response
                // replaces earlier services with an empty list.
                viewModel.servicesData.setValue(response)
                // find returns the first entry whose isBestRated() is true, or null when none is,
                // and null clears the selection.
                viewModel.setExternalService(response.find { it.isBestRated() })
            } else {
                // A success that carries no body is reported as an EmptyResponseException rather
                // than as an empty list.
                viewModel.mutableError.postSuccess(EmptyResponseException())
                viewModel.setExternalService(null)
            }
        } else {
            // Every non-success result is handled as Result.Error, and its exception is posted.
            viewModel.mutableError.postSuccess((result as Result.Error).exception)
            viewModel.setExternalService(null)
        }
    }
}
