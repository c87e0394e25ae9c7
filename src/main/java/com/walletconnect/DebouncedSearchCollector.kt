/*
 * Debounces text changes from the search line's edit text by debounceMillis, then passes each
 * settled value to a SearchCollector wrapping resultHandler.
 */
package com.walletconnect

import com.telrivio.wallet.utils.views.CustomSearchLine
import kotlinx.coroutines.flow.debounce

class DebouncedSearchCollector(
    private val searchLine: CustomSearchLine,
    private val debounceMillis: Long,
    private val resultHandler: SessionBridge
) {
    suspend fun collectSearch() {
        searchLine.editText.textChangesFlow()
            .debounce(debounceMillis)
            .collect(SearchCollector(10, resultHandler))
    }
}
