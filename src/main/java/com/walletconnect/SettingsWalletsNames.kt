package com.walletconnect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrivio.wallet.R
import com.telrivio.wallet.data.wallet.WalletData

// The names the settings wallets screen draws with.

/** The Hilt screen base of the wallet and settings screens (layout, kind). */
typealias BaseFragment = ld5

/** The haptic feedback that WalletListComposable's dragToReorder takes (Compose's, as the wallets list's). */
typealias HapticFeedbackCallback = androidx.compose.ui.hapticfeedback.HapticFeedback

/** Whether the settings wallets screen is opened for the first time. */
val WalletPreferences.i: BooleanPreference
    get() = firstOpenSettingsWallets

/** Whether balances are hidden, as each wallet's row reads it. */
val WalletPreferences.h: BooleanPreference
    get() = disabledBalances

/** The settings wallets screen's preferences, as its list lambda (fx case 14) names them. */
val com.telrivio.wallet.ui.main.settings.wallets.SettingsWalletsViewModel.preferences: WalletPreferences
    get() = preferencesManager

/** The wallet's address on Ethereum, the one its settings are looked up by. */
val WalletData.walletAddress: String
    get() = getAddressForCoin(ethereumKey)

/** The screens' colours: the call to act, the texts, an error's tint, the background. */
object AppColor {
    val Attention = Color(ThemeColors.accentBlue.toULong())
    val PrimaryText = PrimaryTextColor
    val ErrorAlpha = Color(ThemeColors.red.toULong()).copy(alpha = 0.8f)
    val Background = Color(ThemeColors.nearBlack.toULong())
}

/** The screens' font. */
val AppFontFamily = FontFamily.SansSerif

/** A full-width button in [color]. */
@Composable
fun AppButton(text: String, color: Color, enabled: Boolean, onClick: () -> Unit) = PrimaryButton(text, color, enabled, onClick)

/** A thin line under a header. */
@Composable
fun AppDivider() = HorizontalDivider(color = SecondaryTextColor.copy(alpha = 0.3f))

/** A wallet's card: its background image ([background], else the green card) with its [name]. */
@Composable
fun WalletCard(modifier: Modifier, name: String, background: Int?) = Box(
    modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth()
        .height(60.dp)
        .clip(RoundedCornerShape(12.dp))
        .background(AppColor.Background)
        .paint(painterResource(background?.takeIf { it != 0 } ?: R.drawable.card_green), contentScale = ContentScale.Crop),
    contentAlignment = Alignment.CenterStart,
) {
    Text(name, color = Color.White, fontSize = 16.sp, modifier = Modifier.padding(horizontal = 16.dp))
}
