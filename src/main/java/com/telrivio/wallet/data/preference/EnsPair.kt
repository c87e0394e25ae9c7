/*
 * Pairs an address with its ens string as a Serializable data value.
 */
package com.telrivio.wallet.data.preference

import java.io.Serializable

data class EnsPair(val address: String, val ens: String) : Serializable
