/*
 * Completes a chains request, maps wallet networks to display entries built from title and coin
 * icon, and restarts the state's background job after a delay.
 */
package com.walletconnect

import com.telrivio.wallet.data.connect.WalletNetwork
import com.telrivio.wallet.ui.main.settings.connect.WalletConnectPartialState.Chains.ChangeChains
import com.telrivio.wallet.ui.main.settings.connect.common.UIWalletConnectNetworkData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun requestChains(request: ChainsRequest) {
    request.onComplete()
}

internal fun List<WalletNetwork>.mapNetworks(): ChangeChains = ChangeChains(
        map {
            UIWalletConnectNetworkData(
                it.title,
                it.coinKey.networkIcon
            )
        }
    )

internal suspend fun restartChainsJob(state: ChainsState) {
    // The one-second wait comes before the old job is cancelled, so that job keeps running during
    // the delay.
    delay(1000L)

    state.job?.cancel()
    state.job = state.scope.launch { state.runJob() }
}
