package com.walletconnect

// Short names the auth screens use for the app's settings.

/** Whether a wallet was set up (the onboarding is done). */
val WalletPreferences.j: BooleanPreference
    get() = hasWallet

/** Whether the wallet is protected by a PIN code. */
val WalletPreferences.k: BooleanPreference
    get() = hasPinCode

/** The stored value. */
fun <T> StoredPreference<T>.c(): T = get()
