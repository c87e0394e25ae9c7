/*
 * Defines the partial states of the connect settings screen. Each nwc one returns, through a, a
 * copy of the cxc view state with only its own fields replaced and all others left as they were.
 * The view model applies these in arrival order, so a later partial state of the same kind
 * overwrites an earlier one.
 */
package com.telrivio.wallet.ui.main.settings.connect

import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.settings.connect.common.UIWalletConnectData
import com.telrivio.wallet.ui.main.settings.connect.common.UIWalletConnectNetworkData
import com.walletconnect.cxc
import com.walletconnect.mwc
import com.walletconnect.nwc
import com.walletconnect.uwc
import com.walletconnect.wwc

sealed class WalletConnectPartialState {
    sealed class Wallet {
        data class ChangeWallet(val wallet: WalletData): nwc {
            /**
             * Only chosenWallet changes here, so the popup and the chosen connection stay as they
             * were.
             */
            override fun a(viewState: cxc): cxc = viewState.copy(chosenWallet = wallet)
        }
    }

    sealed class Popup {
        // The popup reduction is inherited from mwc.
        data class ChangePopup(val newPopUp: wwc, val chosenConnection: UIWalletConnectData?): mwc
        /**
         * newPopUp defaults to uwc, so a caller may pass only the chosen connection and wallet.
         */
        data class ChangeDetails(val newPopUp: wwc = uwc, val chosenConnection: UIWalletConnectData?, val chosenWallet: WalletData?): mwc
    }

    sealed class Connections {
        /**
         * The map replaces the previous one whole instead of merging keys, so a connection missing
         * from it disappears from the view.
         */
        data class ChangeConnections(val connections: Map<String, List<UIWalletConnectData>>): nwc {
            // Receiving the connections also ends the initial loading state.
            override fun a(viewState: cxc): cxc =
                viewState.copy(loadingGettingProposal = false, connections = connections)
        }
    }

    sealed class Chains {
        data class ChangeChains(val chains: List<UIWalletConnectNetworkData>): nwc {
            override fun a(viewState: cxc): cxc = viewState.copy(chains = chains)
        }
    }
}
