/*
 * Wraps a list of CoinKeys in one Serializable value.
 */
package com.telrivio.wallet.data.coin

import java.io.Serializable

data class CoinKeys(val list: List<CoinKey>) : Serializable
