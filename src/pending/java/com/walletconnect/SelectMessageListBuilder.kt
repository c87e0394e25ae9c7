/*
 * Adds one list entry per action of the selected-message model to the scope. Each entry is typed
 * through ListSelectorLambda and drawn by SelectMessageItemContent with the actions, model,
 * onAction and contentPadding.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.chat.ChatState
import kotlin.jvm.internal.Lambda

class SelectMessageListBuilder(
    private val menuModel: ChatState.SelectMessageModel,
    private val onAction: (Any) -> Unit,
    private val contentPadding: Int
) : Lambda<Unit>(1), (br6) -> Unit {

    override fun invoke(scope: br6) {
        val model = menuModel
        val actions = model.actions
        val size = actions.size
        val contentType = ListSelectorLambda(actions, 8)
        val itemContent = SelectMessageItemContent(actions, model, onAction, contentPadding)
        val content = cd2(true, -1091073711, itemContent)

        (scope as kq6).d(size, null, contentType, content)
    }
}
