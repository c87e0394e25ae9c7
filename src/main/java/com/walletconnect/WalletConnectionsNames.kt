package com.walletconnect

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.settings.connect.WalletConnectIntent
import com.telrivio.wallet.ui.main.settings.connect.common.UIWalletConnectData

// What the WalletConnect connections list (WalletUiUtils.renderConnectionsScreen) draws with and
// no file holds: a connection as the list shows it, its colours, its type, the add button and a
// wallet's group of connections.

/** A connection as the list shows it (the view model's rows, grouped by wallet id). */
typealias UIConnection = UIWalletConnectData

/** The connections screen's colours. */
object WalletColors {
    val background = ScreenBackgroundColor
    val textPrimary = PrimaryTextColor
    val textSecondary = SecondaryTextColor
    val accent = AccentColor

    // UiUtils' names: texts on the dark surfaces, the round buttons' and cards' surface, the message box.
    val MainTextColorDark = PrimaryTextColor
    val SecondaryTextColorDark = SecondaryTextColor
    val ItemBackground = BottomBarColor
    val MessageBackground = Color(ThemeColors.darkerSurface.toULong())
}

/** The connections screen's type: its title and the semi-bold family (WalletTypography waits with the other screens' styles). */
object ConnectionsTypography {
    val semiBoldFamily = BodyFontFamily

    @Composable
    fun headline(text: String) = Text(text, color = WalletColors.textPrimary, fontSize = 17.sp, fontFamily = semiBoldFamily, textAlign = TextAlign.Center)
}

/** A wide button of [color] with [text] that reports [onClick]. */
@Composable
fun WalletButton(text: String, color: Color, enabled: Boolean, onClick: () -> Unit) = Button(
    onClick, Modifier.fillMaxWidth().padding(horizontal = 16.dp), enabled, RoundedCornerShape(16.dp),
    ButtonDefaults.buttonColors(containerColor = color, contentColor = PrimaryTextColor),
) { Text(text) }

/** One wallet's connections: the wallet's name, then a row per dApp; a row opens its details, its Disconnect ends the session. */
@Composable
fun WalletConnectionGroup(groupName: String, connections: List<UIConnection>, intent: (WalletConnectIntent) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(connections.first().walletName.ifEmpty { groupName }, color = WalletColors.textSecondary)
        connections.forEach { connection ->
            Row(
                Modifier.fillMaxWidth().clickable { intent(WalletConnectIntent.OpenDetails(connection)) }.padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(connection.serviceName, color = WalletColors.textPrimary)
                    Text(connection.serviceUrl, color = WalletColors.textSecondary)
                }
                Text(
                    stringResource(R.string.ui_wallet_connect_disconnect_title),
                    Modifier.clickable { intent(WalletConnectIntent.Disconnect(connection)) }.padding(8.dp),
                    color = AlertColor,
                )
            }
        }
    }
}
