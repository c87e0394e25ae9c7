package com.telrivio.wallet.ui.main.wallets.common.select.data

/** What a selector screen hands back, under the names its readers give it (SelectCurrencyResult.CoinResult, ...). */
object SelectCurrencyResult {
    typealias CoinResult = com.telrivio.wallet.ui.main.wallets.common.select.data.CoinResult
    typealias CurrencyResult = com.telrivio.wallet.ui.main.wallets.common.select.data.CurrencyResult
    typealias RedirectionResult = com.telrivio.wallet.ui.main.wallets.common.select.data.RedirectionResult
}
