/*
 * Wraps a list of Currency values in one Serializable object.
 */
package com.telrivio.wallet.data.currency

import java.io.Serializable

data class Currencies(val list: List<Currency>) : Serializable
