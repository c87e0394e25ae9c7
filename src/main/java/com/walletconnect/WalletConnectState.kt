/*
 * Immutable state for the wallet connection screen: a loading flag, connections grouped by
 * CallBackMessage, a popup, optional chosen items and chains.
 */
package com.walletconnect

import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.ui.main.settings.connect.common.UIWalletConnectData

data class WalletConnectState(
    val isLoading: Boolean,
    val connections: Map<CallBackMessage, List<UIWalletConnectData>>,
    val popup: ConnectionPopup,
    val chosenConnection: UIWalletConnectData?,
    val chosenWallet: WalletData?,
    val chains: List<Blockchain>
)
