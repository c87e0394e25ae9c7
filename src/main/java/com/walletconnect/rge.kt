package com.walletconnect

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow

/** The short names the first commit's code uses for androidx.lifecycle's Flow/LiveData conversions. */
object rge {
    /** Flow.asLiveData */
    @JvmStatic
    fun <T> o(flow: Flow<T>): LiveData<T> = flow.asLiveData()

    /** LiveData.asFlow */
    @JvmStatic
    fun <T> n(liveData: LiveData<T>): Flow<T> = liveData.asFlow()
}
