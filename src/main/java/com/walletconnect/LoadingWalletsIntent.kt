/*
 * A reducer that copies the wallets state with loading set to false. It carries no fields, so
 * every instance compares equal.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.WalletsState

class LoadingWalletsIntent : WalletsReducer {
    override fun reduce(viewState: WalletsState) = viewState.copy(loading = false)

    override fun equals(other: Any?): Boolean = this === other || other is LoadingWalletsIntent

    override fun hashCode(): Int = 1237

    override fun toString(): String = "Loading(isLoading=false)"
}
