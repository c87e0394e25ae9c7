/*
 * Serializable eha result that wraps a single CoinKey.
 */
package com.telrivio.wallet.ui.main.wallets.common.select.data

import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.eha
import java.io.Serializable

data class CoinResult(val coinKey: CoinKey): eha(), Serializable
