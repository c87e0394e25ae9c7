/*
 * A coin's minimum and maximum amounts, as a balance source fixed at 18 decimals.
 */
package com.walletconnect

import com.telrivio.wallet.data.coin.CoinKey
import java.math.BigDecimal

class CoinAmountBounds(
    coinKey: CoinKey,
    val minValue: BigDecimal,
    val maxValue: BigDecimal,
): BalanceSource(coinKey) {
    override val decimals: Int = 18
}
