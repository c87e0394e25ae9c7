package com.walletconnect

/** The first commit's short name for kotlin.Pair; d and e are its first and second. */
typealias qg8<A, B> = Pair<A, B>

val <A> Pair<A, *>.d: A get() = first

val <B> Pair<*, B>.e: B get() = second
