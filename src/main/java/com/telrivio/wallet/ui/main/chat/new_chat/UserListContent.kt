/*
 * Turns a user list and a click callback into a LazyListScope lambda. It emits one
 * NewChatItemLambda row per user, and each click runs SearchUserClickLambda with that user.
 */
package com.telrivio.wallet.ui.main.chat.new_chat

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.telrivio.wallet.ui.main.chat.new_chat.SearchUserClickLambda

internal class UserListContent(
    private val users: List<NewChatViewModel.SearchUser>,
    private val onItemClick: (NewChatViewModel.SearchUser) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Rows follow list order. An empty list emits no rows.
        scope.items(users) { user ->
            NewChatItemLambda(user) { SearchUserClickLambda(onItemClick, user).invoke() }
        }
    }
}
