package com.walletconnect

import com.telrivio.wallet.R
import androidx.navigation.NavDirections
import com.telrivio.wallet.ui.main.wallets.WalletsEvents
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.telrivio.wallet.ui.main.wallets.common.UICoinData
import java.math.RoundingMode

/** The wallets screen tells its view model that buying starts. */
val n1d: WalletsEvents = WalletsEvents.BUY

/** From the wallets screen to the coins it shows, where a currency is added. */
class k1d : NavDirections {
    override val actionId: Int get() = R.id.selectCoinsSettingsFragment
    override val arguments get() = android.os.Bundle()
}

/**
 * The first commit's holder of the wallets screen's coin rows (CoinListItemLambda calls them); only
 * the rows are written here.
 */
object NavControllerProvider {
    /**
     * One coin of the wallet as the wallets screen lists it on [modifier] (its rounded, tappable
     * card): the coin's icon, short and long names, its balance and that balance in the selected
     * currency (while its price is known); both amounts read "***" when [hideBalances].
     */
    @Composable
    fun renderCoinSelectable(hideBalances: Boolean, modifier: Modifier, coin: UICoinData) =
        Row(modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            val hidden = stringResource(R.string.hided_amount)
            if (coin.details.icon.isEmpty()) {
                Box(Modifier.size(36.dp).background(Color(ThemeColors.primary.toULong()), CircleShape))
            } else {
                AsyncImage(coin.details.icon, coin.details.short, Modifier.size(36.dp).clip(CircleShape))
            }
            Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                Text(coin.details.short, color = PrimaryTextColor, fontSize = 16.sp)
                Text(coin.details.long, color = Color(ThemeColors.lightGrey.toULong()), fontSize = 12.sp)
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(if (hideBalances) hidden else coin.total.stripTrailingZeros().toPlainString(), color = PrimaryTextColor, fontSize = 16.sp)
                val converted = coin.convertedTotal
                if (coin.priceData != null && converted != null) {
                    val fiat = converted.setScale(2, RoundingMode.HALF_DOWN).toPlainString()
                    Text(
                        if (hideBalances) hidden else stringResource(R.string.format_currency_near, coin.priceData.currency.symbol, fiat),
                        color = Color(ThemeColors.lightGrey.toULong()),
                        fontSize = 12.sp,
                    )
                }
            }
        }
}
