package com.walletconnect

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import com.telrivio.wallet.managers.explorer.BlockchainExplorerEnum
import com.telrivio.wallet.managers.explorer.ExplorerTransactionUrl

// The names the send screens (SendFragment, SendFinalFragment, SendResultFragment) use.

/** The send screen's colours, as Compose colours of the app's palette ([ThemeColors]). */
object SendThemeColors {
    val screenBackground = Color(ThemeColors.nearBlack.toULong())
    val cardBackground = Color(ThemeColors.white7.toULong())
    val iconBackground = Color(ThemeColors.white10.toULong())
    val badgeBackground = Color(ThemeColors.white4.toULong())
    val textPrimary = Color(ThemeColors.white.toULong())
    val textSecondary = Color(ThemeColors.white70.toULong())
    val textHint = Color(ThemeColors.lightGrey.toULong())
    val accent = Color(ThemeColors.primary.toULong())
    val error = Color(ThemeColors.red.toULong())
}

/** The send screen's texts. The first commit ships no font files: the families are the default one. */
object AppTypography {
    val regular: FontFamily = FontFamily.Default
    val medium: FontFamily = FontFamily.Default
    val semiBold: FontFamily = FontFamily.Default

    /** A screen's title. */
    @Composable
    fun ScreenTitle(text: String) =
        Text(text, color = SendThemeColors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
}

/** Font weights under their short names: X the amounts' weight. */
object gw4 {
    val X = FontWeight.SemiBold
}

/** The badge drawn beside a token's code (its chain's), as m52.c gives it. */
object CoinBadges {
    fun badgeFor(coin: CoinDetails): Int? = m52.c(coin)
}

/** A recipient's known (ENS) name as the found-address card shows it. */
object NameFormatter {
    fun format(name: String): String = name.trim()
}

/** An image from [model] (a drawable's id or an image's address), as [uld.a] draws it. */
@Composable
fun RemoteImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier) = uld.a(model, contentDescription, modifier)

/** A painter of [model] (a drawable's id or an image's address), loaded by Coil. */
@Composable
fun rememberImagePainter(model: Any): Painter = coil.compose.rememberAsyncImagePainter(model)

/** The comment field: [value], at most [maxLength] characters; [hint] while it is empty. */
@Composable
fun CommentTextField(value: String, onValueChange: (String) -> Unit, hint: String, maxLength: Int) =
    Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp)) {
        BasicTextField(
            value = value,
            onValueChange = { onValueChange(it.take(maxLength)) },
            textStyle = TextStyle(color = SendThemeColors.textPrimary, fontSize = 16.sp),
            cursorBrush = SolidColor(SendThemeColors.accent),
            decorationBox = { field ->
                if (value.isEmpty()) Text(hint, color = SendThemeColors.textSecondary, fontSize = 16.sp)
                field()
            },
        )
    }

/** Modifiers under their short names: a places its content at the given alignment. */
object u72 {
    fun a(modifier: Modifier, alignment: Alignment): Modifier = modifier.wrapContentSize(alignment)
}

/** The block explorer of a chain, as the send result screen links a transaction. */
object oue {
    /** Composer.Empty: what rememberedValue gives when nothing is stored yet. */
    @JvmField
    val Z: Any? = androidx.compose.runtime.Composer.Empty

    /** The page of the transaction [txHash] on the explorer of [coinKey]'s chain; null for a chain without one. */
    fun N(txHash: String, coinKey: CoinKey?): ExplorerTransactionUrl? {
        val chainId = coinKey?.let { m52.b(it) } ?: return null
        val explorer = when (SupportedEnumChain.entries.firstOrNull { it.blockchainId == chainId }) {
            SupportedEnumChain.BTC -> BlockchainExplorerEnum.BTC
            SupportedEnumChain.LTC -> BlockchainExplorerEnum.Litecoin
            SupportedEnumChain.DOGE -> BlockchainExplorerEnum.DOGE
            SupportedEnumChain.ETH -> BlockchainExplorerEnum.ETH
            SupportedEnumChain.TRX -> BlockchainExplorerEnum.TRX
            SupportedEnumChain.POLYGON -> BlockchainExplorerEnum.Polygon
            SupportedEnumChain.AVAXC -> BlockchainExplorerEnum.AVAXC
            SupportedEnumChain.BSC -> BlockchainExplorerEnum.BNB
            SupportedEnumChain.ARBITRUM -> BlockchainExplorerEnum.ARB
            SupportedEnumChain.OPTIMISM -> BlockchainExplorerEnum.OPTIMISM
            SupportedEnumChain.BASE -> BlockchainExplorerEnum.BASE
            SupportedEnumChain.TON -> BlockchainExplorerEnum.TON
            null -> null
        } ?: return null
        return ExplorerTransactionUrl(explorer.title, explorer.baseTxPath + txHash)
    }
}
