package com.walletconnect

import com.telrivio.wallet.data.coin.CoinKey

/**
 * A send's fee as the send screens read it ([FeeSpec]): a fixed fee (CoinFee) or a range to pick
 * from (CoinAmountBounds), in [coin], rounded to [decimals] places.
 */
abstract class BalanceSource(val coin: CoinKey) {
    open val decimals: Int = 18
}

typealias FeeSpec = BalanceSource
