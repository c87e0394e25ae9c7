/*
 * Loads one page as a resumable state machine. The first pass reads the current filter and
 * nextToken and calls fetchPage, returning COROUTINE_SUSPENDED if the fetch suspends; the resumed
 * pass takes the fetched value from result. A success appends the page to pagedData.items and
 * publishes the list through itemsState, and a failure goes to errorState. Both paths end by
 * setting loading to false.
 */
package com.walletconnect

import com.telrivio.wallet.data.api.model.response.BaseResponse
import com.telrivio.wallet.data.exception.JobCancellationException
import com.telrivio.wallet.utils.Result
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Loads the next page of [pagedData] and merges it with the items loaded so far. */
class PagedLoadCoroutine<T, F>(
    @JvmField val pagedData: PagedData<T, F>,
    completion: CoroutineContinuation?,
) : SuspendBlock(2, completion), Action2 {
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation =
        PagedLoadCoroutine(pagedData, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as CoroutineContinuation?) as PagedLoadCoroutine<*, *>).invokeSuspend(UnitValue.INSTANCE)

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val outcome: Any?
        when (label) {
            0, 1 -> {
                CoroutineResults.throwOnFailure(result)
                val filter = pagedData.filterSource.getFilter_2()
                val token = pagedData.nextToken
                // label is set before fetchPage so that a resume after suspension enters the
                // second branch rather than fetching again.
                label = 2
                outcome = pagedData.fetchPage(filter, token, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            2 -> {
                CoroutineResults.throwOnFailure(result)
                outcome = result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        if (outcome is Result.Success<*>) {
            val response = outcome.data as BaseResponse<List<T>>?
            val emptyItems: List<T> = EmptyLists.EMPTY
            val existing: Collection<T> = pagedData.items ?: emptyItems
            // A null response counts as an empty page, so items is still reassigned and
            // republished.
            val list = CollectionUtils.appendTo(response?.result ?: emptyItems, existing)
            pagedData.items = list
            pagedData.itemsState.setValue(list)
            pagedData.nextToken = response?.pagination?.nextToken
            // endReached becomes true for a null response, an empty page or a missing next token;
            // a 20-item page with a token leaves it false.
            pagedData.endReached =
                !(response != null && !response.result.isEmpty() && pagedData.nextToken != null)
        } else {
            val exception = (outcome as Result.Error).exception
            // Cancellation errors are not posted, so a cancelled load clears loading without
            // showing an error.
            if (exception !is JobCancellationException) {
                WalletUtils.postError(pagedData.errorState, exception)
            }
        }
        pagedData.loading = false
        return UnitValue.INSTANCE
    }
}
