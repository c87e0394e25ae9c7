package com.telrivio.wallet.ui.main.chat

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.walletconnect.WaveformCanvasDraw
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import com.telrivio.wallet.ui.components.PermissionLauncher.PermissionEnum
import com.walletconnect.PermissionRequest
import com.walletconnect.rememberPermissionLauncher

// The names the chat's attachment menu and its voice waveform (ChatAttachmentMenus) use.

/** The camera's picture taken into a uri (ActivityResultContracts.TakePicture). */
typealias GiveWayTakePicture = ActivityResultContracts.TakePicture

/** The photo picker (ActivityResultContracts.PickVisualMedia). */
typealias GiveWayPickVisualMedia = ActivityResultContracts.PickVisualMedia

/** The file chooser (ActivityResultContracts.GetContent). */
typealias GiveWayGetContent = ActivityResultContracts.GetContent

/** A request for [permission]; [onPermissionGranted] runs once it is held. */
@Composable
fun rememberPermissionState(permission: PermissionEnum, onPermissionGranted: () -> Unit): PermissionRequest =
    rememberPermissionLauncher(permission, onPermissionGranted)

fun PermissionRequest.launchPermissionRequest() = launch()

/** The attachment menu's sheet over the chat while [isVisible]; [isExpanded] gives it the whole height. */
@Composable
fun BottomSheetContainer(
    isVisible: Boolean,
    isExpanded: Boolean,
    title: String?,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) = com.walletconnect.BottomSheetContainer(isVisible, isExpanded, onDismiss, content)

/**
 * A voice message's waveform, [scale] high, drawn by WaveformCanvasDraw: one bar of [barWidth] dp every
 * [barWidth] + [spacing] dp, each the [type] (average, least or most) of its share of [amplitudes] against the loudest, at
 * least [minHeight] px; the part before [sliderValue] (0 to 1) in [highlightColor]. A tap seeks there
 * ([dragHandler], then [dragEndHandler]).
 */
@Composable
fun MutableBuffer(
    modifier: Modifier,
    type: AmplitudeType,
    scale: Dp,
    barWidth: Float,
    spacing: Float,
    cornerRadius: Float,
    minHeight: Float,
    amplitudes: List<Float>,
    dragEndHandler: () -> Unit,
    dragHandler: (Float) -> Unit,
    backgroundColor: Brush,
    highlightColor: Brush,
    sliderValue: Float,
) {
    val tap = Modifier.pointerInput(Unit) {
        detectTapGestures { offset ->
            dragHandler((offset.x / size.width).coerceIn(0f, 1f))
            dragEndHandler()
        }
    }
    // What the waveform's draw (WaveformCanvasDraw) keeps of the last frame: its size, bars per width.
    val canvasSize = remember { mutableStateOf(Size.Zero) }
    val barsPerWidth = remember { mutableStateOf(0f) }
    // Drawn in a layer of its own, so that the played part tints the bars alone (SrcAtop).
    Canvas(modifier.height(scale).graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen).then(tap)) {
        val pitch = barWidth + spacing
        val bars = (size.width / pitch.dp.toPx()).toInt().coerceAtLeast(1)
        val loudest = amplitudes.maxOrNull()?.takeIf { it > 0f } ?: 1f
        val heights = ArrayList<Float>()
        for (bar in 0 until bars) {
            val share = amplitudes.subList(
                (bar * amplitudes.size / bars).coerceAtMost(amplitudes.size),
                ((bar + 1) * amplitudes.size / bars).coerceAtMost(amplitudes.size),
            )
            val amplitude = when (type) {
                AmplitudeType.Avg -> share.average().toFloat().takeUnless { it.isNaN() }
                AmplitudeType.Min -> share.minOrNull()
                AmplitudeType.Max -> share.maxOrNull()
            } ?: 0f
            heights.add((amplitude / loudest * size.height).coerceIn(minHeight.coerceAtMost(size.height), size.height))
        }
        WaveformCanvasDraw(
            pitch, heights, canvasSize, barsPerWidth, backgroundColor, WaveformAlignment.Center,
            barWidth, cornerRadius, Fill, highlightColor, sliderValue,
        )(this)
    }
}
