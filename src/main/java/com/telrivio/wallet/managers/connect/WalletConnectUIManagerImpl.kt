/*
 * Holds the WalletConnect bottom sheet state in one MutableStateFlow and exposes it read-only.
 * Most show and hide methods replace content, type and action together, while
 * setIsPossibleToDisplay changes only its flag. Sign and transaction sheets are built in
 * coroutines on an IO scope, and only the latest such job is tracked. hideModal and the connect,
 * sign and transaction methods cancel that job before acting. Price, balance and coin-detail flows
 * are exposed to package collectors.
 */
package com.telrivio.wallet.managers.connect

import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.connect.WalletSessionProposalData
import com.telrivio.wallet.data.repository.EnsAddressRepository
import com.telrivio.wallet.managers.connect.common.WalletConnectPersonalRequestData
import com.telrivio.wallet.managers.connect.common.WalletConnectSessionRequestData
import com.walletconnect.a52
import com.walletconnect.ct0
import com.walletconnect.gzc
import com.walletconnect.rge
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Repository members are delegated to the injected instances, so callers reach them directly on
 * this manager.
 */
class WalletConnectUIManagerImpl(
    private val wcConnectRepository: WCConnectRepository,
    private val wcSignRepository: WCSignRepository,
    private val wcTransactionRepository: WCTransactionRepository,
    internal val ensAddressRepository: EnsAddressRepository,
    internal val blockchainManager: ct0,
    internal val walletManager: gzc,
    internal val coinManager: a52
) : WalletConnectUIManager, WCConnectRepository by wcConnectRepository,
    WCSignRepository by wcSignRepository,
    WCTransactionRepository by wcTransactionRepository {

    /**
     * Cancelling the previous job before replacing it stops a stale collection from overwriting a
     * newer sheet.
     */
    private var job: Job? = null
    /**
     * SupervisorJob keeps one failed child from cancelling the scope or its other jobs.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    internal val prices: Flow<Map<CoinKey, CoinPriceData>> = rge.n(coinManager.k())

    /**
     * Keyed by wallet id and then coin key, which is the shape CoinBalanceCollector indexes.
     */
    internal val balances: Flow<Map<String, Map<CoinKey, CoinBalanceData>>> = rge.n(coinManager.balanceRepository.balanceFlow)

    internal val coinDetails: Flow<Map<CoinKey, CoinDetails>> = rge.n(coinManager.i())

    /**
     * Starts from the default state until initModal or a show method sets content.
     */
    private val _bottomSheetState = MutableStateFlow(WCModalBottomSheetState())

    override val bottomModalState: StateFlow<WCModalBottomSheetState>
        get() = _bottomSheetState.asStateFlow()

    /**
     * Cancelling first keeps a still-running ENS or transaction collection from reopening the
     * sheet after it is hidden.
     */
    override fun hideModal() {
        job?.cancel()
        updateBottomSheetState(
            WCBottomSheetContent.InitialSheetContent, WCBottomSheetType.INITIAL, WCBottomSheetAction.HIDE
        )
    }

    override fun initModal() {
        updateBottomSheetState(
            WCBottomSheetContent.InitialSheetContent, WCBottomSheetType.INITIAL, WCBottomSheetAction.INITIAL
        )
    }

    /**
     * Content, type and action are left as they are; only this flag changes.
     */
    override fun setIsPossibleToDisplay(isPossibleToDisplay: Boolean) {
        _bottomSheetState.update {
            it.copy(isPossibleToDisplay = isPossibleToDisplay)
        }
    }

    /**
     * No job is cancelled here, so a running sign collection can replace this error on its next
     * emission.
     */
    override fun showError(content: WCContent.Error) {
        updateBottomSheetState(
            WCBottomSheetContent.ErrorSheetContent(content), WCBottomSheetType.ERROR, WCBottomSheetAction.SHOW
        )
    }

    override fun showModalConnect(content: WCContent.Connect) {
        job?.cancel()
        updateBottomSheetState(
            WCBottomSheetContent.Connect(content), WCBottomSheetType.CONNECT, WCBottomSheetAction.SHOW
        )
    }

    override fun showModalSign(content: WCContent.Sign) {
        job?.cancel()
        job = scope.launch {
            // Each emission of the ENS list re-renders the sign sheet, so this runs until
            // cancelled.
            ensAddressRepository.getEnsList().collect {
                // The address match ignores case and the first match wins; with no match, ens is
                // null.
                val ensName = it.firstOrNull { ensEntity ->
                    ensEntity.address.equals(content.address, true)
                }
                updateBottomSheetState(
                    WCBottomSheetContent.Sign(content.copy(ens = ensName?.ens)),
                    WCBottomSheetType.SIGN,
                    WCBottomSheetAction.SHOW
                )
            }
        }
    }

    override fun showModalTransaction(content: WCContent.Transaction) {
        job?.cancel()
        // Only this launched job is kept for cancellation by the next show or hide call.
        job = scope.launch { showModalTransactionBody(content) }
    }

    override fun updateBottomSheetState(
        bottomSheetContent: WCBottomSheetContent,
        bottomSheetType: WCBottomSheetType,
        bottomSheetActionType: WCBottomSheetAction
    ) {
        // update retries the lambda if another thread changed the value meanwhile, so a concurrent
        // isPossibleToDisplay change is kept.
        _bottomSheetState.update {
            it.copy(
                bottomSheetContent = bottomSheetContent,
                bottomSheetType = bottomSheetType,
                bottomSheetActionType = bottomSheetActionType
            )
        }
    }

    companion object {
        /**
         * Lowercase identifiers for the ERC-1155 and ERC-721 token standards.
         */
        const val ERC1155 = "erc1155"
        const val ERC721 = "erc721"
    }
}
