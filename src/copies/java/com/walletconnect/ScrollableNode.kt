/*
 * Holds the scroll state, orientation and fling behaviour for a pointer-input node, and passes the
 * remaining gesture settings to PointerInputNode. updateParameters lets one node be reused with
 * new arguments: it writes each value in place, and it resets the pointer-input handler only when
 * a value that shapes gesture handling changes.
 */
package com.walletconnect

import androidx.compose.foundation.gestures.Orientation

class ScrollableNode(
    var scrollState: MutationScope,
    ownerScope: DragCondition,
    var orientation: Orientation,
    enabled: Boolean,
    eventSender: ResponseSink,
    handler: Function0<*>?,
    pressHandler: ComposableFunction3?,
    releaseHandler: ComposableFunction3?,
    measured: Boolean
) :
    PointerInputNode(
        ownerScope = ownerScope,
        enabled = enabled,
        eventSender = eventSender,
        handler = handler,
        pressHandler = pressHandler,
        releaseHandler = releaseHandler,
        measured = measured
    ) {
    var flingBehavior: FloatSetterInterface = NoOpFloatSetter.instance
    val dragScope = NodeDragScope(this)
    /**
     * Chosen once, from the constructor's orientation: Vertical selects DirectionConfigs.vertical
     * and any other orientation selects horizontal.
     */
    val directionConfig: DirectionConfig = if (orientation == Orientation.Vertical) DirectionConfigs.vertical else DirectionConfigs.horizontal

    fun updateParameters(
        scrollState: MutationScope,
        ownerScope: DragCondition,
        orientation: Orientation,
        enabled: Boolean,
        eventSender: ResponseSink,
        handler: Function0<*>?,
        pressHandler: ComposableFunction3?,
        releaseHandler: ComposableFunction3?,
        measured: Boolean
    ) {
        // Every change that needs a reset sets this flag, so the handler is reset at most once per
        // call. For example, a call that changes both enabled and orientation still resets it only
        // once.
        var resetPointerInputHandling = false

        if (this.scrollState != scrollState) {
            this.scrollState = scrollState
            resetPointerInputHandling = true
        }

        // ownerScope and the three handlers are always overwritten and never force a reset.
        this.ownerScope = ownerScope

        if (this.orientation != orientation) {
            this.orientation = orientation
            resetPointerInputHandling = true
        }

        if (this.enabled != enabled) {
            this.enabled = enabled
            // When the node is disabled, pending work is cancelled. Re-enabling it only triggers
            // the reset.
            if (!enabled) {
                cancelPending()
            }

            resetPointerInputHandling = true
        }

        if (this.eventSender != eventSender) {
            // cancelPending runs while the old sender is still stored. A new sender alone does not
            // reset the handler.
            cancelPending()

            this.eventSender = eventSender
        }

        this.handler = handler
        this.pressHandler = pressHandler
        this.releaseHandler = releaseHandler

        if (this.measured != measured) {
            this.measured = measured
            resetPointerInputHandling = true
        }

        if (resetPointerInputHandling) {
            pointerInput.resetPointerInputHandler()
        }
    }

}
