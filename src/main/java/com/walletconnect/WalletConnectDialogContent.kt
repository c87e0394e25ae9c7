/*
 * Composable body for a WalletConnect sign dialog. It pins the host window to the bottom and wraps
 * the content in a Box whose modifier chain uses ThemeColors.white, ShapeFactory.rounded(34) and
 * the value 16f. It then passes the fields of sign, together with the three content callbacks, to
 * DAppConnectionDialog inside a Column.
 */
package com.walletconnect

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import com.telrivio.wallet.managers.connect.WCContent

@Composable
fun WalletConnectDialogContent(
    sign: WCContent.Sign,
    leadingContent: ZeroArgFunction,
    titleContent: SingleArgFunction,
    actionContent: SingleArgFunction
) {
    // The cast below needs the view's parent to implement DialogWindowProvider, or it throws
    // ClassCastException.
    val parent = LocalView.current.parent
    // Pin the dialog window to the bottom of the screen.
    (parent as DialogWindowProvider).window.setGravity(80)
    // This value is used for three of the measurements in the modifier chain below.
    val f1 = 16f
    val modifier = androidx.compose.animation.a.a(
        androidx.compose.foundation.layout.c.n(
            androidx.compose.foundation.a.d(
                androidx.compose.foundation.layout.d.g(
                    androidx.compose.foundation.layout.c.r(Modifier, f1, 0.0f, f1, 40f, 2)
                ),
                ThemeColors.white,
                ShapeFactory.rounded(34)
            ),
            f1
        ),
        null,
        3
    )
    Box(modifier = modifier) {
        Column {
            val dAppConnectionStatus = sign.dAppConnectionStatus
            val requestData = sign.requestData
            val serviceName = sign.serviceName
            val serviceUrl = sign.serviceUrl
            val message = sign.message
            val address = sign.address
            val coinBalance = sign.coinBalance
            val chain = sign.chain
            val longLabel = sign.long
            val shortLabel = sign.short
            val ens = sign.ens
            // Arguments are positional and do not follow the field order of sign. For example,
            // shortLabel comes before longLabel, and requestData sits between leadingContent and
            // titleContent. Any reordering must match DAppConnectionDialog's parameters.
            DAppConnectionDialog(
                dAppConnectionStatus,
                serviceName,
                serviceUrl,
                sign.dAppImageUrl,
                shortLabel,
                longLabel,
                message,
                address,
                ens,
                coinBalance,
                chain,
                leadingContent,
                requestData,
                titleContent,
                actionContent,
                sign.walletBackground
            )
        }
    }
}
