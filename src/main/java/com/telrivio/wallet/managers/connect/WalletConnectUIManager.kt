package com.telrivio.wallet.managers.connect

import com.telrivio.wallet.data.connect.WalletSessionProposalData
import com.telrivio.wallet.managers.connect.common.WalletConnectPersonalRequestData
import com.telrivio.wallet.managers.connect.common.WalletConnectSessionRequestData
import com.walletconnect.uvc
import kotlinx.coroutines.flow.StateFlow

/** Interface responsible for managing the display of WalletConnect modal windows. */
interface WalletConnectUIManager {
    /** Current state of the WalletConnect modal window - uses WCModalBottomSheetState model. */
    val bottomModalState: StateFlow<WCModalBottomSheetState>

    fun initModal()

    fun hideModal()

    /** Handler functions for WalletConnect modal windows:
     * 1. Session connect modal
     * 2. Signing modal
     * 3. Transaction signing modal
     * */
    fun connect(proposal: WalletSessionProposalData)

    /**
     * Declines the proposal that connect would accept.
     */
    fun rejectConnect(proposal: WalletSessionProposalData)

    /**
     * The sign and transaction handlers take the same request type, so callers must choose the
     * pair that matches the modal on screen.
     */
    fun confirmSign(request: WalletConnectSessionRequestData)

    fun rejectSign(request: WalletConnectSessionRequestData)

    fun confirmTransaction(request: WalletConnectSessionRequestData)

    fun rejectTransaction(request: WalletConnectSessionRequestData)

    /** Function for updating the state of the WalletConnect modal window.
     *
     * @param content Model describing the modal window content
     * @param type Type of the bottom sheet state
     * @param action Action applied to the bottom sheet
     */
    fun updateBottomSheetState(
        content: WCBottomSheetContent,
        type: WCBottomSheetType,
        action: WCBottomSheetAction,
    )

    fun wCConnectContent(event: WalletConnectSessionProposalEvent): WCContent.Connect

    /**
     * Takes request data and verify context instead of an event, so the personal-sign and
     * typed-data events can share it.
     */
    fun wCSignContent(
        requestData: WalletConnectPersonalRequestData,
        verifyContext: uvc,
    ): WCContent.Sign

    /**
     * Takes the whole event, unlike wCSignContent.
     */
    fun wCTransactionContent(event: WalletConnectSessionRequestSignTransactionEvent): WCContent.Transaction

    /**
     * No content builder here, so callers must build the error content themselves.
     */
    fun showError(content: WCContent.Error)

    fun showModalConnect(content: WCContent.Connect)

    fun showModalSign(content: WCContent.Sign)

    fun showModalTransaction(content: WCContent.Transaction)

    fun setIsPossibleToDisplay(isPossibleToDisplay: Boolean)
}
