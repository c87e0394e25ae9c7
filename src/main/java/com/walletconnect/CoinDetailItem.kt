/*
 * Detail item for one coin that keeps its coin key and passes the title up to DetailItem.
 */
package com.walletconnect

import com.telrivio.wallet.data.api.model.response.ExchangeInfo
import com.telrivio.wallet.data.coin.CoinKey

class CoinDetailItem(
    val coinKey: CoinKey,
    title: String,
    network: String,
    amount: String,
    info: List<ExchangeInfo>
) : DetailItem(title)
