package com.walletconnect

import com.telrivio.wallet.ui.main.chat.WaveformAlignment
import kotlin.jvm.internal.Lambda

class WaveformCanvasDraw(
    val spacing: Float,
    val amplitudes: ArrayList<Float>,
    val canvasSize: StateHolder<FloatSize>,
    val barsPerWidth: StateHolder<Float>,
    val barBrush: PaintBrush,
    val alignment: WaveformAlignment,
    val barWidth: Float,
    val cornerRadius: Float,
    val barStyle: SharedHandle,
    val progressBrush: PaintBrush,
    val progress: Float
) : Lambda<Unit>(1), Function1<DrawScope2, Unit> {
    override fun invoke(drawScope: DrawScope2) {
        // Drawing also stores the canvas size and bars-per-width. For example, width 300px with
        // 6px spacing gives 50.
        this.canvasSize.setValue(FloatSize(drawScope.size()))
        this.barsPerWidth.setValue(FloatSize.width(drawScope.size()) / drawScope.toPx(this.spacing))

        this.amplitudes.forEachIndexed { i, amplitude ->
            val x = drawScope.toPx(this.spacing) * i
            // y is the bar's top edge. For Center with height 100 and amplitude 40, y is 30.
            // Amplitude is used as pixels without conversion.
            val y: Float = when (this.alignment) {
                WaveformAlignment.Top -> 0.0f
                WaveformAlignment.Bottom -> FloatSize.height(drawScope.size()) - amplitude
                WaveformAlignment.Center -> FloatSize.height(drawScope.size()) / 2.0f - amplitude / 2.0f
            }

            val start: Long = ComposeSurface.offset(x, y)
            val size: Long = CoroutineBuilders.size(drawScope.toPx(this.barWidth), amplitude)
            val radius = this.cornerRadius
            val corner: Long = WalletUtils2.packFloatsToLong(drawScope.toPx(radius), drawScope.toPx(radius))
            DrawHelpers.drawRoundRect(drawScope, this.barBrush, start, size, corner, this.barStyle, 208)

            // Overlay covering the played part of the waveform.
            val progressSize: Long = CoroutineBuilders.size(
                FloatSize.width(drawScope.size()) * this.progress,
                FloatSize.height(drawScope.size())
            )
            // The overlay is drawn once per bar with the same rect, so with no amplitudes it is
            // not drawn at all. Progress 0.5 on a width of 300 gives 150.
            DrawHelpers.drawRect(drawScope, this.progressBrush, 0L, progressSize, 0.0f, null, 9, 58)
        }
    }
}
