/*
 * Holds an API helper, a scope built on a supervisor job, and loading and error values; loading
 * and error alias the same objects.
 */
package com.walletconnect

import com.telrivio.wallet.data.api.ApiHelper
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class CoroutineRepository constructor(
    val apiHelper: ApiHelper,
) {

    private val job: CompletableJob = SupervisorJob()

    val scope: CoroutineScope = StringSuffixUtils.createScope(job)

    val loadingState = LiveValue(false)

    val loading = loadingState

    val errorState = LiveValue()

    val error = errorState
}
