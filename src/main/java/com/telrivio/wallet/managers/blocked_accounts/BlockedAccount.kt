/*
 * Holds a blocked account's id, display name and avatar image URL.
 */
package com.telrivio.wallet.managers.blocked_accounts

data class BlockedAccount(
    val id: String,
    val name: String,
    val avatarImageUrl: String,
)
