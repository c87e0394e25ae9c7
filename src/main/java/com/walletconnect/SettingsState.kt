package com.walletconnect

/** The settings screen's state: its rows are fixed, so it holds nothing. */
object SettingsState
