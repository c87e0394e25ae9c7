/*
 * Immutable state that bundles dialog and list visibility flags, loading status, wallet details
 * and an avatar. copy() derives each changed state.
 */
package com.walletconnect

import com.telrivio.wallet.managers.chat.common.Avatar

data class AccountSettingsState(
    val isOpenBlockedAccountList: Boolean,
    val isOpenChooseAccountList: Boolean,
    val blockedList: BlockedAccounts,
    val loading: Boolean,
    val walletName: String,
    val isShowAvatarDialog: Boolean,
    val accountLink: String,
    val ens: String,
    val selfAvatar: Avatar,
)
