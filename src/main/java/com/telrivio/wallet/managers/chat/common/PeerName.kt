/*
 * Holds a peer's name in shortened and full forms, tagged with its NameSource.
 */
package com.telrivio.wallet.managers.chat.common

import java.io.Serializable

data class PeerName(
    val ellipsized: String,
    val name: String,
    val source: NameSource,
    private val raw: String,
    val ens: String,
) : Serializable {
    companion object
}
