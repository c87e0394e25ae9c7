/*
 * Composable body of a dialog that shows a dApp transaction request. It moves the hosting dialog
 * window to the bottom of the screen, then draws a padded, rounded, teal-backed box. Inside that
 * box, DAppConnectionContent receives the transaction's fields together with the confirm, reject
 * and extra-content callbacks.
 */
package com.walletconnect

import android.view.Gravity
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import com.telrivio.wallet.managers.connect.WCContent

class TransactionDialogContent(private val transaction: WCContent.Transaction,
    private val extraContent: () -> Unit, private val onConfirm: (Any?) -> Unit, private val onReject: (Any?) -> Unit) {

    @Composable
    fun Content() {
            val view = LocalView.current
            // This assumes the composable runs inside a dialog whose view parent implements
            // DialogWindowProvider; anywhere else the cast throws ClassCastException.
            val dialogWindowProvider = view.parent as DialogWindowProvider
            // This runs on each recomposition, which keeps the window anchored at the bottom.
            dialogWindowProvider.window.setGravity(Gravity.BOTTOM)
            // The modifier is built inside out: Modifier goes through c.r with 16f, 0f, 16f, 40f
            // and 2, then d.g, then a.d with ThemeColors.teal and f2a.a(34), then c.n with 16f,
            // and finally a.a with null and 3.
            Box(
                modifier = androidx.compose.animation.a.a(
                    androidx.compose.foundation.layout.c.n(
                        androidx.compose.foundation.a.d(
                            androidx.compose.foundation.layout.d.g(
                                androidx.compose.foundation.layout.c.r(
                                    Modifier,
                                    16f, 0.0f, 16f, 40f, 2
                                )
                            ), ThemeColors.teal, f2a.a(34)
                        ), 16f
                    ), null, 3
                )
            ) {
                // This class does not act on confirm or reject itself; it forwards every
                // transaction field and callback unchanged.
                DAppConnectionContent(
                    dAppConnectionStatus = transaction.dAppConnectionStatus,
                    serviceName = transaction.serviceName,
                    serviceUrl = transaction.serviceUrl,
                    dAppImageUrl = transaction.dAppImageUrl,
                    address = transaction.address,
                    ens = transaction.ens,
                    traceEvents = transaction.traceEvents,
                    coinBalance = transaction.coinBalance,
                    chain = transaction.chain,
                    transactionDetails = transaction.transactionDetails,
                    requestData = transaction.requestData,
                    walletBackground = transaction.walletBackground,
                    onConfirm = onConfirm,
                    onReject = onReject,
                    extraContent = extraContent
                )
            }
    }
}
