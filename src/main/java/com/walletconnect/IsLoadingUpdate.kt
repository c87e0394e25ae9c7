/*
 * Reducer step that replaces only isLoading in a DialogsState through copy, leaving every other
 * field unchanged.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.dialogs.DialogsState

data class IsLoadingUpdate(val isLoading: Boolean) :
    DialogsReducer {
    override fun reduce(viewState: DialogsState) =
        viewState.copy(isLoading = isLoading)

    override fun toString() = "IsLoading(isLoading=$isLoading)"
}
