package com.walletconnect

import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrivio.wallet.ui.main.chat.dialogs.PartialStateChange

// The names that CoinSelectionKt's sheets and checks use.

/** The sheets' surface (the chat's dark surface, as the build's other sheets). */
val SheetBackgroundColor = Color(ThemeColors.darkerSurface.toULong())

/** The sheets' texts and handle. */
val SheetContentColor = PrimaryTextColor

/** The sheets' titles. */
val TitleFontWeight = FontWeight.SemiBold

/** The drawer sheet's state: Compose material's drawer value (Closed, Open). */
typealias SwipeDrawerValue = androidx.compose.material.DrawerValue

/** The arguments a bundle holds as a Parcelable (getParcelableCompat). */
interface ParcelableArgs : Parcelable

/** A shown state; None shows nothing (isNoneState). */
sealed interface DisplayState {
    data object None : DisplayState
}

/** A change of the chat list that an invitation's result brings (validateSendChatEvent). */
typealias SendChatStateChange = PartialStateChange

/** An invitation accepted: the Java AcceptInviteSuccessAction ("AcceptInviteSuccess"). */
val SendChatPlainEvent: AcceptInviteSuccessAction = AcceptInviteSuccessAction.INSTANCE

/** A wide button of [text] on [color]; a tap runs [onClick] while [enabled]. */
@Composable
fun ActionButton(text: String, color: Color, enabled: Boolean, onClick: () -> Unit) = Box(
    Modifier.fillMaxWidth().background(color, RoundedCornerShape(12.dp)).clickable(enabled, onClick = onClick).padding(16.dp),
    contentAlignment = Alignment.Center,
) {
    Text(text, color = PrimaryTextColor, fontSize = 16.sp)
}
