/*
 * Launches one of three settle blocks in the given scope with the fling velocity, picking the
 * block by kind and casting the held source to the state type that block needs.
 */
package com.walletconnect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchDispatchCoroutine(
    private val source: Any,
    private val kind: Int,
) : suspend (CoroutineScope, Float) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, velocity: Float) {
        val src = source
        when (kind) {
            // Kind 0 expects a DragAnchorState, 1 a DragOffsetState, and any other value a
            // SwipeableSheetState; a source of another type throws ClassCastException.
            0 -> scope.launch(block = DragAnchorSettle(src as DragAnchorState, velocity))
            1 -> scope.launch(block = DragOffsetSettle(src as DragOffsetState, velocity))
            else -> scope.launch(block = SwipeableSheetSettle(velocity, src as SwipeableSheetState))
        }
    }
}
