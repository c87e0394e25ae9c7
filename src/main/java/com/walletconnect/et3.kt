package com.walletconnect

/** The first commit's short name for kotlin.collections' EmptyMap: d is the empty map. */
object et3 {
    @JvmField
    val d: Map<Any?, Nothing> = emptyMap()
}
