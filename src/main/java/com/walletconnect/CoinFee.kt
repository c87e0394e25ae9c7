/*
 * Pairs a coin key, handled by `BalanceSource`, with a fee amount.
 */
package com.walletconnect

import com.telrivio.wallet.data.coin.CoinKey
import java.math.BigDecimal

class CoinFee(
    coinKey: CoinKey,
    val fee: BigDecimal
) : BalanceSource(coinKey)
