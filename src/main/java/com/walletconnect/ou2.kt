package com.walletconnect

import com.telrivio.wallet.data.exception.UnexpectedResponseException

/** The first commit's short name for the error of a backend answer without its data. */
typealias ou2 = UnexpectedResponseException
