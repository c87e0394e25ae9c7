/*
 * Builds the connect settings screen's state as a single StateFlow. Several streams are each
 * turned into partial states, merged, and folded by scan over a starting cxc. Most of them derive
 * from one shared intent stream, while the stored connections and the coin list feed their own
 * branches. Sharing starts eagerly in y4f.a(this), so reductions run even before anything
 * collects.
 */
package com.telrivio.wallet.ui.main.settings.connect

import com.telrivio.wallet.data.repository.WalletRepository
import com.telrivio.wallet.managers.connect.WalletConnectionsManager
import com.telrivio.wallet.managers.connect.WalletConnectionsStore
import com.walletconnect.a52
import com.walletconnect.a8b
import com.walletconnect.ayc
import com.walletconnect.cxc
import com.walletconnect.gzc
import com.walletconnect.m4
import com.walletconnect.nxc
import com.walletconnect.rge
import com.walletconnect.txc
import com.walletconnect.vwc
import com.walletconnect.y4f
import com.walletconnect.y8
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class WalletConnectViewModel(
    walletConnectionsStore: WalletConnectionsStore,
    val walletConnectionsManager: WalletConnectionsManager,
    val walletManager: gzc,
    val walletsRepository: WalletRepository,
    coinManager: a52
): m4() {
    /**
     * Public, so the same coin stream is read by the combine below and can also be read from
     * outside.
     */
    val coins = rge.n(coinManager.i())

    /**
     * Assigned once in init, and it always holds the latest folded state, starting from
     * initialState.
     */
    val state: StateFlow<cxc>

    init {
        // Loading starts true and stays so until a partial state clears it, such as
        // ChangeConnections; connections, chains and both choices start empty.
        val initialState = cxc(
            loadingGettingProposal = true,
            connections = persistentMapOf(),
            popup = vwc,
            chosenConnection = null,
            chosenWallet = null,
            chains = emptyList()
        )
        // The intent-driven branches below are all built from this one value.
        val sharedIntents = o(c)
        val sessionChoices = o(ayc(y8(sharedIntents, 27), this, 1))
        val confirmationDialogStates = o(txc(y8(sharedIntents, 28), 4))
        val walletSelectionDialogStates = o(txc(y8(sharedIntents, 29), 5))
        val chainStates = o(txc(txc(sharedIntents, 0), 6))
        val sessionActionStates = o(ayc(txc(sharedIntents, 1), this, 2))
        val connectionStates = o(txc(ayc(rge.n(walletConnectionsStore.connections), this, 3), 7))
        // combine emits only after the non-null values and coins have each produced at least once,
        // then again whenever either changes.
        val coinStates = o(combine(txc(sessionChoices, 8).filterNotNull(), coins, a8b(null)))
        val walletStates = o(ayc(txc(sharedIntents, 2), this, 4))

        // Each partial state reduces the previous view state.
        state = merge(
            sessionChoices,
            confirmationDialogStates,
            walletSelectionDialogStates,
            chainStates,
            connectionStates,
            coinStates,
            walletStates,
            o(ayc(txc(sharedIntents, 3), this, 0)),
            sessionActionStates,
            o(ayc(y8(sharedIntents, 30), this, 5)),
        ).scan(initialState) { viewState, partialState -> partialState.a(viewState) }
            .stateIn(
                y4f.a(this),
                SharingStarted.Eagerly,
                initialState
            )

        // Started last in init, after state has been assigned, in the scope returned by
        // y4f.a(this).
        y4f.a(this).launch(block = nxc(this, null))
    }
}
