/*
 * Exception for currency responses, with a fixed message for an empty response body, a
 * caller-supplied message, or a message naming the requested and the provided currency.
 */
package com.walletconnect

import java.util.Locale

class CurrencyException : Exception {
    constructor() : super("Empty response body")

    constructor(message: String?) : super(message) {
        message?.lowercase(Locale.US)
    }

    constructor(requestedCurrency: String, providedCurrency: String) : super(
        "Mismatch type of request and currency type : Expected $requestedCurrency Fact: $providedCurrency"
    )
}
