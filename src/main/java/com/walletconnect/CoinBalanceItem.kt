/*
 * List item for a coin balance with the wallet layout; the first string joins icon, symbol, plain
 * balances and chain name, so it changes with any balance, the second joins names only.
 */
package com.walletconnect

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.currency.Currency
import com.telrivio.wallet.ui.main.wallets.common.select.currencies_adapter.LayoutTypeIndex
import java.math.BigDecimal

class CoinBalanceItem(
    val coin: CoinDetails,
    val isEnabled: Boolean,
    val balance: BigDecimal,
    val convertedBalance: BigDecimal,
    val prefCurrency: Currency,
) : ListItem(
    LayoutTypeIndex.WALLET,
    "${coin.icon}${coin.short}${balance.toPlainString()}${convertedBalance.toPlainString()}${coin.longBlockchainName}",
    "${coin.short}${coin.long}${coin.longBlockchainName}${coin.shortBlockchainName}",
)
