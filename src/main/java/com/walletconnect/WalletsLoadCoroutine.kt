/*
 * Runs the wallets fetch on the IO dispatcher with the given forceRefresh flag, and suspends the
 * caller until it completes.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.WalletsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WalletsLoadCoroutine(private val viewModel: WalletsViewModel, private val forceRefresh: Boolean) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            WalletsFetchCoroutine(viewModel, forceRefresh)()
        }
    }
}
