/*
 * Turns each Android MotionEvent into a ConvertedEvent that holds one PointerInputData per
 * pointer. Across calls it keeps a map from Android pointer ids to its own increasing tracking
 * ids. It also keeps a set of pointers, marked by mouse tool type or hover, whose ids survive
 * lifting. Ids are assigned on down, pointer-down and hover-enter, reused while the pointer stays,
 * and dropped when it lifts or vanishes. A cancel, or a change of tool type or source in a
 * one-pointer event, resets both maps.
 */
package com.walletconnect;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class TouchEventConverter {
    /**
     * Never reset, so a pointer that returns after being dropped gets a new, larger id.
     */
    public long nextTrackingId;
    public final SparseLongArray trackingIds = new SparseLongArray();
    public final SparseBooleanArray stylusPointers = new SparseBooleanArray();
    /**
     * A reused buffer: it is cleared and refilled on every call, and the same instance goes into
     * each ConvertedEvent.
     */
    public final ArrayList pointerData = new ArrayList<>();
    /**
     * Tool type and source of the last one-pointer event; -1 means none has been seen yet.
     */
    public int lastToolType = -1;
    public int lastSource = -1;

    public final ConvertedEvent convertEvent(MotionEvent motionEvent, PointerTransform transform) {
        int actionMasked = motionEvent.getActionMasked();
        SparseLongArray trackingIds = this.trackingIds;
        SparseBooleanArray stylusPointers = this.stylusPointers;
        // ACTION_CANCEL (3) clears all tracking and produces no event.
        if (actionMasked == 3) {
            trackingIds.clear();
            stylusPointers.clear();
            return null;
        }
        if (motionEvent.getPointerCount() == 1) {
            int toolType = motionEvent.getToolType(0);
            int source = motionEvent.getSource();
            if (toolType != this.lastToolType || source != this.lastSource) {
                this.lastToolType = toolType;
                this.lastSource = source;
                stylusPointers.clear();
                trackingIds.clear();
            }
        }

        int action = motionEvent.getActionMasked();
        // Action 0 is ACTION_DOWN and 5 is ACTION_POINTER_DOWN. For these, the pointer at the
        // action index gets a fresh id if it has none, and is marked when its tool type is 3,
        // TOOL_TYPE_MOUSE. Action 9, ACTION_HOVER_ENTER, gives pointer 0 an id.
        if (action != 0 && action != 5) {
            if (action == 9) {
                int pointerId = motionEvent.getPointerId(0);
                if (trackingIds.indexOfKey(pointerId) < 0) {
                    trackingIds.put(pointerId, this.nextTrackingId++);
                }
            }
        } else {
            int actionIndex = motionEvent.getActionIndex();
            int pointerId = motionEvent.getPointerId(actionIndex);
            if (trackingIds.indexOfKey(pointerId) < 0) {
                trackingIds.put(pointerId, this.nextTrackingId++);
                if (motionEvent.getToolType(actionIndex) == 3) {
                    stylusPointers.put(pointerId, true);
                }
            }
        }

        // Actions 10, 7 and 9 are hover exit, move and enter; 8 is ACTION_SCROLL.
        boolean hover = actionMasked == 10 || actionMasked == 7 || actionMasked == 9;
        boolean scroll = actionMasked == 8;
        if (hover) {
            stylusPointers.put(motionEvent.getPointerId(motionEvent.getActionIndex()), true);
        }

        // Index of the pointer going up, or -1 if none.
        int upIndex = actionMasked != 1 ? actionMasked != 6 ? -1 : motionEvent.getActionIndex() : 0;

        ArrayList pointerData = this.pointerData;
        pointerData.clear();
        int pointerCount = motionEvent.getPointerCount();
        for (int index = 0; index < pointerCount; index++) {
            // A pointer counts as down unless the event is a hover, it is the one lifting, or the
            // event is a scroll with no buttons pressed.
            boolean down = !hover && index != upIndex && (!scroll || motionEvent.getButtonState() != 0);
            int pointerId = motionEvent.getPointerId(index);
            int keyIndex = trackingIds.indexOfKey(pointerId);
            long trackingId;
            if (keyIndex >= 0) {
                trackingId = trackingIds.valueAt(keyIndex);
            } else {
                trackingId = this.nextTrackingId;
                this.nextTrackingId = trackingId + 1L;
                trackingIds.put(pointerId, trackingId);
            }

            float pressure = motionEvent.getPressure(index);
            long position = OffsetUtils.packOffset(motionEvent.getX(index), motionEvent.getY(index));
            // Keeps the event's own local coordinates from before any transform below.
            long originalPosition = OffsetUtils.packOffset(LongValue.unpackX(position), LongValue.unpackY(position));
            long rawPosition;
            // Pointer 0 uses the event's raw coordinates mapped to local. Below API 29, other
            // pointers derive raw from local. From API 29, the per-pointer raw position is read
            // and mapped back to local.
            if (index == 0) {
                rawPosition = OffsetUtils.packOffset(motionEvent.getRawX(), motionEvent.getRawY());
                position = ((HostView) transform).rawToLocal(rawPosition);
            } else if (Build.VERSION.SDK_INT < 29) {
                rawPosition = ((HostView) transform).localToRaw(position);
            } else {
                rawPosition = RawPointerHelper.INSTANCE.rawPosition(motionEvent, index);
                position = ((HostView) transform).rawToLocal(rawPosition);
            }

            // Map MotionEvent tool types to pointer types: finger, mouse, stylus, eraser.
            int toolType = motionEvent.getToolType(index);
            int pointerType;
            // Traced through the branches: 0 stays 0, finger 1 gives 1, stylus 2 gives 3, mouse 3
            // gives 2, eraser 4 gives 4, and any other value gives 0.
            if (toolType != 0) {
                if (toolType != 1) {
                    pointerType = 2;
                    if (toolType != 2) {
                        if (toolType != 3) {
                            pointerType = 4;
                            if (toolType != 4) {
                                pointerType = 0;
                            }
                        }
                    } else {
                        pointerType = 3;
                    }
                } else {
                    pointerType = 1;
                }
            } else {
                pointerType = 0;
            }

            int historySize = motionEvent.getHistorySize();
            ArrayList historical = new ArrayList<>(historySize);
            int historyCount = motionEvent.getHistorySize();
            for (int i = 0; i < historyCount; i++) {
                float historicalX = motionEvent.getHistoricalX(index, i);
                float historicalY = motionEvent.getHistoricalY(index, i);
                // Historical samples with an infinite or NaN coordinate are skipped, so the list
                // can be shorter than the history size.
                if (!Float.isInfinite(historicalX) && !Float.isNaN(historicalX)
                        && !Float.isInfinite(historicalY) && !Float.isNaN(historicalY)) {
                    long historicalPosition = OffsetUtils.packOffset(historicalX, historicalY);
                    long historicalEventTime = motionEvent.getHistoricalEventTime(i);
                    historical.add(new HistoricalPoint(historicalEventTime, historicalPosition, historicalPosition));
                }
            }

            // The scroll delta uses axis 10 for horizontal and the negated axis 9 for vertical.
            // Adding 0.0F turns the -0.0 from negating zero into 0.0. Non-scroll events carry
            // UNSPECIFIED.
            long scrollDelta = motionEvent.getActionMasked() == 8
                    ? OffsetUtils.packOffset(motionEvent.getAxisValue(10), -motionEvent.getAxisValue(9) + 0.0F)
                    : LongValue.UNSPECIFIED;
            boolean stylus = stylusPointers.get(motionEvent.getPointerId(index), false);
            long eventTime = motionEvent.getEventTime();
            pointerData.add(new PointerInputData(trackingId, eventTime, rawPosition, position, down, pressure, pointerType, stylus, historical, scrollDelta, originalPosition));
        }

        int actionMaskedOuter = motionEvent.getActionMasked();
        // On ACTION_UP (1) or ACTION_POINTER_UP (6), the lifted pointer loses its id unless it is
        // in stylusPointers.
        if (actionMaskedOuter == 1 || actionMaskedOuter == 6) {
            int pointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
            if (!stylusPointers.get(pointerId, false)) {
                trackingIds.delete(pointerId);
                stylusPointers.delete(pointerId);
            }
        }

        // Drop tracked pointers that are no longer part of the event.
        if (trackingIds.size() > motionEvent.getPointerCount()) {
            // Walks from the end so that removeAt does not shift entries not yet visited.
            for (int i = trackingIds.size() - 1; -1 < i; i--) {
                int trackedId = trackingIds.keyAt(i);
                int count = motionEvent.getPointerCount();
                boolean present = false;
                for (int j = 0; j < count; j++) {
                    if (motionEvent.getPointerId(j) == trackedId) {
                        present = true;
                        break;
                    }
                }
                if (!present) {
                    trackingIds.removeAt(i);
                    stylusPointers.delete(trackedId);
                }
            }
        }
        motionEvent.getEventTime();
        return new ConvertedEvent(pointerData, motionEvent);
    }
}
