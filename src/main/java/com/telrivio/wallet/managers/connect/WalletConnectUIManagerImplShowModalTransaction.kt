/*
 * Builds the data for a transaction confirmation modal. It resolves the request's chain to an
 * EipNetwork, finds the matching wallet, then starts fee, ENS, balance and trace-event flows and
 * combines them with a content transform. The fee, balance and trace flows become StateFlows in
 * scope with eager sharing, so each starts at once and holds an initial value until its first real
 * result. Each of the four source flows has its own catch, so a failure is handled before it
 * reaches combine. contentHolder carries the latest content between the combine transform and the
 * collector.
 */
package com.telrivio.wallet.managers.connect

import com.telrivio.wallet.data.api.model.response.FeeStatus
import com.telrivio.wallet.data.api.model.response.TraceEventsStatus
import com.telrivio.wallet.data.connect.EipNetwork
import com.telrivio.wallet.data.wallet.WalletData
import com.walletconnect.d
import com.walletconnect.qg8
import com.walletconnect.zn9
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

internal suspend fun WalletConnectUIManagerImpl.showModalTransactionBody(content:WCContent.Transaction){
        val rd = content.requestData
        // A missing chainId falls back to an empty string. If no EipNetwork matches, coinKey stays
        // null and the wallet lookup is skipped, leaving wallet null.
        val eip = EipNetwork.getEipNetworkByChainId(rd.sessionRequest.chainId ?: "")
        val coinKey = eip?.coinKey
        val wallet = if (coinKey != null) walletManager.findWallet(content.requestData.address,coinKey) else null
        // Shared holder for the latest transaction content, updated by the combine transform and the collector
        val contentHolder = zn9<WCContent.Transaction>()
        // Seeded with the starting content before any flow runs, so the transform and collector
        // begin from it.
        contentHolder.d = content
        val flowEns: Flow<String?> = flow(
            flowEnsBlock(
                content
            )
        ).catch(flowEnsCatch())
        val flowTraces: StateFlow<qg8<TraceEventsStatus, List<TransactionTraceEvent>>> =
            flow {
                // flowTraceEventsCollector runs once per distinct prices value and emits through
                // this flow collector, so equal repeated prices trigger no new trace work.
                prices.distinctUntilChanged()
                    .collect(
                        flowTraceEventsCollector(
                            coinKey,
                            rd,
                            wallet,
                            this
                        )
                    )
            }
                .catch { emit(qg8(TraceEventsStatus.ERROR, emptyList())) }
                .stateIn(scope, SharingStarted.Eagerly, qg8(TraceEventsStatus.INITIAL, emptyList()))
        val flowBalance: StateFlow<qg8<BigDecimal, WalletData?>?> =
            flow(flowCoinBalanceBlock(wallet,coinKey))
                .catch(flowCoinBalanceCatch())
                .stateIn(scope, SharingStarted.Eagerly, null)
        // Starts with empty strings, INITIAL fee status and null until flowFeeBlock emits.
        val flowFee = flow(flowFeeBlock(coinKey,rd))
            .catch(flowFeeCatch())
            .stateIn(scope, SharingStarted.Eagerly, DAppTransactionDetails("","", FeeStatus.INITIAL,null))
        // combine emits only after every source has emitted once. The three StateFlows supply
        // their initial values at once, so the first combined value waits on flowEns and the
        // content transform.
        val combineFlow = combine(
                flowFee,
                flowEns,
                flowBalance,
                flowTraces,
                contentFlowTransform(contentHolder,content)
        )
            .catch(contentFlowCatch())
        combineFlow.collect(showModalTransactionCollector(contentHolder,this))
}
