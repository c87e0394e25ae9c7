/*
 * Pairs an address with its ENS name; the avatar URL defaults to empty.
 */
package com.telrivio.wallet.data.database.entity

data class EnsAddressEntity(
    val address: String,
    val ens: String,
    val ensAvatarUrl: String = ""
)
