/*
 * Wraps a nullable set of Currency values as a ku2.
 */
package com.telrivio.wallet.ui.main.wallets.common.select.data

import com.telrivio.wallet.data.currency.Currency
import com.walletconnect.ku2

data class FiatCurrencies(
    val data: Set<Currency>?
): ku2()
