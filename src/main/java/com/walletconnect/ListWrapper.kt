package com.walletconnect

/** The immutable lists that screen states hold. */
typealias ListWrapper<E> = kotlinx.collections.immutable.ImmutableList<E>
