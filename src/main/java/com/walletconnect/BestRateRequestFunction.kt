/*
 * Builds best-rate request objects for buy/sell and exchange quotes by keeping only the services
 * whose min/max limits admit the entered amount, plus small lambdas that assemble namespace and
 * session values. The request lambdas return null when a required input is missing or nothing can
 * be built, so callers can treat null as nothing to send. Limits are inclusive, and a missing max
 * means no upper bound.
 */
package com.walletconnect

import com.telrivio.wallet.data.api.model.request.BuySellBestRateEstimateRequest
import com.telrivio.wallet.data.api.model.request.BuySellBestRateMinMaxRequest
import com.telrivio.wallet.data.api.model.request.exchange_best_rate.ExchangeBestRateEstimateRequest
import com.telrivio.wallet.data.api.model.request.exchange_best_rate.ExchangeBestRateEstimateRequestData
import com.telrivio.wallet.data.api.model.request.exchange_best_rate.ExchangeBestRateMinMaxRequest
import com.telrivio.wallet.data.api.model.response.BuySellMinMaxResponse
import com.telrivio.wallet.data.api.model.response.exchange_best_rate.ExchangeBestRateMinMaxResponse
import com.telrivio.wallet.data.coin.CoinDetails
import com.walletconnect.sign.common.model.vo.clientsync.common.NamespaceVO
import java.math.BigDecimal

internal object BestRateRequestFunction {

    /**
     * Needs a request, isEnabled true, a non-empty items list and an amount; items is checked only
     * for emptiness.
     */
    val buySellEstimateFunction = { request: BuySellBestRateMinMaxRequest?, isEnabled: Boolean?, items: List<*>?, amount: String?, minMaxList: List<BuySellMinMaxResponse>? ->
        if (request != null && isEnabled == true) {
            if (items != null && items.isNotEmpty()) {
                if (amount != null) {
                    val validMinMaxServices = ArrayList<String?>()
                    minMaxList?.let { rates ->
                        for (rate in rates.filter { res ->
                            if (res.max == null) {
                                // Values are compared as BigDecimal, so "10" and "10.00" are
                                // equal; with min "5" and no max, an amount of "10" passes.
                                BigDecimal(amount) >= BigDecimal(res.min)
                            } else {
                                val min = BigDecimal(res.min)
                                val max = BigDecimal(res.max as String)
                                val value = BigDecimal(amount)
                                // Inclusive range: with min 5 and max 10, amounts 5 and 10 pass,
                                // but 10.01 does not.
                                !(value < min || value > max)
                            }
                        }) {
                            validMinMaxServices.add(rate.service)
                        }
                    }

                    // Only entries whose service passed the limit check are kept and given the
                    // amount; an empty result still produces a request.
                    val dataList = request.infoList.filter { data ->
                        validMinMaxServices.contains(data.service)
                    }.map { data ->
                        data.copy().also { it.amount = amount }
                    }
                    BuySellBestRateEstimateRequest(dataList)
                } else null
            } else null
        } else null
    }

    val exchangeEstimateFunction = { request: ExchangeBestRateMinMaxRequest?, amount: String?, minAmount: BigDecimal?, maxAmount: BigDecimal?, minMaxList: List<ExchangeBestRateMinMaxResponse>? ->
        if (request != null && amount != null && minAmount != null && minMaxList != null) {
            // When parseDecimal gives null, the amount counts as zero, so it passes only a minimum
            // of zero or less.
            val amountToSwap = DecimalParser.parseDecimal(amount) ?: BigDecimal.ZERO

            // The overall bounds are checked first; for example, with min 1 and max 100, an amount
            // of 150 returns null before any per-service check.
            val validAmount = if (maxAmount == null) {
                amountToSwap >= minAmount
            } else {
                amountToSwap >= minAmount && amountToSwap <= maxAmount
            }

            if (validAmount) {
                val validMinMaxServices = minMaxList.filter { res ->
                    if (res.max == null) {
                        amountToSwap >= res.min
                    } else {
                        amountToSwap >= res.min && amountToSwap <= res.max!!
                    }
                }

                // Services without a matching entry in request.list are dropped, and each estimate
                // takes BigDecimal(amount) from the raw string.
                val dataList = validMinMaxServices.mapNotNull { res ->
                    request.list.find { it.service == res.service }?.let { data ->
                        ExchangeBestRateEstimateRequestData(
                            data.fromCurrency,
                            data.toCurrency,
                            res.service,
                            data.fromNetwork,
                            data.toNetwork,
                            BigDecimal(amount)
                        )
                    }
                }
                // An empty list gives null rather than an empty request.
                if (dataList.isEmpty()) null else ExchangeBestRateEstimateRequest(dataList)
            } else null
        } else null
    }

    val exchangeFilterFunction = { firstPair: ValuePair<*, *>?, secondPair: ValuePair<*, *>?, limit: BigDecimal?, coinDetails: CoinDetails?, targetCoinDetails: CoinDetails? ->
        if (firstPair != null && limit != null && secondPair != null && coinDetails != null && targetCoinDetails != null) {
            // With no suffix, both pair values are summed against the limit, so 3 + 4 = 7 passes a
            // limit of 7; otherwise only the second value is checked.
            val extractedSuffix = extractSuffix(targetCoinDetails.key_2)
            val value = if (extractedSuffix == null) {
                (firstPair.first as BigDecimal) + (secondPair.first as BigDecimal) <= limit
            } else {
                (secondPair.first as BigDecimal) <= limit
            }
            // The flag is returned together with secondPair, so the caller keeps the value it
            // tested.
            ValuePair(value, secondPair)
        } else null
    }

    val namespaceFunction = { key: String, chains: List<String>?, accounts: List<String>, methods: List<String>, events: List<String> ->
        NamespaceData(key, chains, accounts, methods, events)
    }

    /**
     * Differs from namespaceFunction only in building a NamespaceVO.Session and pairing it with
     * the key.
     */
    val sessionFunction = { key: String, chains: List<String>?, accounts: List<String>, methods: List<String>, events: List<String> ->
        val session = NamespaceVO.Session(chains, accounts, methods, events)
        ValuePair(key, session)
    }
}
