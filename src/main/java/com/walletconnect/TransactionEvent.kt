/*
 * Event with five constructors, each setting a fixed event name and, in all but the no-argument
 * one, a parameter map built from its arguments.
 */
package com.walletconnect

class TransactionEvent: IntermediateBase {

    constructor(token: String, transactionType: String) {
        eventName = "transaction_info"
        eventParams = MapUtils.mapOf(
            KeyValuePair("Token", token),
            KeyValuePair("Transaction type", transactionType)
        )
    }

    /**
     * Amounts are stored as doubles, and null currencies are passed into the map as they are.
     */
    constructor(
        amountGet: Double,
        amountSend: Double,
        getCurrency: String?,
        sendCurrency: String?
    ){
        eventName = "exchange_confirm"
        eventParams = MapUtils.mapOf(
            KeyValuePair("Amount Get", amountGet),
            KeyValuePair("Amount Send", amountSend),
            KeyValuePair("Currency get", getCurrency),
            KeyValuePair("Currency send", sendCurrency)
        )
    }
    constructor(amountGet: String?) {
        eventName = "buy_sell_start_wallet"
        eventParams = MapUtils.mapOf(
            KeyValuePair("Currency get", amountGet)
        )
    }
    /**
     * Sets no parameters, so eventParams keeps whatever the base class gives it.
     */
    constructor() {
        eventName = "buy_sell_start_main"
    }
    constructor(amount: Double, token: String) {
        eventName = "transaction_receive_invoice_share"
        eventParams = MapUtils.mapOf(
            KeyValuePair("Amount", amount), KeyValuePair("Token", token)
        )
    }
}
