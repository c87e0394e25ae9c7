/*
 * Immutable holder for an integer id and a name string.
 */
package com.walletconnect

class NamedId(val id: Int, val name: String)
