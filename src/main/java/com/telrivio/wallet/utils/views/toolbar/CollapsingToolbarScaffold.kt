package com.telrivio.wallet.utils.views.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.layout
import kotlin.math.roundToInt

/** How far the toolbar is collapsed: [progress] is 1 when fully shown, 0 when collapsed. */
class CollapsingToolbarState {
    internal var maxHeight by mutableIntStateOf(0)
    internal var offset by mutableFloatStateOf(0f)

    val progress: Float get() = if (maxHeight == 0) 1f else 1f - offset / maxHeight

    suspend fun expand() { offset = 0f }

    suspend fun collapse() { offset = maxHeight.toFloat() }

    /** Moves the toolbar by [delta] pixels (negative collapses it); returns what it took. */
    internal fun scroll(delta: Float): Float {
        val next = (offset - delta).coerceIn(0f, maxHeight.toFloat())
        val taken = offset - next
        offset = next
        return taken
    }
}

class CollapsingToolbarScaffoldState(val toolbarState: CollapsingToolbarState)

@Composable
fun rememberCollapsingToolbarScaffoldState(): CollapsingToolbarScaffoldState =
    remember { CollapsingToolbarScaffoldState(CollapsingToolbarState()) }

/** Whether the toolbar settles fully shown or collapsed when a scroll ends (kept as given). */
class SnapConfig

/**
 * A toolbar over a body: scrolling the body up collapses the toolbar first, scrolling down expands
 * it once the body is back at its top ([ScrollStrategy.ExitUntilCollapsed]; the other strategies
 * expand it before the body scrolls). Nothing collapses while [enabled] is false.
 */
@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    snapConfig: SnapConfig = SnapConfig(),
    enabled: Boolean = true,
    toolbar: @Composable BoxScope.() -> Unit,
    body: @Composable () -> Unit,
) {
    val toolbarState = state.toolbarState
    val connection = remember(toolbarState, scrollStrategy, enabled) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                if (enabled && (available.y < 0 || scrollStrategy != ScrollStrategy.ExitUntilCollapsed)) {
                    Offset(0f, toolbarState.scroll(available.y))
                } else Offset.Zero

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
                if (enabled && available.y > 0) Offset(0f, toolbarState.scroll(available.y)) else Offset.Zero
        }
    }
    Column(modifier.nestedScroll(connection)) {
        Box(
            Modifier
                .clipToBounds()
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints.copy(minHeight = 0))
                    toolbarState.maxHeight = placeable.height
                    val shown = (placeable.height - toolbarState.offset.roundToInt()).coerceAtLeast(0)
                    layout(placeable.width, shown) { placeable.place(0, shown - placeable.height) }
                },
            content = toolbar,
        )
        Box { body() }
    }
}
