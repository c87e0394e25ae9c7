/*
 * Builds the WCContent.Transaction shown for a WalletConnect sign-transaction event and sends the
 * user's confirmation or rejection back through WalletConnectionsManager. The content step turns
 * the request's chain id into an EipNetwork coin key, then uses that key to find coin details, the
 * wallet for the request address and its balance. It takes the same lookup steps as
 * WCSignRepositoryImpl and adds trace-event and fee fields at their starting values. Confirm and
 * reject launch on the scope built from job and return at once, with each outcome only logged and
 * a Success lacking data counted as a failure.
 */
package com.telrivio.wallet.managers.connect

import android.util.Log
import com.telrivio.wallet.data.api.model.response.FeeStatus
import com.telrivio.wallet.data.api.model.response.TraceEventsStatus
import com.telrivio.wallet.data.connect.EipNetwork
import com.telrivio.wallet.managers.connect.common.WalletConnectSessionRequestData
import com.telrivio.wallet.ui.components.DAppConnectionType
import com.telrivio.wallet.utils.Result
import com.walletconnect.a52
import com.walletconnect.d
import com.walletconnect.gzc
import com.walletconnect.m52
import com.telrivio.wallet.data.exception.UnexpectedResponseException
import com.walletconnect.qg8
import com.walletconnect.w8
import java.math.BigDecimal
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class WCTransactionRepositoryImpl(
    private val walletManager: gzc,
    private val walletConnectionsManager: WalletConnectionsManager,
    private val coinManager: a52
) : WCTransactionRepository {

    private val job = SupervisorJob()

    /**
     * confirmTransaction and rejectTransaction both launch here, so their work continues after the
     * call returns.
     */
    private val scope = w8.y(job)

    /**
     * Uses only the event's requestData and verifyContext, and builds everything from values read
     * during this call without suspending.
     */
    override fun wCTransactionContent(event: WalletConnectSessionRequestSignTransactionEvent): WCContent.Transaction {
        val chainId = event.requestData.sessionRequest.chainId
        val eipNetwork = chainId?.let { EipNetwork.getEipNetworkByChainId(it) }
        val coinKey = eipNetwork?.coinKey
        val coinDetails = (coinManager.i().d()?.get(coinKey))
        val coinBalances = (coinManager.balanceRepository.balanceFlow.d())
        val wallet = coinKey?.let { walletManager.d(event.requestData.address, it) }
        // Keyed by wallet id and then by coin key, and a null coinKey, wallet or missing entry
        // leaves this null so the balance becomes zero.
        val freindlyBAlance = coinBalances?.get(wallet?.id)?.get(coinKey)

        val bgHex = coinKey?.let { wallet?.background }

        val balance = freindlyBAlance?.scaledAmount ?: BigDecimal.ZERO
        // Any zero value, whatever its scale, is shown as plain zero
        val adjustedBalace = if (balance.compareTo(BigDecimal.ZERO) == 0) BigDecimal.ZERO else balance

        // traceEvents start from TraceEventsStatus.INITIAL with an empty list, and networkFee
        // starts from FeeStatus.INITIAL with zero and an empty string.
        return WCContent.Transaction(
            dAppConnectionStatus = DAppConnectionType.a(event.verifyContext),
            serviceName = event.requestData.name,
            serviceUrl = event.requestData.url,
            chain = coinKey?.let { m52.d(it) },
            coinBalance = adjustedBalace.toPlainString(),
            selectWallet = walletManager.l.d(),
            walletBackground = bgHex,
            ens = null,
            address = event.requestData.address,
            traceEvents = qg8(TraceEventsStatus.INITIAL, emptyList()),
            requestData = event.requestData,
            dAppImageUrl = event.requestData.dappImageUrl.orEmpty(),
            transactionDetails = DAppTransactionDetails(
                networkShort = coinDetails?.short.orEmpty(),
                networkName = coinDetails?.longBlockchainName.orEmpty(),
                feeStatus = FeeStatus.INITIAL,
                networkFee = qg8(BigDecimal.ZERO, "")
            ),
        )
    }

    /**
     * Sends the approval without waiting. Only a Success with non-null data counts as done, and
     * every other result prints its stack trace and logs an error.
     */
    override fun confirmTransaction(sessionRequestData: WalletConnectSessionRequestData) {
        scope.launch {
            val result = walletConnectionsManager.respondSessionRequest(sessionRequestData)
            // A non-Success result is cast to Result.Error so its exception can be printed.
            val exception: Throwable = if (result is Result.Success<*>) {
                if (result.data != null) {
                    Log.d("WC TRANSACTION SUCCESS", "")
                    return@launch
                }
                // A success without data is treated as a failure
                UnexpectedResponseException()
            } else {
                (result as Result.Error).exception
            }
            exception.printStackTrace()
            Log.d("WC TRANSACTION ERROR", Unit.toString())
        }
    }

    /**
     * Same path as confirmTransaction, but it sends the rejection through
     * respondRejectSessionRequest and logs under the reject tags.
     */
    override fun rejectTransaction(sessionRequestData: WalletConnectSessionRequestData) {
        scope.launch {
            val result = walletConnectionsManager.respondRejectSessionRequest(sessionRequestData)
            val exception: Throwable = if (result is Result.Success<*>) {
                if (result.data != null) {
                    Log.d("WC REJECT_TRANSACTION SUCCESS", "")
                    return@launch
                }
                // A success without data is treated as a failure
                UnexpectedResponseException()
            } else {
                (result as Result.Error).exception
            }
            exception.printStackTrace()
            Log.d("WC REJECT TRANSACTION_ERROR", Unit.toString())
        }
    }
}
