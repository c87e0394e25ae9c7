/*
 * Each interval carries a text span written as a number then a unit, such as 7 days.
 */
package com.telrivio.wallet.data.api.model.request

enum class RateInterval(val value: String) {
    DAY("1 days"),
    WEEK("7 days"),
    MONTH("1 months"),
    YEAR("1 years")
}
