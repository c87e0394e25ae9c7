/*
 * Builds Gson request entries that pair a fiat currency with step and interval strings, written
 * under the keys fiat_currency, step and interval. The step and interval strings come from the
 * value of RateStep and RateInterval entries. The companion factories return ready lists in which
 * every entry shares the caller's fiat: one entry for a day, or four entries spanning a day, week,
 * month and year.
 */
package com.telrivio.wallet.data.api.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoinRateIntervalData(
    @field:SerializedName("fiat_currency")
    val fiat: String,
    @field:SerializedName("step")
    val step: String,
    @field:SerializedName("interval")
    val interval: String
) : Serializable {

    companion object {
        /**
         * Returns a one-element list holding the same entry that heads createDefaultRequest's
         * list, so both factories give callers the same list shape.
         */
        fun createDailyRequestData(
            fiat: String
        ): List<CoinRateIntervalData> {
            return listOf(
                CoinRateIntervalData(
                    fiat = fiat,
                    step = RateStep.FIFTEEN_MINUTES.value,
                    interval = RateInterval.DAY.value
                )
            )
        }

        /**
         * Returns four entries in fixed order, each longer interval paired with a larger step:
         * fifteen minutes over a day, three hours over a week, twelve hours over a month, three
         * days over a year.
         */
        fun createDefaultRequest(
            fiat: String
        ): List<CoinRateIntervalData> {
            return listOf(
                CoinRateIntervalData(
                    fiat = fiat,
                    step = RateStep.FIFTEEN_MINUTES.value,
                    interval = RateInterval.DAY.value
                ),
                CoinRateIntervalData(
                    fiat = fiat,
                    step = RateStep.THREE_HOURS.value,
                    interval = RateInterval.WEEK.value
                ),
                CoinRateIntervalData(
                    fiat = fiat,
                    step = RateStep.TWELVE_HOURS.value,
                    interval = RateInterval.MONTH.value
                ),
                CoinRateIntervalData(
                    fiat = fiat,
                    step = RateStep.THREE_DAYS.value,
                    interval = RateInterval.YEAR.value
                ),
            )
        }
    }
}
