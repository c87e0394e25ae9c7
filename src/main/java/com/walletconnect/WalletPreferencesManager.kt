package com.walletconnect

/** The name the wallet screen gives the app's stored preferences (its loading flag among them). */
typealias WalletPreferencesManager = WalletPreferences
