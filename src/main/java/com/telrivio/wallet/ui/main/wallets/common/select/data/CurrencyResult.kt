/*
 * Serializable eha result that wraps a single Currency, like CoinResult does.
 */
package com.telrivio.wallet.ui.main.wallets.common.select.data

import com.telrivio.wallet.data.currency.Currency
import com.walletconnect.eha
import java.io.Serializable

data class CurrencyResult(val currency: Currency): eha(), Serializable
