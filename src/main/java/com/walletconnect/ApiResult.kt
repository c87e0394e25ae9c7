package com.walletconnect

import com.telrivio.wallet.utils.Result

/** The result of a backend call, as the address syncer names it. */
typealias ApiResult<T> = Result<T>
