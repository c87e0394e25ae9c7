package com.walletconnect

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey

/**
 * The short names the first commit's code uses for the coin-key helpers of CoinKeyUtilsKt, in the
 * order that file declares them: the chain keys a (Bitcoin), b (Ethereum; also read as b_2) and
 * c (Tron), and the functions b (chain id), c (badge), d (network icon), e (normalized key) and
 * f (token suffix).
 */
object m52 {
    @JvmField
    val a: CoinKey = bitcoinKey

    @JvmField
    val b: CoinKey = ethereumKey

    @JvmField
    val b_2: CoinKey = ethereumKey

    @JvmField
    val c: CoinKey = tronKey

    @JvmStatic
    fun b(coinKey: CoinKey): Int? = coinKey.parseChainId()

    @JvmStatic
    fun c(coinDetails: CoinDetails): Int? = coinDetails.badgeId()

    @JvmStatic
    fun d(coinKey: CoinKey): Int? = coinKey.networkIconRes()

    @JvmStatic
    fun e(coinKey: CoinKey?): CoinKey? = coinKey.normalizeCoinKey()

    @JvmStatic
    fun f(coinKey: CoinKey): String? = coinKey.extractSuffix()
}
