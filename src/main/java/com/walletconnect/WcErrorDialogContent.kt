/*
 * Renders an error dialog as a rounded teal card pinned to the screen bottom, showing the dapp
 * header, a 16dp gap, then the error body.
 */
package com.walletconnect

import android.view.Gravity
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import com.telrivio.wallet.managers.connect.WCContent

/**
 * Must be hosted in a Compose Dialog, since the view's parent is cast to DialogWindowProvider to
 * set the window gravity.
 */
@Composable
fun WcErrorDialogContent(
    error: WCContent.Error,
    onDismiss: () -> Unit,
) {
    // Anchor the dialog window to the bottom of the screen
    val view = LocalView.current
    (view.parent as DialogWindowProvider).window.setGravity(Gravity.BOTTOM)

    // The outer padding is a margin outside the card, the inner padding insets the content, and
    // animateContentSize animates size changes.
    Box(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 40.dp)
            .fillMaxWidth()
            .background(ThemeColors.teal, RoundedCornerShape(34))
            .padding(16.dp)
            .animateContentSize()
    ) {
        Column(verticalArrangement = Arrangement.Top) {
            // Missing dapp info gives an empty name and url, and the dismiss lambda is remembered
            // per onDismiss.
            DappHeader(
                name = error.dappInfo?.name ?: "",
                url = error.dappInfo?.url ?: "",
                imageUrl = error.dappInfo?.imageUrl,
                onDismiss = remember(onDismiss) { { onDismiss() } }
            )

            Spacer(
                modifier = Modifier
                    .height(height = 16.dp)
            )

            showErrorContent(Modifier.fillMaxWidth(), error)
        }
    }
}
