/*
 * Two directions, INCOME and OUTCOME, with no further data.
 */
package com.telrivio.wallet.data.api.model.response

enum class DirectionEnum {
    INCOME, OUTCOME
}
