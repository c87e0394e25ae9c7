package com.telrivio.wallet.ui.main.chat.settings

import com.telrivio.wallet.managers.chat.common.Avatar
import com.telrivio.wallet.managers.chat.common.DdChainAddress
import com.walletconnect.AccountSettingsState
import com.walletconnect.BlockedAccounts

/** One change of the account settings state; the view model folds them in order. */
sealed interface PartialStateChange {
    fun reduce(state: AccountSettingsState): AccountSettingsState

    sealed interface Initial : PartialStateChange {
        /** The current account's avatar. */
        data class InitAccountData(val selfAvatar: Avatar) : Initial {
            override fun reduce(state: AccountSettingsState) = state.copy(selfAvatar = selfAvatar)
        }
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
