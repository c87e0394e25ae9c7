package com.telrivio.wallet.utils.views.toolbar

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import com.walletconnect.CollapsingToolbarScope
import com.walletconnect.CollapsingToolbarScreen
import com.walletconnect.ToolbarScaffoldScope
import com.walletconnect.FlingThreshold
import com.walletconnect.Loader
import com.walletconnect.ScrollableLayoutState
import kotlin.math.roundToInt

/**
 * How far the toolbar is collapsed: [progress] is 1 when fully shown, 0 when collapsed. It is the
 * [Loader] that WalletUtils.awaitSettle settles and that CollapsingToolbarScreen lays out.
 */
class CollapsingToolbarState : Loader {
    internal var maxHeight by mutableIntStateOf(0)
    internal var offset by mutableFloatStateOf(0f)

    val progress: Float get() = if (maxHeight == 0) 1f else 1f - offset / maxHeight

    suspend fun expand() { offset = 0f }

    suspend fun collapse() { offset = maxHeight.toFloat() }

    /** Moves the toolbar by [delta] pixels (negative collapses it); returns what it took. */
    fun dispatchRawDelta(delta: Float): Float {
        val next = (offset - delta).coerceIn(0f, maxHeight.toFloat())
        val taken = offset - next
        offset = next
        return taken
    }

    /** The toolbar's shown height in pixels. */
    fun offset(): Float = maxHeight - offset

    /** The toolbar's full height in pixels. */
    fun maxOffset(): Float = maxHeight.toFloat()

    /** Flings the toolbar by [velocity] with [flingBehavior]; returns the velocity left over. */
    suspend fun performFling(flingBehavior: FlingBehavior, velocity: Float): Float =
        with(flingBehavior) {
            object : ScrollScope {
                override fun scrollBy(pixels: Float): Float = dispatchRawDelta(pixels)
            }.performFling(velocity)
        }

    override fun currentValue(): Float = progress

    /** Settles collapsed. */
    override suspend fun receiveAt(index: Int) = collapse()

    /** Settles fully shown. */
    override suspend fun receiveAfter(index: Int) = expand()

    /** The toolbar's shown height in pixels; Int.MAX_VALUE until it is measured. */
    override fun height(): Int = if (maxHeight == 0) Int.MAX_VALUE else maxHeight - offset.roundToInt()
}

/** The collapsing layout's state, as the wallets screen names it. */
typealias CollapsingToolbarScaffoldState = ScrollableLayoutState

/** Where a released toolbar settles (the default threshold is half open). */
typealias SnapConfig = FlingThreshold

/** The toolbar's own state within the layout's, as the wallets screen reads it. */
val CollapsingToolbarScaffoldState.toolbarState: CollapsingToolbarState get() = loader

/** The wallets screen's name for [CollapsingToolbarScreen]: [snapConfig] is its fling threshold, [enabled] lets the body scroll the toolbar back. */
@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    snapConfig: SnapConfig? = null,
    enabled: Boolean = true,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable ToolbarScaffoldScope.() -> Unit,
) = CollapsingToolbarScreen(modifier, state, scrollStrategy, flingThreshold = snapConfig, canScrollBackward = enabled, toolbar = toolbar, body = body)

@Composable
fun rememberCollapsingToolbarScaffoldState(): CollapsingToolbarScaffoldState =
    remember { ScrollableLayoutState(CollapsingToolbarState()) }

/**
 * Lays out CollapsingToolbarScreen's two parts: the toolbar (the first child) at the top, moved by
 * [state]'s position, and the body below it in the height left. While [isToolbarShown] is false the
 * toolbar is left out and the body takes the whole height.
 */
class CollapsingToolbarMeasurePolicy(
    private val scrollStrategy: ScrollStrategy,
    private val loader: CollapsingToolbarState,
    private val isToolbarShown: MutableState<Boolean>,
    private val state: ScrollableLayoutState,
    private val layoutDirection: LayoutDirection,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val toolbar = measurables.first().measure(loose)
        val shown = isToolbarShown.value
        val position = state.position.value
        val top = if (shown) (toolbar.height + position).coerceAtLeast(0) else 0
        val bodyMax = if (constraints.hasBoundedHeight) (constraints.maxHeight - top).coerceAtLeast(0) else Constraints.Infinity
        val body = measurables.drop(1).map { it.measure(loose.copy(maxHeight = bodyMax)) }
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth
            else maxOf(toolbar.width, body.maxOfOrNull { it.width } ?: 0)
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight
            else top + (body.maxOfOrNull { it.height } ?: 0)
        return layout(width, height) {
            if (shown) toolbar.placeRelative(0, position)
            body.forEach { it.placeRelative(0, top) }
        }
    }
}
