package com.walletconnect

/** The personalization screen's intents that open and close the name's input (WalletPersonalizationAction's kind 0). */
object EnableInputIntent

object DisableInputIntent
