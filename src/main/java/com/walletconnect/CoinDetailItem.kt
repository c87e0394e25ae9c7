package com.walletconnect

import com.telrivio.wallet.data.coin.CoinKey

/**
 * Only coinKey is kept as a property; title is passed to DetailItem.
 */
class CoinDetailItem(
    val coinKey: CoinKey,
    title: String,
    network: String,
    amount: String,
    info: List<String>
) : DetailItem(title)
