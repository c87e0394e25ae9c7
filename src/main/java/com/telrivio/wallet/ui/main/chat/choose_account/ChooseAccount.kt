/*
 * Holds one selectable chat account with its display name, ENS name, address, avatar and main
 * flag.
 */
package com.telrivio.wallet.ui.main.chat.choose_account

import com.telrivio.wallet.managers.chat.common.Avatar

data class ChooseAccount(
    val id: String,
    val name: String,
    val ens: String,
    val address: String,
    val isMain: Boolean,
    val avatar: Avatar
)
