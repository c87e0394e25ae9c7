package com.walletconnect

/** A chat's first data (account, messages), under its short name. */
typealias xi8 = com.telrivio.wallet.ui.main.chat.chat.PartialChatStateChange.Initial
