/*
 * Holds the states a WalletConnect flow can show: a transaction to approve, a message to sign, a
 * connection proposal or an error. The four variants only carry data for the screen and have no
 * logic of their own.
 */
package com.telrivio.wallet.managers.connect

import androidx.compose.ui.graphics.Color
import com.telrivio.wallet.data.api.model.response.TraceEventsStatus
import com.telrivio.wallet.data.connect.WalletNetwork
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.data.wallet.WalletDataWithAddressETH
import com.telrivio.wallet.managers.connect.common.WalletConnectSessionRequestData
import com.telrivio.wallet.managers.connect.common.WalletConnectTransactionRequestData
import com.telrivio.wallet.ui.components.DAppConnectionType
import com.telrivio.wallet.ui.main.settings.connect.common.UIWalletConnectNetworkData
import com.walletconnect.web3.wallet.client.Wallet
import com.walletconnect.qg8

/**
 * Because the class is sealed, a `when` expression over it must cover all four subclasses or have
 * an else branch.
 */
sealed class WCContent {
    /**
     * If the caller leaves out dAppConnectionStatus, it defaults to DOMAIN_MISMATCH rather than a
     * matched status. requestData is required here, but it is nullable in Sign.
     */
    data class Transaction(
        val dAppConnectionStatus: DAppConnectionType = DAppConnectionType.DOMAIN_MISMATCH,
        val serviceName: String,
        val serviceUrl: String,
        val chain: Int?,
        val coinBalance: String?,
        val selectWallet: WalletData?,
        val transactionDetails: DAppTransactionDetails,
        val ens: String?,
        val walletBackground: String?,
        val traceEvents: qg8<TraceEventsStatus, List<TraceEventUI>>,
        val requestData: WalletConnectTransactionRequestData,
        val dAppImageUrl: String,
        val address: String,
    ) : WCContent()

    /**
     * long and message are required, while short is nullable, so a caller can build a Sign with
     * only the long form.
     */
    data class Sign(
        val dAppConnectionStatus: DAppConnectionType = DAppConnectionType.DOMAIN_MISMATCH,
        val serviceName: String,
        val serviceUrl: String,
        val chain: Int?,
        val short: String?,
        val long: String,
        val coinBalance: String?,
        val requestData: WalletConnectSessionRequestData?,
        val selectWallet: WalletData?,
        val dAppImageUrl: String?,
        val walletBackground: String?,
        val address: String,
        val ens: String?,
        val message: String
    ) : WCContent()

    /**
     * networks is a Set, so duplicate WalletNetwork values collapse into one entry. uiNetworkList
     * is a List and keeps duplicates and order.
     */
    data class Connect(
        val dAppConnectionStatus: DAppConnectionType = DAppConnectionType.DOMAIN_MISMATCH,
        val currentPage: Page,
        val serviceName: String,
        val serviceUrl: String,
        val networks: Set<WalletNetwork>,
        val sessionProposal: Wallet.Model.SessionProposal?,
        val walletsList: List<WalletDataWithAddressETH>,
        val selectWallet: WalletData?,
        val dAppImageUrl: String?,
        val uiNetworkList: List<UIWalletConnectNetworkData>
    ) : WCContent() {
        // A `copy(currentPage = ...)` call moves between pages and keeps every other field.
        enum class Page { MAIN, WALLETS, CHAINS }
    }

    /**
     * dappInfo is nullable, so an error can be shown without any dApp details.
     */
    data class Error(
        val backgroundColor: Color,
        val iconRes: Int,
        val titleText: String,
        val helpText: String,
        val dappInfo: WalletConnectDAppInfo?
    ) : WCContent()

}
