package com.walletconnect

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain

// The names InvoiceComposables' preview and chains sheet call that no file holds, written from
// its calls.

/** The invoice preview's main text colour. */
val primaryBlue = ChatThemeColors.primaryBlue

/** The invoice preview's label colour. */
val secondaryGray = Color(ThemeColors.lightGrey.toULong())

val titleFont = WalletTypography.bold
val labelFont = WalletTypography.regular
val amountFont = WalletTypography.black
val valueFont = WalletTypography.medium

/** A [size] by [size] pixel QR code of [text]. */
fun createQrBitmap(size: Int, text: String): Bitmap = zke.i(size, text)

/** A chain the chains sheet lists. */
typealias ChainItem = SupportedEnumChain

/** One row of the chains sheet: the chain's icon and name. */
@Composable
fun ChainListItem(chain: ChainItem) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(chain.networkIconColored), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(modifier = Modifier.width(12.dp))
        Text(chain.chainName, style = TextStyle(color = white, fontSize = 14.sp, fontFamily = valueFont))
    }
}

/** The account settings' validation starting and finishing (reduceValidationState). */
interface ValidationAction {
    object Start : ValidationAction
    object Finish : ValidationAction
}

/** The invoice's loading flag, as reduceInvoiceState reads it. */
val ChangeLoading.loading: Boolean get() = isLoading
