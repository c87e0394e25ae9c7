package com.walletconnect

/** The immutable sets that screen states hold (the wallet's coin keys). */
typealias ro5<E> = kotlinx.collections.immutable.ImmutableSet<E>
