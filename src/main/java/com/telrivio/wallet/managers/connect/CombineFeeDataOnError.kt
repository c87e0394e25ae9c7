/*
 * Builds the same qg8 as combineFeeData, prices as d and details as e, so details are read the
 * same way.
 */
package com.telrivio.wallet.managers.connect

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.walletconnect.qg8

internal suspend fun combineFeeDataOnError(
    prices: Map<CoinKey, CoinPriceData>,
    details: Map<CoinKey, CoinDetails>
) = qg8(prices, details)
