package com.walletconnect

/** The chat screen's intent under its short name. */
typealias ll1 = com.telrivio.wallet.ui.main.chat.chat.ChatIntent
