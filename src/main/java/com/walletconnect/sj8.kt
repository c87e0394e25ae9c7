package com.walletconnect

/** A partial change of the chat screen's state, under its short name. */
typealias sj8 = com.telrivio.wallet.ui.main.chat.chat.PartialChatStateChange
