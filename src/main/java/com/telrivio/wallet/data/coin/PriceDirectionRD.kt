/*
 * Maps each price direction to a sign prefix and a Compose color.
 */
package com.telrivio.wallet.data.coin

import androidx.compose.ui.graphics.Color
import com.walletconnect.b92

enum class PriceDirectionRD(val symbol: String, val color: Color) {
    Up("+", b92.b),
    Down("-", b92.d)
}
