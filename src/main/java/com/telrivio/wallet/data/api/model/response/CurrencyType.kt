/*
 * Three categories: CRYPTO, FIAT, and a separate ERROR value.
 */
package com.telrivio.wallet.data.api.model.response

enum class CurrencyType {
    CRYPTO,
    FIAT,
    ERROR
}
