package com.telrivio.wallet.ui.main.chat.new_chat

import kotlin.coroutines.Continuation

/** Each search text of the new chat sheet, looked up (userSearchJob); collectSearchText runs it. */
class SearchTextCollector(private val viewModel: NewChatViewModel, private val completion: Continuation<*>?) : suspend (String) -> Unit {
    override suspend fun invoke(text: String) = viewModel.userSearchJob(text)
}
