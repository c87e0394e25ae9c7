/*
 * Tells whether a CoinKey was built by common() or custom().
 */
package com.telrivio.wallet.data.coin

enum class CoinType {
    ENUM, CUSTOM
}
