/*
 * Wraps the price map and the details map in a qg8, prices as d and details as e.
 */
package com.telrivio.wallet.managers.connect

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.walletconnect.qg8

internal suspend fun combineFeeData(
    prices: Map<CoinKey, CoinPriceData>,
    details: Map<CoinKey, CoinDetails>
) = qg8(prices, details)
