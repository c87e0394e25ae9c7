/*
 * One buy or sell order: direction, address, coin, currency, both amounts and provider.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.buysell.common

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.currency.Currency
import com.telrivio.wallet.managers.service.common.UIExternalService
import java.io.Serializable
import java.math.BigDecimal

/**
 * Serializable so it can travel in a Bundle; every field value must be serializable too.
 */
data class BuySellTransaction(
   var type: BuySellType,
   var address: String,
   var coinKey: CoinKey,
   var currency: Currency,
   var coinAmount: BigDecimal,
   var currencyAmount: BigDecimal,
   var provider: UIExternalService,
): Serializable
