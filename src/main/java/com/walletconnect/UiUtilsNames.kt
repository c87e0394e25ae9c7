package com.walletconnect

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat

// What UiUtils' message box, buttons, wallet card and QR scanner draw with and no file holds.

/** The faces of UiUtils' texts: regular, bold (titles) and medium (the scan message). */
val f_poppins: FontFamily = BodyFontFamily
val f_poppins_bold: FontFamily = TitleFontFamily
val f_poppins_medium: FontFamily = BodyFontFamily

/** The size of the scanner's view, in pixels, as the analyzer crops its frames to it. */
data class ScanAreaSize(val width: Int, val height: Int)

/** A colour resource as a Compose colour. */
object ResourceColor {
    fun fromRes(context: Context, id: Int): Color = Color(ContextCompat.getColor(context, id))
}

/** The scan message's colours: a code read, or an error. */
object StatusColors {
    val Success = Color(ThemeColors.green.toULong())
    val Error = AlertColor
}

/** A round action button's label. */
@Composable
fun ButtonText(text: String) = Text(text, color = PrimaryTextColor, fontSize = 14.sp, fontFamily = f_poppins_medium)

/** A full-height sheet over [content] while [visible]; back or a tap outside runs [onDismissRequest]. */
@Composable
fun BottomSheetUi(visible: Boolean, onDismissRequest: () -> Unit, content: @Composable () -> Unit) =
    BottomSheetContainer(visible, true, onDismissRequest, content)
