package com.telrivio.wallet.utils

import com.walletconnect.rx9

class Result {

    /**
     * Error holds an Exception, so other Throwables cannot be wrapped.
     */
    data class Success<T>(val data: T) : rx9()

    data class Error(val exception: Exception) : rx9()
}
