/*
 * Holds the state behind the WalletConnect signing screens. A fragment hands it a session request,
 * which is published to sessionRequest; for a transaction request on a known network, it also
 * starts a SignTransactionRequestHandler under launchWithLoading. The fee and balance figures form
 * a graph of CombinedLiveData built on requestInfo, coinManager.coins and coinManager.balances:
 * maxFee sits on totalCost and gasFee, and balanceAfter sits on maxFee. refresh is the call the
 * screens make for back and close.
 */
package com.telrivio.wallet.ui.main.settings.connect.sign

import androidx.lifecycle.MutableLiveData
import com.telrivio.wallet.data.connect.EipNetwork
import com.telrivio.wallet.managers.connect.WalletConnectionsManager
import com.telrivio.wallet.managers.connect.common.WalletConnectSessionRequestData
import com.telrivio.wallet.managers.connect.common.WalletConnectTransactionRequestData
import com.walletconnect.BaseViewModel
import com.walletconnect.BlockchainManager
import com.walletconnect.CoinManager
import com.walletconnect.CombinedLiveData
import com.walletconnect.RejectSessionRequestAction
import com.walletconnect.SignTransactionRequestHandler
import com.walletconnect.WalletConnectMapper
import com.walletconnect.WalletManager
import com.walletconnect.coins
import com.walletconnect.launchWithLoading
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WalletConnectSignViewModel @Inject constructor(
    val connectionsManager: WalletConnectionsManager,
    val blockchainManager: BlockchainManager,
    val coinManager: CoinManager,
    val walletManager: WalletManager
) : BaseViewModel() {

    val mutableSessionRequest =
        MutableLiveData<WalletConnectSessionRequestData>()
    /**
     * Same object as mutableSessionRequest, so observers of either name see the same value.
     */
    val sessionRequest = mutableSessionRequest

    // Created but never read.
    private val mutableSignResult = MutableLiveData<Any>()

    /**
     * Taken straight from connectionsManager, so the screens observe the manager's own event
     * stream rather than a copy held here.
     */
    val eventList = connectionsManager.eventList

    val mutableRequestInfo = MutableLiveData<Any>()
    /**
     * Same object as mutableRequestInfo; chainLabel, gasFee, totalCost and fiatValue are all fed
     * from it.
     */
    val requestInfo = mutableRequestInfo

    val chainLabel =
        CombinedLiveData(requestInfo, coinManager.coins, WalletConnectMapper.CoinDetailsLookup)

    val gasFee = CombinedLiveData(requestInfo, coinManager.coins, WalletConnectMapper.GasFee)

    val totalCost = CombinedLiveData(requestInfo, coinManager.coins, WalletConnectMapper.TotalCost)

    /**
     * Built from two derived values rather than raw inputs, so it depends on requestInfo and coins
     * through them, and balanceAfter in turn depends on it.
     */
    val maxFee = CombinedLiveData(totalCost, gasFee, WalletConnectMapper.MaxFee)

    val balance = CombinedLiveData(coinManager.balances, gasFee, WalletConnectMapper.Balance)

    val balanceAfter = CombinedLiveData(coinManager.balances, maxFee, WalletConnectMapper.BalanceAfter)

    val fiatValue = CombinedLiveData(requestInfo, coinManager.balances, WalletConnectMapper.FiatValue)

    fun handleSessionRequest(data: WalletConnectSessionRequestData) {
        mutableSessionRequest.value = data
        // sessionRequest is set first, so it changes whatever happens here. A null chainId is
        // passed on as an empty string, and the handler is launched only when the id maps to an
        // EipNetwork with a coinKey and the data is a WalletConnectTransactionRequestData.
        EipNetwork.getEipNetworkByChainId(data.sessionRequest.chainId ?: "")?.coinKey?.let { coinKey ->
            if (data is WalletConnectTransactionRequestData) {
                launchWithLoading(SignTransactionRequestHandler(this, coinKey, data))
            }
        }
    }

    /**
     * Launches RejectSessionRequestAction under launchWithLoading; the fragments call this from
     * both their back callback and their close button.
     */
    fun refresh() {
        launchWithLoading(RejectSessionRequestAction(this))
    }
}
