package com.walletconnect

import android.content.Context
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.google.mlkit.common.sdkinternal.MlKitContext

// What UiUtils' message box, buttons, wallet card and QR scanner draw with and no file holds.

/** The faces of UiUtils' texts: regular, bold (titles) and medium (the scan message). */
val f_poppins: FontFamily = BodyFontFamily
val f_poppins_bold: FontFamily = TitleFontFamily
val f_poppins_medium: FontFamily = BodyFontFamily

/** The size of the scanner's view, in pixels, as the analyzer crops its frames to it. */
data class ScanAreaSize(val width: Int, val height: Int)

/**
 * The scanner sheet's reader: the first commit's BarcodeAnalyzer (ML Kit), given the delay, the view's
 * size and the code callback; the call hands it no context, so the one ML Kit started with. BarcodeAnalyzer
 * reports no error message, so [onError] is not called.
 */
class QrCodeAnalyzer(
    scanDelay: Long,
    scanArea: ScanAreaSize,
    onScanned: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") onError: (String) -> Unit,
) : ImageAnalysis.Analyzer {
    private val reader = BarcodeAnalyzer(
        scanDelay, { code -> onScanned(code as String) }, { Unit }, MlKitContext.getInstance().applicationContext,
        { Size(scanArea.width.toFloat(), scanArea.height.toFloat()) },
    )

    override fun analyze(image: ImageProxy) = reader.analyze(image)
}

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
