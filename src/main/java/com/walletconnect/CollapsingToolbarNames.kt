package com.walletconnect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import com.telrivio.wallet.utils.views.toolbar.CollapsingToolbarState
import kotlin.math.roundToInt

// The collapsing toolbar's names that CollapsingToolbarScreen (InvoiceComposables) calls and no
// file holds, written from its calls; the wallets screen's toolbar runs through them.

/** A collapsing layout's state: its toolbar ([loader]) and the toolbar's offset from the top. */
class ScrollableLayoutState(val loader: CollapsingToolbarState, initialPosition: Int = 0) {
    /** The toolbar's offset from the top of the layout, in pixels. */
    val position = mutableStateOf(initialPosition)

    /** The toolbar's offset as FlingScrollableState moves it. */
    val offsetValue: OffsetState get() = position

    /** The toolbar that FlingScrollableState drags and flings. */
    val draggableState: CollapsingToolbarState get() = loader

    fun currentOffset(): Int = position.value

    /** Settles the toolbar collapsed after a fling. */
    suspend fun flingRollback(index: Int) = loader.receiveAt(index)

    /** Settles the toolbar fully shown after a fling. */
    suspend fun animateTo(index: Int) = loader.receiveAfter(index)

    /** Collapses the toolbar. */
    suspend fun hide() = loader.collapse()
}

/** The receiver of a collapsing toolbar's content. */
interface CollapsingToolbarScope

/** The receiver of the body below a collapsing toolbar. */
interface ToolbarScaffoldScope

object ToolbarScaffoldScopeInstance : ToolbarScaffoldScope

private object CollapsingToolbarScopeInstance : CollapsingToolbarScope

/**
 * The toolbar of CollapsingToolbarScreen: its children stack at the top; it is as high as the
 * highest less what [loader] is collapsed, the highest sliding up as it collapses, and never lower
 * than the next highest, which stays in place.
 */
@Composable
fun CollapsingToolbar(
    modifier: Modifier,
    clipToBounds: Boolean,
    loader: CollapsingToolbarState,
    content: @Composable CollapsingToolbarScope.() -> Unit,
) {
    Layout(
        content = { CollapsingToolbarScopeInstance.content() },
        modifier = if (clipToBounds) modifier.clipToBounds() else modifier,
    ) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity)) }
        val fullHeight = placeables.maxOfOrNull { it.height } ?: 0
        loader.maxHeight = fullHeight
        val offset = loader.offset.roundToInt()
        // The lower children (the home's compact "Tokens" header) stay at the top, so the collapsed toolbar keeps their height.
        val pinned = placeables.filter { it.height < fullHeight }.maxOfOrNull { it.height } ?: 0
        val shown = (fullHeight - offset).coerceAtLeast(pinned)
        val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        layout(width, shown) { placeables.forEach { it.placeRelative(0, if (it.height < fullHeight) 0 else -offset) } }
    }
}

/** A running animation's frame, as the toolbar's position listener (AnimatedValueListener) takes it. */
typealias TimedTransition = androidx.compose.animation.core.AnimationScope<*, *>

/** The toolbar's offset that OffsetAnimationState moves by whole pixels. */
typealias OffsetState = MutableState<Int>

/** A measurer that OffsetAnimationState.wrapBrush hands back unwrapped. */
interface PassthroughMeasurer : RectMeasurer

/** [measurer]'s measure moved by [offset] (OffsetAnimationState.wrapBrush). */
class OffsetRectMeasurer(private val offset: Float, private val measurer: RectMeasurer) : RectMeasurer {
    override fun measure(rect: android.graphics.RectF): Float = measurer.measure(rect) + offset
}

/** A fling's velocity of two floats packed as UiUtils.packFloats packs them (FlingScrollableState; Velocity's own is internal). */
fun TimeHolder(packedValue: Long): androidx.compose.ui.unit.Velocity =
    androidx.compose.ui.unit.Velocity(Float.fromBits((packedValue shr 32).toInt()), Float.fromBits(packedValue.toInt()))
