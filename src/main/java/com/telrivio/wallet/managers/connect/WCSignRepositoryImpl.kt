/*
 * Builds the WCContent.Sign shown for a WalletConnect personal-sign request and sends the user's
 * approval or rejection back through WalletConnectionsManager. The content step turns the
 * request's chain id into an EipNetwork coin key, then uses that key to look up coin details, the
 * wallet for the request address and its balance. confirmSign and rejectSign launch on the scope
 * built from job and return at once, so the caller never sees the outcome. Each outcome is only
 * logged, and a Success without data counts as a failure.
 */
package com.telrivio.wallet.managers.connect

import android.util.Log
import com.telrivio.wallet.data.connect.EipNetwork
import com.telrivio.wallet.managers.connect.common.WalletConnectPersonalRequestData
import com.telrivio.wallet.managers.connect.common.WalletConnectSessionRequestData
import com.telrivio.wallet.ui.components.DAppConnectionType
import com.telrivio.wallet.utils.Result
import com.walletconnect.a52
import com.walletconnect.d
import com.walletconnect.gzc
import com.walletconnect.m52
import com.telrivio.wallet.data.exception.UnexpectedResponseException
import com.walletconnect.uvc
import com.walletconnect.w8
import java.math.BigDecimal
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class WCSignRepositoryImpl(
    private val walletManager: gzc,
    private val walletConnectionsManager: WalletConnectionsManager,
    private val coinManager: a52
) : WCSignRepository {

    /**
     * Passed to w8.y to build the scope that every launch in this class runs in.
     */
    private val job = SupervisorJob()

    private val scope = w8.y(job)

    override fun wCSignContent(requestData: WalletConnectPersonalRequestData, verifyContext: uvc): WCContent.Sign {
        val chainId = requestData.sessionRequest.chainId
        // If the chain id is null or matches no EipNetwork, coinKey is null, so wallet, chain and
        // the wallet background all stay null.
        val eipNetwork = chainId?.let { EipNetwork.getEipNetworkByChainId(it) }
        val coinKey = eipNetwork?.coinKey
        val coinDetails = (coinManager.i().d()?.get(coinKey))
        val coinBalances = (coinManager.balanceRepository.balanceFlow.d())
        val wallet = coinKey?.let { walletManager.d(requestData.address, it) }
        // Balances are keyed first by wallet id, then by coin key, and a miss at either level
        // leaves this null, so the balance falls back to zero.
        val friendlyBalance = coinBalances?.get(wallet?.id)?.get(coinKey)

        // Null whenever no coin key or no wallet was found.
        val bgHex = coinKey?.let { wallet?.background }

        val balance = friendlyBalance?.scaledAmount ?: BigDecimal.ZERO
        // Any zero value, whatever its scale, is shown as plain zero
        val adjustedBalance = if (balance.compareTo(BigDecimal.ZERO) == 0) BigDecimal.ZERO else balance

        // toPlainString never uses an exponent, so 1.5E+3 prints as 1500, and a zero such as
        // 0.00000000 prints as 0 because of the reset above; ens is always null here.
        return WCContent.Sign(
            dAppConnectionStatus = DAppConnectionType.a(verifyContext),
            serviceName = requestData.name,
            serviceUrl = requestData.url,
            chain = coinKey?.let { m52.d(it) },
            short = coinDetails?.short,
            long = coinDetails?.longBlockchainName.orEmpty(),
            coinBalance = adjustedBalance.toPlainString(),
            requestData = requestData,
            selectWallet = walletManager.l.d(),
            dAppImageUrl = requestData.dappImageUrl,
            walletBackground = bgHex,
            address = requestData.address,
            ens = null,
            message = requestData.message,
        )
    }

    /**
     * Returns before the response is sent. A Success with non-null data logs success and stops,
     * while a Success with null data or an Error reaches the shared failure path, which prints the
     * stack trace.
     */
    override fun confirmSign(sessionRequestData: WalletConnectSessionRequestData) {
        scope.launch {
            val result = walletConnectionsManager.respondSessionRequest(sessionRequestData)
            // Any result that is not a Success is cast to Result.Error to take its exception.
            val exception: Throwable = if (result is Result.Success<*>) {
                if (result.data != null) {
                    Log.d("WC SIGN SUCCESS", "")
                    return@launch
                }
                // A success without data is treated as a failure
                UnexpectedResponseException()
            } else {
                (result as Result.Error).exception
            }
            exception.printStackTrace()
            Log.d("WC SIGN ERROR", Unit.toString())
        }
    }

    /**
     * Follows the same flow as confirmSign but sends the rejection through
     * respondRejectSessionRequest, and the rejection also needs non-null data to count as a
     * success.
     */
    override fun rejectSign(sessionRequestData: WalletConnectSessionRequestData) {
        scope.launch {
            val result = walletConnectionsManager.respondRejectSessionRequest(sessionRequestData)
            val exception: Throwable = if (result is Result.Success<*>) {
                if (result.data != null) {
                    Log.d("WC REJECT SUCCESS", "")
                    return@launch
                }
                // A success without data is treated as a failure
                UnexpectedResponseException()
            } else {
                (result as Result.Error).exception
            }
            exception.printStackTrace()
            Log.d("WC REJECT ERROR", Unit.toString())
        }
    }
}
