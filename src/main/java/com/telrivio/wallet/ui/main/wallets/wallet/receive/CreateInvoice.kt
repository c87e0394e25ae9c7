/*
 * Holds the coin key, back key, fromWallet and initByWallet values for an invoice request, and
 * declares no body of its own.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.receive

import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.ik9

data class CreateInvoice(
    val coinKey: CoinKey?,
    val backKey: CoinKey?,
    val fromWallet: Boolean,
    val initByWallet: String?
) : ik9
