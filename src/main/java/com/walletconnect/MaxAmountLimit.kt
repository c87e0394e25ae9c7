/*
 * Amount limit that carries a maximum amount together with its short string.
 */
package com.walletconnect

import java.math.BigDecimal

class MaxAmountLimit(maxAmount: BigDecimal, short: String) : AmountLimit() {
    public final val maxAmount: BigDecimal = maxAmount
    public final val short: String = short
}
