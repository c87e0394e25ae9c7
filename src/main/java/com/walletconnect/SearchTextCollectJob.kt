/*
 * Collects the view model's search text with collectLatest, so each new value cancels the
 * collector's unfinished work on the previous one.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.new_chat.NewChatViewModel
import com.telrivio.wallet.ui.main.chat.new_chat.SearchTextCollector
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectSearchText(viewModel: NewChatViewModel) {
    viewModel.searchText.collectLatest(SearchTextCollector(viewModel, null))
}
