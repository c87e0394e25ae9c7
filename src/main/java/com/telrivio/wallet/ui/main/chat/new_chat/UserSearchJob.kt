/*
 * Runs one user search against uiState. It marks a search as in progress and waits a second. It
 * then resolves the query on the IO dispatcher and publishes the results, clearing both flags.
 */
package com.telrivio.wallet.ui.main.chat.new_chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun NewChatViewModel.userSearchJob(query: String) {

    uiState.update {
        it.copy(isSearchInProgress = true)
    }
    delay(1000L)
    uiState.update {
        it.copy(isLoading = true)
    }
    // An empty query skips resolution and clears the list.
    val res = if (query.isEmpty()) {
        listOf()
    } else {
        withContext(Dispatchers.IO) {
            addressResolveJob(query)
        }
    }

    uiState.update {
        it.copy(isLoading = false, isSearchInProgress = false, usersList = res)
    }

}
