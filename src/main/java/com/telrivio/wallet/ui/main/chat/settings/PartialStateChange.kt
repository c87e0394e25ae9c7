package com.telrivio.wallet.ui.main.chat.settings

import com.telrivio.wallet.managers.chat.common.Avatar
import com.telrivio.wallet.managers.chat.common.DdChainAddress
import com.walletconnect.AccountSettingsState
import com.walletconnect.BlockedAccounts
import com.walletconnect.StatefulOverlayListener

/** One change of the account settings state; the view model folds them in order. */
sealed interface PartialStateChange {
    fun reduce(state: AccountSettingsState): AccountSettingsState

    sealed interface Initial : PartialStateChange {
        /** The current account's avatar (also one of WalletUtils.reduceAccountState's changes). */
        data class InitAccountData(val selfAvatar: Avatar) : Initial, StatefulOverlayListener {
            override fun reduce(state: AccountSettingsState) = state.copy(selfAvatar = selfAvatar, accountLink = selfAvatar.address)
        }

        /** The name of the current account's wallet. */
        data class WalletName(val name: String) : Initial {
            override fun reduce(state: AccountSettingsState) = state.copy(walletName = name)
        }
    }

    /** The screen's sheets and avatar picker opening and closing. */
    data class Sheets(val event: AccountSettingsEvent) : PartialStateChange {
        override fun reduce(state: AccountSettingsState) = when (event) {
            AccountSettingsEvent.OpenAvatarPicker -> state.copy(isShowAvatarDialog = true)
            AccountSettingsEvent.CloseAvatarPicker, is AccountSettingsEvent.AvatarSelected -> state.copy(isShowAvatarDialog = false)
            AccountSettingsEvent.OpenBlockedAccounts -> state.copy(isOpenBlockedAccountList = true)
            AccountSettingsEvent.CloseBlockedAccounts -> state.copy(isOpenBlockedAccountList = false)
            AccountSettingsEvent.CloseChooseAccount -> state.copy(isOpenChooseAccountList = false)
            is AccountSettingsEvent.UnblockAccount -> state
        }
    }

    /** The choose-account sheet opens (OpenChooseAccountAction). */
    data object OpenChooseAccount : PartialStateChange {
        override fun reduce(state: AccountSettingsState) = state.copy(isOpenChooseAccountList = true)
    }

    sealed interface BlockedList : PartialStateChange {
        /** The peers the user shut out, as the chat client lists them. */
        data class Blocked(val users: BlockedAccounts) : BlockedList {
            override fun reduce(state: AccountSettingsState) = state.copy(blockedList = users)
        }

        /** [user] was let in again: they leave the list at once. */
        data class Unblock(val user: DdChainAddress) : BlockedList {
            override fun reduce(state: AccountSettingsState) = state.copy(blockedList = state.blockedList - user)
        }
    }
}
