/*
 * Lays out a modal bottom sheet inside a constrained box. A full-size layer draws the header, then
 * a scrim that launches hide on the given scope when tapped and is visible while the swipe target
 * is not Hidden. A top-centered Surface holds the body, and its vertical position is read from the
 * swipe state's offset. Each time the surface is measured, its height and the container's max
 * height are passed to updateAnchors, so the sheet's resting positions follow its size. When
 * nestedScrollEnabled is true, the surface also gets a nested-scroll connection, drag handling and
 * an accessibility dismiss action.
 */
package com.walletconnect

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Colors are held as Long and rebuilt with Color(value.toULong()), so each must hold a Color's
 * packed bit value rather than an ARGB int; elevation is taken as a Dp value.
 */
class ModalSheetContent(
    private val nestedScrollEnabled: Boolean,
    private val sheetState: SheetStateHolder,
    private val orientation: Orientation,
    private val shape: Shape,
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val elevation: Float,
    private val header: @Composable () -> Unit,
    private val scrimColor: Long,
    private val scope: CoroutineScope,
    private val body: @Composable ColumnScope.() -> Unit,
) {
    /**
     * Declared on BoxWithConstraintsScope so that constraints and align are available; callers
     * invoke it from inside a BoxWithConstraints.
     */
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        // The container's full height in pixels, which updateAnchors takes together with the
        // measured sheet height.
        val sheetHeightPx = constraints.maxHeight.toFloat()
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            header()

            // Scrim over the content, shown while the sheet is not hidden.
            SheetScrim(
                Color(scrimColor.toULong()),
                { scope.launch { sheetState.hide() } },
                sheetState.swipeState.targetValueState.value != ModalBottomSheetValue.Hidden,
            )
        }

        val swipeState = sheetState.swipeState
        val nestedScrollModifier = if (nestedScrollEnabled) {
            // Keyed on swipeState and orientation, so the connection is rebuilt only when one of
            // them changes.
            val connection = remember(swipeState, orientation) {
                SheetNestedScrollConnection(swipeState, orientation)
            }
            Modifier.nestedScroll(connection, null)
        } else {
            Modifier
        }

        // startDragImmediately is true while an animation target is set, so a press can catch the
        // sheet mid-animation. Dragging also stays off while the sheet is Hidden.
        Surface(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .widthIn(max = MaxSheetWidth)
                .fillMaxWidth()
                .then(nestedScrollModifier)
                .offset { IntOffset(0, sheetState.swipeState.requireOffset().roundToInt()) }
                .draggable(
                    state = swipeState.draggableState,
                    orientation = orientation,
                    enabled = nestedScrollEnabled && swipeState.currentValue != ModalBottomSheetValue.Hidden,
                    startDragImmediately = swipeState.animationTargetState.value != null,
                    onDragStopped = { velocity -> swipeState.settle(velocity) },
                )
                .onSizeChanged { sheetSize ->
                    sheetState.updateAnchors(sheetHeightPx, sheetSize.height.toFloat())
                }
                .then(
                    if (nestedScrollEnabled) {
                        Modifier.semantics {
                            // Returning true reports the dismiss action as handled, even though
                            // hide runs later on the coroutine scope.
                            dismiss {
                                scope.launch { sheetState.hide() }
                                true
                            }
                        }
                    } else {
                        Modifier
                    }
                ),
            shape = shape,
            color = Color(backgroundColor.toULong()),
            contentColor = Color(contentColor.toULong()),
            elevation = Dp(elevation),
        ) {
            Column(content = body)
        }
    }
}
