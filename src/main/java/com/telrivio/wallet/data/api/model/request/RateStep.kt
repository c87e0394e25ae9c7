/*
 * Each step carries a short code, a number then a unit letter, such as 3h.
 */
package com.telrivio.wallet.data.api.model.request

enum class RateStep(val value: String) {
    FIFTEEN_MINUTES("15m"),
    THREE_HOURS("3h"),
    TWELVE_HOURS("12h"),
    THREE_DAYS("3d");
}
