package com.walletconnect

import com.telrivio.wallet.data.coin.CoinKey
import java.math.BigDecimal
import java.math.BigInteger
import wallet.core.jni.AnyAddress
import wallet.core.jni.CoinType

// The send screens' shared names.

/** A tracking event with its parameters. */
typealias TrackingEvent = InteractionRequest

/** Whether this is a valid address of [coinKey]'s chain. */
fun String.isValidAddress(coinKey: CoinKey): Boolean =
    AnyAddress.isValid(this, CoinType.createFromValue(m52.b(coinKey) ?: -1))

/** The amount in the coin's smallest unit at [scale] decimals (1.5 ETH at 18 is 1500000000000000000). */
fun BigDecimal.toBigIntegerWithScale(scale: Int): BigInteger = movePointRight(scale).toBigInteger()

/** The amount in Solana's smallest unit (lamports, 9 decimals). */
fun BigDecimal.toBigIntegerAmount(): BigInteger = toBigIntegerWithScale(9)
