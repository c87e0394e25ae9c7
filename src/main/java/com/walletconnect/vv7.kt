package com.walletconnect

/** The short name callers use for the directions shared by both graphs. */
typealias vv7 = com.telrivio.wallet.NavGraphDirections
