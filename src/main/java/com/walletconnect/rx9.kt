package com.walletconnect

/** The first commit's short name for the base of com.telrivio.wallet.utils.Result. */
typealias rx9 = com.walletconnect.Result
