package com.telrivio.wallet.ui.auth.enter_phrase

/** The enter-phrase screen's events (Init, Input, Paste). */
typealias EnterPhraseEvent = com.walletconnect.ViewEvent
