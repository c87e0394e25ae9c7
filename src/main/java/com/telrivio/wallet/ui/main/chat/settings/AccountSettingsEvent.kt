package com.telrivio.wallet.ui.main.chat.settings

import com.telrivio.wallet.managers.chat.common.DdChainAddress

/** What the account settings screen reports: its sheets and pickers opening and closing, an unblock. */
sealed interface AccountSettingsEvent {
    object OpenAvatarPicker : AccountSettingsEvent
    object CloseAvatarPicker : AccountSettingsEvent
    data class AvatarSelected(val image: Any?) : AccountSettingsEvent
    object OpenBlockedAccounts : AccountSettingsEvent
    object CloseBlockedAccounts : AccountSettingsEvent
    data class UnblockAccount(val account: DdChainAddress?) : AccountSettingsEvent
    object CloseChooseAccount : AccountSettingsEvent
}
