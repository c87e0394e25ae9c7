/*
 * Wraps a nullable set of CoinKey values as a ku2.
 */
package com.telrivio.wallet.ui.main.wallets.common.select.data

import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.ku2

data class CryptoCurrencies(
    val data: Set<CoinKey>?
): ku2()
