/*
 * Pairs an explorer display title with a URL string.
 */
package com.telrivio.wallet.managers.explorer

import java.io.Serializable

data class ExplorerTransactionUrl(
    val title: String,
    val url: String
) : Serializable {
    companion object
}
