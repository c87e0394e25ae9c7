package com.walletconnect

// App helpers that the first commit's helper files name under other names.

/** PreferenceFlowHolder's running lockout countdown: the PIN screen's one-second ticker. */
typealias PinLockCountDown = ex8

/** The prices cache ClearCacheJob refreshes: the coin manager's rate repository. */
typealias BuyCryptoService = CoinRateRepository

/** What an audio scan resumes with: Unit once the result is in its holder, null when decoding failed. */
typealias AudioScannerData = Unit
