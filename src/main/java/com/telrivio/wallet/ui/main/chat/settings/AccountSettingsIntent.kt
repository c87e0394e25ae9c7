package com.telrivio.wallet.ui.main.chat.settings

import com.telrivio.wallet.managers.chat.common.DdChainAddress

/** What the chat account settings screen asks of its view model. */
sealed interface AccountSettingsIntent {
    /** Let [user] in again. */
    data class UnblockUser(val user: DdChainAddress) : AccountSettingsIntent
}
