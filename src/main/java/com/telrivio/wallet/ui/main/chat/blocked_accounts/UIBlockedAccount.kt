/*
 * Holds a blocked account's display data (avatar, name, ens, id, topic) together with its
 * BlockedAccount record.
 */
package com.telrivio.wallet.ui.main.chat.blocked_accounts

import com.telrivio.wallet.managers.blocked_accounts.BlockedAccount
import com.telrivio.wallet.managers.chat.common.Avatar

data class UIBlockedAccount(
    val avatar: Avatar,
    val name: String,
    val ens: String,
    val id: String,
    val account: BlockedAccount,
    val topic: String,
)
