package com.walletconnect

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/** A LiveData of any value (CoroutineRepository's loading flag and e-mail outcome). */
class LiveValue : MutableLiveData<Any?> {
    constructor() : super()
    constructor(value: Any?) : super(value)

    /** Publishes [value] from any thread. */
    fun publish(value: Any?) = postValue(value)
}

/** CoroutineRepository's scope maker. */
object StringSuffixUtils {
    /** A scope on the main dispatcher under [job] (CoroutineRepository sets its LiveData values in it). */
    @JvmStatic
    fun createScope(job: Job): CoroutineScope = CoroutineScope(Dispatchers.Main + job)

    /** [text] followed by [suffix] (a list item's key from its two parts). */
    @JvmStatic
    fun concatSuffix(text: Any?, suffix: Any?): String = "$text$suffix"
}
