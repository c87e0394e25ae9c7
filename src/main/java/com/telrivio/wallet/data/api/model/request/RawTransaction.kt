/*
 * Wraps one non-null raw transaction string in a serializable type.
 */
package com.telrivio.wallet.data.api.model.request

import java.io.Serializable

data class RawTransaction(
    val raw: String
) : Serializable
