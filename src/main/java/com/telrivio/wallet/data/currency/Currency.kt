/*
 * Builds display-ready Currency records from buy/sell API responses or from the CurrenciesEnum
 * table. Each factory takes the code and network from its source. It fills in name, symbol, icon
 * and scale from a lookup, either the enum or a given Currency. When the lookup fails it falls
 * back to the code itself, an empty symbol, DEFAULT_ICON and DEFAULT_SCALE. A record can be
 * wrapped with exchange info as a BuySellCurrency.
 */
package com.telrivio.wallet.data.currency

import com.telrivio.wallet.data.api.model.response.BuySellBestRateCurrenciesResponse
import com.telrivio.wallet.data.api.model.response.BuySellCurrenciesResponse
import com.telrivio.wallet.data.api.model.response.ExchangeInfo
import com.telrivio.wallet.data.coin.BuySellCurrency
import com.walletconnect.ef3

data class Currency(
    val short: String,
    val network: String,
    val long: String,
    val symbol: String,
    val icon: String,
    val scale: Int,
) : ef3 {
    /**
     * Keyed by short code, so entries for the same code on different networks share a key.
     */
    override val key: String
        get() = short
    override val content: String?
        get() = toString()

    companion object {
        // Reads only the first exchangeInfo entry. With an empty list, every text field is empty
        // except icon, which is DEFAULT_ICON, and scale is DEFAULT_SCALE.
        fun create(buySellCurrenciesResponse: BuySellBestRateCurrenciesResponse): Currency {
            val currencyByShort = CurrenciesEnum.getCurrencyByShort(buySellCurrenciesResponse.exchangeInfo.firstOrNull()?.currency ?: "")
            return Currency(
                short = buySellCurrenciesResponse.exchangeInfo.firstOrNull()?.currency ?: "",
                network = buySellCurrenciesResponse.exchangeInfo.firstOrNull()?.network ?: "",
                long = currencyByShort?.long ?: buySellCurrenciesResponse.exchangeInfo.firstOrNull()?.currency ?: "",
                symbol = currencyByShort?.symbol ?: "",
                icon = currencyByShort?.icon ?: CurrenciesEnum.DEFAULT_ICON,
                scale = currencyByShort?.scale ?: CurrenciesEnum.DEFAULT_SCALE,
            )
        }

        // Same as above, but display fields come from a Currency the caller has already resolved
        // instead of the enum. A null Currency gives the defaults.
        fun create(buySellCurrenciesResponse: BuySellBestRateCurrenciesResponse, currencyResponse: Currency?): Currency {
            return Currency(
                short = buySellCurrenciesResponse.exchangeInfo.firstOrNull()?.currency ?: "",
                network = buySellCurrenciesResponse.exchangeInfo.firstOrNull()?.network ?: "",
                long = currencyResponse?.long ?: buySellCurrenciesResponse.exchangeInfo.firstOrNull()?.currency ?: "",
                symbol = currencyResponse?.symbol ?: "",
                icon = currencyResponse?.icon ?: CurrenciesEnum.DEFAULT_ICON,
                scale = currencyResponse?.scale ?: CurrenciesEnum.DEFAULT_SCALE,
            )
        }

        // Example: currency "EUR" yields long "Euro", symbol "€" and scale 2. An unlisted code
        // "XYZ" yields long "XYZ", an empty symbol, DEFAULT_ICON and scale 2.
        fun create(buySellCurrenciesResponse: BuySellCurrenciesResponse): Currency {
            val currencyByShort = CurrenciesEnum.getCurrencyByShort(buySellCurrenciesResponse.currency)
            return Currency(
                short = buySellCurrenciesResponse.currency,
                network = buySellCurrenciesResponse.network,
                long = currencyByShort?.long ?: buySellCurrenciesResponse.currency,
                symbol = currencyByShort?.symbol ?: "",
                icon = currencyByShort?.icon ?: CurrenciesEnum.DEFAULT_ICON,
                scale = currencyByShort?.scale ?: CurrenciesEnum.DEFAULT_SCALE,
            )
        }

        fun create(currencyEnum: CurrenciesEnum): Currency {
            return Currency(
                short = currencyEnum.short,
                network = currencyEnum.network,
                long = currencyEnum.long,
                symbol = currencyEnum.symbol,
                icon = currencyEnum.icon,
                scale = currencyEnum.scale
            )
        }

        fun Currency.toBuySellCurrency(exchangeInfo: List<ExchangeInfo> = emptyList()) = BuySellCurrency(this, exchangeInfo)
    }
}
