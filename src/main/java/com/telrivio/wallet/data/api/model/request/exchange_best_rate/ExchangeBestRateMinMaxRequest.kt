/*
 * Wraps min/max entries; unlike the estimate wrapper, its list carries no JsonName key.
 */
package com.telrivio.wallet.data.api.model.request.exchange_best_rate

import java.io.Serializable

data class ExchangeBestRateMinMaxRequest(val list: List<ExchangeBestRateMinMaxRequestData>) : Serializable
