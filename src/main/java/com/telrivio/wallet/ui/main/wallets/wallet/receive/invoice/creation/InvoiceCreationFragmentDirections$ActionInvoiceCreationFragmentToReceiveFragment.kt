package com.telrivio.wallet.ui.main.wallets.wallet.receive.invoice.creation

import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.nv7

/**
 * The way back from the invoice creation to the receive screen, under the name the Java callers give
 * it: [ActionInvoiceCreationFragmentToReceiveFragment].
 */
internal class `InvoiceCreationFragmentDirections$ActionInvoiceCreationFragmentToReceiveFragment`(
    coin: CoinKey?,
    initByWallet: String?,
    fromCoinWallet: Boolean,
) : nv7 by ActionInvoiceCreationFragmentToReceiveFragment(coin, initByWallet, fromCoinWallet)
