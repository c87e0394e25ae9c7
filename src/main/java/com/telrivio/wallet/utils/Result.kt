package com.telrivio.wallet.utils

import com.walletconnect.rx9

sealed class Result<out T> : rx9() {

    /**
     * Error holds an Exception, so other Throwables cannot be wrapped.
     */
    data class Success<T>(val data: T) : Result<T>()

    data class Error(val exception: Exception) : Result<Nothing>()

    /** The data of a success, null for an error. */
    fun get(): T? = (this as? Success<T>)?.data
}
