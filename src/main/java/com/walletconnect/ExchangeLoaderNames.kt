package com.walletconnect

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Names that the first commit's ExchangeLoader (the exchange's best-rate currencies, loaded into
// ExchangeViewModel.items) calls.

/** fetchBestRateCurrencies, for a compiled frame that hands itself as the continuation. */
@Suppress("UNCHECKED_CAST")
fun c24.load(continuation: Continuation<Any?>): Any? =
    (suspend { fetchBestRateCurrencies() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

fun <T> MutableLiveData<T>.post(value: T) = postValue(value)

/** A load that succeeded with no data. */
typealias EmptyResultException = EmptyResultError

/** Hands a failed load to a view model's errors, as the text its screen shows. */
object ErrorReporter {
    fun report(errors: MutableLiveData<Any?>, error: Throwable) = errors.postValue(error.message ?: error.toString())
}
