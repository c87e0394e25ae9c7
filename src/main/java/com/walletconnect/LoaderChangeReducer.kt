/*
 * A send-final reducer that copies the state with only isLoading replaced. Its toString uses the
 * label ChangeLoader.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalState

data class LoaderChangeReducer(val isLoading: Boolean) : SendFinalReducer {
    override fun reduce(viewState: SendFinalState) = viewState.copy(isLoading = isLoading)

    override fun toString(): String = "ChangeLoader(isLoadingInProgress=$isLoading)"
}
