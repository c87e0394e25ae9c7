package com.walletconnect

import com.telrivio.wallet.data.coin.CoinKey

/** The supported chain of a coin key (ChainResolver), as the exchange screen reads it. */
object onb {
    @JvmStatic
    fun a(coinKey: CoinKey) = ChainResolver.chainOf(coinKey)
}
