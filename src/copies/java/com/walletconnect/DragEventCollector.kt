/*
 * Runs drag gestures for a node. It waits on the node's drag event channel, and each DragStarted
 * calls processDragStart and then runs a drag on the node's state at user-input priority. When the
 * drag returns, the last event in the shared holder decides between processDragStop and
 * processDragCancel. Any other event received here is dropped.
 */
package com.walletconnect

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException

class DragEventCollector(val delegate: PointerInputNode) {

    suspend fun collect(scope: CoroutineScope) {
        while (scope.isActive) {
            // A new holder each round keeps one drag's final event from carrying into the next.
            val state = MutableStateHolder()
            state.value = delegate.dragEvents.receive()
            val event = state.value
            if (event is DragStarted) {
                delegate.processDragStart(scope, event)
                try {
                    // the drag runs on the node's state; the forwarder keeps the latest event in state
                    val node = delegate as DraggableStateNode
                    node.state.drag(
                        MutatePriority.UserInput,
                        DragBlockAdapter(node, DragEventForwarder(state, delegate, null), null)
                    )
                    val result = state.value
                    if (result is DragStopped) {
                        delegate.processDragStop(scope, result)
                    } else if (result is DragCancelled) {
                        delegate.processDragCancel(scope)
                    }
                } catch (e: CancellationException) {
                    delegate.processDragCancel(scope)
                }
            }
        }
    }
}
