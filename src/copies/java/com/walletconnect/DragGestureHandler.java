/*
 * Turns drag events for one pointer into position updates on the callbacks. onRelease reports a
 * START_CHANGE position and stores it as the base offset. Each onDrag adds its delta to a pending
 * offset and offers base plus pending to tryDrag, and the sum becomes the new base only when
 * tryDrag accepts it. A drag needs the node provider to yield a valid LayoutSize and needs the
 * pointer id to be present in the callbacks; cancel and abort need only the pointer id. onBegin
 * and onEnd do nothing.
 */
package com.walletconnect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class DragGestureHandler implements FlowCollectorHandler {
    /**
     * Supplies the current LayoutSize. A null result makes onDrag do nothing and makes onRelease
     * skip its position report.
     */
    public final Function0 nodeProvider;
    public final long pointerId;
    public final DragCallbacks callbacks;
    /**
     * Holds drag deltas that tryDrag has not yet accepted. It is reset to LongValue.UNSPECIFIED
     * after each accepted drag and on release.
     */
    public long pendingOffset;
    /**
     * The last position accepted by tryDrag or reported by onRelease, which serves as the base
     * that pending deltas are added to.
     */
    public long accumulatedOffset;

    public DragGestureHandler(long j, DragCallbacks dragCallbacks, NodeProvider nodeProvider) {
        this.nodeProvider = nodeProvider;
        this.callbacks = dragCallbacks;
        this.pointerId = j;
        this.pendingOffset = LongValue.UNSPECIFIED;
        this.accumulatedOffset = LongValue.UNSPECIFIED;
    }

    @Override
    public final void onBegin() {
    }

    @Override
    public final void onDrag(long j) {
        LayoutSize layoutSize = (LayoutSize) this.nodeProvider.invoke();
        if (layoutSize != null) {
            if (!layoutSize.isValid()) {
                return;
            }
            long j2 = this.pointerId;
            DragCallbacks dragCallbacks = this.callbacks;
            // Drags for a pointer id that the callbacks do not hold are ignored, and both offsets
            // stay untouched.
            if (!KeyPresenceUtils.containsKey(dragCallbacks, j2)) {
                return;
            }
            // Deltas build up here across rejected calls. If two deltas are rejected and a third
            // is accepted, the committed position is the base plus all three.
            this.pendingOffset = LongValue.add(this.pendingOffset, j);
            j = LongValue.add(this.accumulatedOffset, this.pendingOffset);
            long j3 = this.accumulatedOffset;
            // The cast assumes callbacks is a DragCallbacksImpl. The candidate position, the
            // previous base, DRAG_CHANGE and the layout are passed, and the candidate is committed
            // only when the call returns true.
            if (((DragCallbacksImpl) dragCallbacks).tryDrag(j, j3, ComposableSingletons.DRAG_CHANGE, layoutSize, true)) {
                this.accumulatedOffset = j;
                this.pendingOffset = LongValue.UNSPECIFIED;
            }
        }
    }

    @Override
    public final void onEnd() {
    }

    @Override
    public final void onAbort() {
        Function0 function0;
        DragCallbacks dragCallbacks = this.callbacks;
        // Only a pointer still held by the callbacks triggers the optional onCancel function;
        // onCancel below behaves the same way.
        if (KeyPresenceUtils.containsKey(dragCallbacks, this.pointerId)) {
            DragCallbacksImpl dragCallbacksImpl = (DragCallbacksImpl) dragCallbacks;
            function0 = dragCallbacksImpl.onCancel;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    @Override
    public final void onCancel() {
        Function0 function0;
        DragCallbacks dragCallbacks = this.callbacks;
        if (KeyPresenceUtils.containsKey(dragCallbacks, this.pointerId)) {
            DragCallbacksImpl dragCallbacksImpl = (DragCallbacksImpl) dragCallbacks;
            function0 = dragCallbacksImpl.onCancel;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }

    @Override
    public final void onRelease(long j) {
        LayoutSize layoutSize = (LayoutSize) this.nodeProvider.invoke();
        DragCallbacks dragCallbacks = this.callbacks;
        // With no layout, the position report and base update are skipped but the pending reset
        // below still runs. An invalid layout instead returns before that reset.
        if (layoutSize != null) {
            if (!layoutSize.isValid()) {
                return;
            }
            ChangeKind changeKind = ComposableSingletons.START_CHANGE;
            Function4 onPositionChange = ((DragCallbacksImpl) dragCallbacks).onPositionChange;
            if (onPositionChange != null) {
                // The release position is reported with TRUE and START_CHANGE, and it becomes the
                // base for later drags.
                onPositionChange.invoke(Boolean.TRUE, layoutSize, new LongValue(j), changeKind);
            }
            this.accumulatedOffset = j;
        }
        // Pending deltas are dropped only while the pointer is still held by the callbacks.
        if (!KeyPresenceUtils.containsKey(dragCallbacks, this.pointerId)) {
            return;
        }
        this.pendingOffset = LongValue.UNSPECIFIED;
    }
}
