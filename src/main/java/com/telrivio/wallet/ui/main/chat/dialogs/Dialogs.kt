/*
 * Initial-load change carrying an immutable set of conversations, so equal entries appear once; a
 * returns jge.w's result, the same call AccountData.a makes with itself.
 */
package com.telrivio.wallet.ui.main.chat.dialogs

import com.telrivio.wallet.ui.main.chat.ChatConversation
import com.walletconnect.jge
import com.telrivio.wallet.ui.main.chat.dialogs.PartialStateChange
import kotlinx.collections.immutable.ImmutableSet

data class Dialogs(val dialogs: ImmutableSet<ChatConversation>) : PartialStateChange.Initial {
    override fun a(state: DialogsState): DialogsState = jge.w(this, state)
}
