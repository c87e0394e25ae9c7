/*
 * Wraps an exchange service response with selection, best-rated and rate data, and builds key and
 * content strings from them by concatenation.
 */
package com.telrivio.wallet.managers.service.common

import com.telrivio.wallet.data.api.model.response.exchange_best_rate.ExchangeServiceResponse
import com.walletconnect.ef3
import com.walletconnect.ExchangeRateDetails
import java.io.Serializable

data class UIExternalService(
    val service: ExchangeServiceResponse,
    var isSelected: Boolean,
    val bestRated: Boolean,
    val rate: ExchangeRateDetails?
) : ef3, Serializable {
    /**
     * Appending isSelected makes selected and unselected copies of one service give different
     * keys.
     */
    override val key: String
        get() = service.title + isSelected
    override val content: String
        get() = service.id + service.icon + service.title +
                isSelected + bestRated + rate
}
