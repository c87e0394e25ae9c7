/*
 * Builds analytics events whose name and parameters depend on the constructor used: no arguments
 * gives price_alert_open, a token gives exchange_start_main, and amounts with currencies give
 * exchange_success with four parameters.
 */
package com.walletconnect

class ExchangeAnalyticsEvent : IntermediateBase {
    constructor() : super() {
        eventName = "price_alert_open"
    }

    constructor(token: String) : super() {
        eventName = "exchange_start_main"
        params = mapOf("Token" to token)
    }

    constructor(amountGet: Double, amountSend: Double, currencyGet: String?, currencySend: String?) : super() {
        eventName = "exchange_success"
        params = mapOf(
            "Amount Get" to amountGet,
            "Amount Send" to amountSend,
            "Currency get" to currencyGet,
            "Currency send" to currencySend
        )
    }
}
