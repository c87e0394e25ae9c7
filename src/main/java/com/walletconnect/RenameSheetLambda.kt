/*
 * When invoked, asks the fragment's rename-peer view model to show its sheet, using the peer
 * address, self address, peer nickname and topic from the captured chat state.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.RenamePeerViewModel
import com.telrivio.wallet.ui.main.chat.chat.ChatFragment
import com.telrivio.wallet.ui.main.chat.chat.ChatState

class RenameSheetLambda(
    private val fragment: ChatFragment,
    private val state: ChatState
) : (String) -> Unit {
    /**
     * The id argument is ignored, so every call shows the sheet for the state captured at
     * construction.
     */
    override fun invoke(id: String) {
        val state = state
        (fragment.renamePeerViewModel.value as RenamePeerViewModel).processIntent(
            RenamePeerViewModel.Intent.ShowSheet(
                state.peerAddress,
                state.selfAddress,
                state.peerNickName,
                state.topic
            )
        )
    }
}
