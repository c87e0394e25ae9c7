/*
 * Draws an audio waveform as one rounded bar per amplitude, spaced evenly from the left edge, and
 * tints the played fraction with a second brush. Each draw also writes two values into the shared
 * states: the canvas size, and how many bar spacings fit in the width.
 */
package com.walletconnect

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.unit.dp
import com.telrivio.wallet.ui.main.chat.WaveformAlignment
import kotlin.jvm.internal.Lambda

class WaveformCanvasDraw(
    val spacing: Float,
    val amplitudes: ArrayList<Float>,
    val canvasSize: MutableState<FloatSize>,
    val barsPerWidth: MutableState<Float>,
    val barBrush: PaintBrush,
    val alignment: WaveformAlignment,
    val barWidth: Float,
    val cornerRadius: Float,
    val barStyle: DrawStyle,
    val progressBrush: PaintBrush,
    val progress: Float
) : Lambda<Unit>(1), Function1<DrawScope2, Unit> {
    override fun invoke(drawScope: DrawScope2) {
        this.canvasSize.value = drawScope.size
        // With width 300 px and spacing 4 dp at density 2 (8 px), this stores 37.5.
        this.barsPerWidth.value = drawScope.size.width / with(drawScope) { spacing.dp.toPx() }

        this.amplitudes.forEachIndexed { i, amplitude ->
            val x = with(drawScope) { spacing.dp.toPx() } * i
            // Amplitude is used as a pixel height without dp conversion. Center with height 40 and
            // amplitude 10 gives y = 15.
            val y: Float = when (this.alignment) {
                WaveformAlignment.Top -> 0.0f
                WaveformAlignment.Bottom -> drawScope.size.height - amplitude
                WaveformAlignment.Center -> drawScope.size.height / 2.0f - amplitude / 2.0f
            }

            val start = Offset(x, y)
            val size = Size(with(drawScope) { barWidth.dp.toPx() }, amplitude)
            val radius = this.cornerRadius
            val corner = with(drawScope) { CornerRadius(radius.dp.toPx(), radius.dp.toPx()) }
            drawScope.drawRoundRect(this.barBrush, start, size, corner, style = this.barStyle)

            // Overlay covering the played part of the waveform.
            val progressSize = Size(
                drawScope.size.width * this.progress,
                drawScope.size.height
            )
            // Runs once per amplitude, covering width times progress from the left over the full
            // height. SrcAtop keeps it only where bars are already drawn, so progress 0.25 on 300
            // px tints bars within the first 75 px.
            drawScope.drawRect(this.progressBrush, Offset.Zero, progressSize, blendMode = BlendMode.SrcAtop)
        }
    }
}
