/*
 * Single reducer that clears the search text and closes the search bar, leaving the rest of
 * DialogsState as is.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.dialogs.DialogsState

object ToChatDialogAction : DialogsReducer {

    override fun reduce(viewState: DialogsState): DialogsState {
        return viewState.copy(
            searchText = "",
            isOpenSearchBar = false
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ToChatDialogAction
    }

    /**
     * The hash is constant, which fits equals because every instance of this object type is the
     * same one.
     */
    override fun hashCode(): Int = -366865535

    override fun toString(): String = "ToChat"
}
