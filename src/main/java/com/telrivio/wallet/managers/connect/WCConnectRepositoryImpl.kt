/*
 * Builds the connection-prompt content for a wallet-connect session proposal and hands the user's
 * approve or reject decision to WalletConnectionsManager. wCConnectContent merges the chain ids
 * from the proposal's two namespace maps and keeps only supported ones as WalletNetwork values. It
 * then derives UI network rows from those networks and pairs every wallet with an address. connect
 * and rejectConnect share one coroutine scope built on a SupervisorJob, so one failed launch does
 * not cancel the others.
 */
package com.telrivio.wallet.managers.connect

import com.telrivio.wallet.data.connect.EipNetwork
import com.telrivio.wallet.data.connect.WalletNetwork
import com.telrivio.wallet.data.connect.WalletSessionProposalData
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.data.wallet.WalletDataWithAddressETH
import com.telrivio.wallet.ui.components.DAppConnectionType
import com.telrivio.wallet.ui.main.settings.connect.common.UIWalletConnectNetworkData
import com.walletconnect.a52
import com.walletconnect.d
import com.walletconnect.gzc
import com.walletconnect.m52
import com.walletconnect.t37
import com.walletconnect.w8
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class WCConnectRepositoryImpl(
    private val coinManager: a52,
    private val walletManager: gzc,
    private val walletConnectionsManager: WalletConnectionsManager
) : WCConnectRepository {

    // repository coroutine setup
    private val job: CompletableJob = SupervisorJob()
    /**
     * Because the parent is a SupervisorJob, an exception in one launched connect or reject does
     * not cancel sibling coroutines on this scope.
     */
    private val scope: CoroutineScope = w8.y(job)

    // coin details from the coin manager
    private val coinDetails = coinManager.i()

    /**
     * A null wallet list yields an empty list rather than failing. Each entry keeps its WalletData
     * and adds the address returned for coin m52.b, passed through t37.E.
     */
    private fun mapWallets(): List<WalletDataWithAddressETH> {
        return (walletManager.k.d() as List<WalletData>?)?.map {
            WalletDataWithAddressETH(
                wallet = it,
                addressETH = t37.E(it.getAddressForCoin(m52.b))
            )
        } ?: emptyList()
    }

    /**
     * Null chain lists count as empty, and the sets remove duplicate ids. For example, if A is
     * requested in both maps, B only in the second, and only A is supported, approvedChains holds
     * one network. Ids that getEipNetworkByChainId cannot resolve are dropped.
     */
    override fun wCConnectContent(event: WalletConnectSessionProposalEvent): WCContent.Connect {
        // chain ids requested in the required and optional namespaces
        val requiredChains = event.sessionProposal.g.values
            .flatMap { it.a ?: emptyList() }
            .toSet()
        val optionalChains = event.sessionProposal.h.values
            .flatMap { it.a ?: emptyList() }
            .toSet()
        // supported chains that were requested (required + optional)
        val approvedChains = EipNetwork.supportedChains.toSet()
            .intersect(requiredChains + optionalChains)
            .mapNotNull { EipNetwork.getEipNetworkByChainId(it) }
            .map { WalletNetwork.common(it) }
            .toSet()
        // toSet keeps insertion order, so the UI rows come out in the same order as
        // approvedChains.
        val uiNetworks: List<UIWalletConnectNetworkData> = mapNetworkListForUI(approvedChains)
        val wallets = mapWallets()

        // dAppImageUrl is null when the proposal lists no icons, and selectWallet is null when no
        // wallet is selected.
        return WCContent.Connect(
            dAppConnectionStatus = DAppConnectionType.a(event.verifyContext),
            currentPage = WCContent.Connect.Page.MAIN,
            serviceName = event.sessionProposal.b,
            serviceUrl = event.sessionProposal.d,
            networks = approvedChains,
            sessionProposal = event.sessionProposal,
            walletsList = wallets,
            selectWallet = walletManager.l.d() as WalletData?,
            dAppImageUrl = event.sessionProposal.e.firstOrNull()?.toString(),
            uiNetworkList = uiNetworks
        )
    }

    private fun mapNetworkListForUI(list: Set<WalletNetwork>): List<UIWalletConnectNetworkData> {
        return list.map {  network ->
            UIWalletConnectNetworkData(
                networkTitle = network.title,
                networkIcon = m52.d(network.coinKey)
            )
        }
    }

    /**
     * Returns at once without waiting for the manager, so callers get no result or error from the
     * connect call.
     */
    override fun connect(sessionProposalData: WalletSessionProposalData) {
        scope.launch {
            walletConnectionsManager.connect(sessionProposalData)
        }
    }

    override fun rejectConnect(sessionProposalData: WalletSessionProposalData) {
        scope.launch {
            walletConnectionsManager.reject(sessionProposalData)
        }
    }

}
