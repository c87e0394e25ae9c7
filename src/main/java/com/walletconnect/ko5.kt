/*
 * Names kotlinx's ImmutableList ko5 and keeps its element type parameter.
 */
package com.walletconnect

typealias ko5<E> = kotlinx.collections.immutable.ImmutableList<E>
