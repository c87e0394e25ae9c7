/*
 * Fixed table of supported fiat currencies, each giving its code, display name, symbol, icon URL,
 * decimal scale and network code. Currency.create uses this table to fill in display details for a
 * code carried by a response.
 */
package com.telrivio.wallet.data.currency

enum class CurrenciesEnum(val short: String, val long: String, val symbol: String, val icon : String, val scale: Int, val network: String) {
    USD("USD", "United States Dollar", "$",

        "https://firebasestorage.googleapis.com/v0/b/icons.example/o/currency_icons%2FUSD.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"
        , 2,
        "USD"
    ),

    EUR("EUR", "Euro", "€",

        "https://firebasestorage.googleapis.com/v0/b/icons.example/o/currency_icons%2FEUR.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",
         2,
        "EUR"
       ),

    GBP("GBP", "British Pound Sterling", "£",

        "https://firebasestorage.googleapis.com/v0/b/icons.example/o/currency_icons%2FGBP.png?alt=media&token=YOUR_DOWNLOAD_TOKEN"
        , 2,
        "GBP"
    )

    ;

    companion object {
        const val DEFAULT_ICON = "https://cdn4.iconfinder.com/data/icons/proglyphs-shopping-and-finance/512/Coin_-_Bitcoin-256.png"
        /**
         * Fallback icon and scale used for codes that are not in the table.
         */
        const val DEFAULT_SCALE = 2

        fun getCurrencyByShort(short: String): CurrenciesEnum? {
            // Exact, case-sensitive match on short, so an unknown code such as "usd" gives null.
            return values().firstOrNull { it.short == short }
        }
    }
}
