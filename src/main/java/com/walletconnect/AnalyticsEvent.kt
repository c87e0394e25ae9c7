/*
 * Builds analytics events by setting a fixed event name and, in every constructor except the
 * no-argument one, a map of labelled properties taken from the arguments. The constructors differ
 * only in their parameter lists, so the number, types and order of the arguments decide which
 * event is recorded.
 */
package com.walletconnect

class AnalyticsEvent : IntermediateBase {
    constructor()
            :super() {
        eventName = "app_open"
    }

    constructor(lastScreen: String)
            :super() {
        eventName = "app_close"
        // Only the last screen is recorded for this event.
        properties = mapOf(
            "Last screen" to lastScreen,
        )
    }

    constructor(
        amountGet: Double,
        amountSend: Double,
        currencyGet: String?,
        currencySend: String?
    )
            :super() {
        eventName = "buy_sell_open_wv"
        // The currencies are nullable and are stored as they are, so map values may be null.
        properties = mapOf(
            "Amount Get" to amountGet,
            "Amount Send" to amountSend,
            "Currency get" to currencyGet,
            "Currency send" to currencySend,
        )
    }

    constructor(
        amountGet: Double,
        amountSend: Double,
        failType: String,
        currencyGet: String?,
        currencySend: String?
    )
            :super() {
        eventName = "exchange_fail"
        properties = mapOf(
            "Amount Get" to amountGet,
            "Amount Send" to amountSend,
            "Currency get" to currencyGet,
            "Currency send" to currencySend,
            "Fail type" to failType,
        )
    }

    /**
     * A call with two strings lands here; a Double followed by a String selects the invoice
     * constructor instead.
     */
    constructor(
        currencyGet: String?,
        currencySend: String?,
    )
            :super() {
        eventName = "buy_sell_change"
        properties = mapOf(
            "Currency get" to currencyGet,
            "Currency send" to currencySend,
        )
    }

    /**
     * This constructor is told apart from the single-String app_close constructor only by the
     * leading Double amount.
     */
    constructor(
        amount: Double,
        token: String,
    ) :super() {
        eventName = "transaction_receive_invoice_create"
        properties = mapOf(
            "Amount" to amount,
            "Token" to token,
        )
    }

    constructor(
        amount: Double,
        network: String,
        networkFee: Double,
        token: String,
        totalAmount: Double,
    ) : super() {
        eventName = "transaction_send_confirm"
        properties = mapOf(
            "Amount" to amount,
            "Network" to network,
            "Network fee" to networkFee,
            "Token" to token,
            "Total amount" to totalAmount,
        )
    }

    /**
     * This constructor takes the send-confirm fields plus failType as the second argument, so
     * passing six arguments instead of five records a failure.
     */
    constructor(
        amount: Double,
        failType: String,
        network: String,
        networkFee: Double,
        token: String,
        totalAmount: Double,
    ) : super() {
        eventName = "transaction_send_fail"
        properties = mapOf(
            "Amount" to amount,
            "Fail type" to failType,
            "Network" to network,
            "Network fee" to networkFee,
            "Token" to token,
            "Total amount" to totalAmount,
        )
    }
}
