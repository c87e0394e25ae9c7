package com.walletconnect

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The exception handler of BaseViewModel's coroutines: a failure of a launched block is logged
 * and ends that block only, so the view model and its scope keep running.
 */
class ViewModelExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("BaseViewModel", "coroutine failed", exception)
    }
}
