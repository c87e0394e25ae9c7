package com.telrivio.wallet.ui.main.chat.chat

import com.walletconnect.ll1

/**
 * Carries only the new name, with no address or id alongside it.
 */
data class RenameUserLocally(val newName: String) : ll1
