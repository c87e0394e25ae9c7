/*
 * Turns drag gestures into cursor or selection updates on a shared text field selection manager.
 * onStart records the begin position, zeroes the total distance and marks the dragging handle.
 * Each onDrag then adds its delta to that total and updates the selection from the new position.
 * onStop and onCancel clear the drag state. All of this state lives on the manager, so onDrag
 * relies on a prior onStart having set the begin position and the total.
 */
package com.walletconnect

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.HandleState

// Kind 0 drags the cursor handle; any other kind drags a touch selection.
class SelectionGestureListener(val manager: TextFieldSelectionManager, val kind: Int) : FlowCollectorHandler {

    override fun onDown() {
    }

    override fun onUp() {
    }

    /**
     * Stopping clears the drag state; a stopped touch selection also brings the toolbar back and
     * drops the word anchor, as a cancelled one does.
     */
    override fun onStop() {
        if (this.kind != 0) {
            TextFieldSelectionManager.setDraggingHandle(this.manager, null)
            this.manager.currentDragPositionState.setValue(null)
            this.manager.updateFloatingToolbar(true)
            this.manager.dragBeginOffsetInText = null
            return
        }
        // A cursor drag only clears the dragging handle and the current position; it leaves the
        // toolbar and the word anchor alone.
        TextFieldSelectionManager.setDraggingHandle(this.manager, null)
        this.manager.currentDragPositionState.setValue(null)
    }

    /**
     * Cancelling resets exactly what stopping resets, in both branches.
     */
    override fun onCancel() {
        if (this.kind != 0) {
            TextFieldSelectionManager.setDraggingHandle(this.manager, null)
            this.manager.currentDragPositionState.setValue(null)
            this.manager.updateFloatingToolbar(true)
            this.manager.dragBeginOffsetInText = null
            return
        }
        TextFieldSelectionManager.setDraggingHandle(this.manager, null)
        this.manager.currentDragPositionState.setValue(null)
    }

    override fun onDrag(drag: Long) {
        if (this.kind != 0) {
            // Empty text has nothing to select, so the whole drag step is ignored, including the
            // toolbar update.
            if (this.manager.value().annotatedString.text.length != 0) {
                // Deltas are summed rather than applied to the last position, so the current
                // position is always the begin position plus the total distance.
                this.manager.dragTotalDistance = TimeMillis.plus(this.manager.dragTotalDistance, drag)
                val textLayoutResultProxy = this.manager.state
                if (textLayoutResultProxy != null) {
                    val layoutResult = textLayoutResultProxy.layoutResult()
                    if (layoutResult != null) {
                        val dragPosition = TimeMillis.plus(this.manager.dragBeginPosition, this.manager.dragTotalDistance)
                        this.manager.currentDragPositionState.setValue(TimeMillis(dragPosition))
                        val beginOffset = this.manager.dragBeginOffsetInText
                        var adjustment = SelectionAdjustments.WORD
                        val currentPosition: Long
                        // This branch runs when there is no word anchor and the pointer is off the
                        // text. If the begin and current points map to the same original offset,
                        // word snapping is turned off by switching the adjustment from WORD to
                        // NONE.
                        if (beginOffset == null && !layoutResult.isPositionOnText(this.manager.currentDragPosition()!!.packedValue)) {
                            val selectionStart = this.manager.offsetMapping.transformedToOriginal(layoutResult.getOffsetForPosition(this.manager.dragBeginPosition, true))
                            val selectionEnd = this.manager.offsetMapping.transformedToOriginal(layoutResult.getOffsetForPosition(this.manager.currentDragPosition()!!.packedValue, true))
                            if (selectionStart == selectionEnd) {
                                adjustment = SelectionAdjustments.NONE
                            }
                            currentPosition = this.manager.currentDragPosition()!!.packedValue
                        } else {
                            // Otherwise the anchor, or else the begin point's offset, is compared
                            // with the current offset. With no anchor and no movement across a
                            // character, the drag returns early and leaves the selection and
                            // toolbar untouched.
                            val selectionStart = this.manager.dragBeginOffsetInText ?: layoutResult.getOffsetForPosition(this.manager.dragBeginPosition, false)
                            val selectionEnd = layoutResult.getOffsetForPosition(this.manager.currentDragPosition()!!.packedValue, false)
                            if (this.manager.dragBeginOffsetInText == null && selectionStart == selectionEnd) {
                                return
                            }
                            currentPosition = this.manager.currentDragPosition()!!.packedValue
                        }
                        // The selection is rebuilt from the raw current pointer position, using
                        // whichever adjustment was chosen above.
                        TextFieldSelectionManager.updateSelection(this.manager, this.manager.value(), currentPosition, false, false, adjustment, true)
                    }
                }
                // During a drag the toolbar is updated with false, while stop and cancel pass
                // true.
                this.manager.updateFloatingToolbar(false)
            }
            return
        }
        // The cursor branch sums the delta the same way, then maps the new position to one
        // original offset, which gives a collapsed range.
        this.manager.dragTotalDistance = TimeMillis.plus(this.manager.dragTotalDistance, drag)
        val textLayoutResultProxy = this.manager.state
        if (textLayoutResultProxy != null) {
            val layoutResult = textLayoutResultProxy.layoutResult()
            if (layoutResult != null) {
                val dragPosition = TimeMillis.plus(this.manager.dragBeginPosition, this.manager.dragTotalDistance)
                this.manager.currentDragPositionState.setValue(TimeMillis(dragPosition))
                val newCursorOffset = this.manager.offsetMapping.transformedToOriginal(layoutResult.getOffsetForPosition(this.manager.currentDragPosition()!!.packedValue, true))
                val newSelection = TextRanges.of(newCursorOffset, newCursorOffset)
                // The value and the haptics change only when the cursor lands on a new offset.
                // Moves within the same character produce no update.
                if (!TextRangeValue.isSame(newSelection, this.manager.value().selection)) {
                    val currentState = this.manager.state
                    // Haptics are skipped only when a state exists and it is not in touch mode
                    if (!(currentState != null && !(currentState.touchModeState.getValue() as Boolean))) {
                        val hapticFeedBack = this.manager.hapticFeedBack
                        if (hapticFeedBack != null) {
                            (hapticFeedBack as HapticFeedbackPerformer).perform(HapticKinds.TEXT_HANDLE_MOVE)
                        }
                    }
                    // The new value keeps the existing text and swaps in only the collapsed
                    // selection.
                    this.manager.onValueChange.invoke(TextFieldSelectionManager.createTextFieldValue(this.manager.value().annotatedString, newSelection))
                }
            }
        }
    }

    override fun onStart(offset: Long) {
        if (this.kind != 0) {
            // If a handle is already being dragged, a second touch start is ignored.
            if (this.manager.draggingHandleState.getValue() != null) {
                return
            }
            this.manager.draggingHandleState.setValue(Handle.SelectionEnd)
            this.manager.previousRawDragOffset = -1
            this.manager.hideSelectionToolbar()
            val textLayoutResult = this.manager.state
            val layoutResult = textLayoutResult?.layoutResult()
            // A press off the text places a collapsed cursor at the nearest offset and switches to
            // the cursor handle state. A press on the text selects with WORD adjustment instead.
            val onText = layoutResult != null && layoutResult.isPositionOnText(offset)
            if (!onText) {
                val textLayoutResult1 = this.manager.state
                if (textLayoutResult1 != null) {
                    val layoutResult1 = textLayoutResult1.layoutResult()
                    if (layoutResult1 != null) {
                        val cursorOffset = this.manager.offsetMapping.transformedToOriginal(layoutResult1.getOffsetForPosition(offset, true))
                        val newValue = TextFieldSelectionManager.createTextFieldValue(this.manager.value().annotatedString, TextRanges.of(cursorOffset, cursorOffset))
                        this.manager.enterSelectionMode(false)
                        this.manager.setHandleState(HandleState.Cursor)
                        val hapticFeedBack2 = this.manager.hapticFeedBack
                        if (hapticFeedBack2 != null) {
                            (hapticFeedBack2 as HapticFeedbackPerformer).perform(HapticKinds.TEXT_HANDLE_MOVE)
                        }
                        this.manager.onValueChange.invoke(newValue)
                    }
                }
            } else {
                // Empty text returns before the begin position is recorded. The matching onDrag
                // branch checks for empty text too.
                if (this.manager.value().annotatedString.text.length == 0) {
                    return
                }
                this.manager.enterSelectionMode(false)
                // The selection is rebuilt from a zero range. The upper 32 bits of the returned
                // packed Long hold the range start, which becomes the word anchor; for example, a
                // range from 5 to 9 stores 5.
                this.manager.dragBeginOffsetInText = (TextFieldSelectionManager.updateSelection(this.manager, this.manager.value().copy(selection = TextRangeValue.ZERO), offset, true, false, SelectionAdjustments.WORD, true) shr 32).toInt()
            }
            // Both touch paths record the press point as the begin and current position and zero
            // the total distance, unless they returned early.
            this.manager.dragBeginPosition = offset
            this.manager.currentDragPositionState.setValue(TimeMillis(offset))
            this.manager.dragTotalDistance = TimeMillis.ZERO
            return
        }
        // A cursor drag starts from the handle's position, translated from inner text coordinates
        // to decoration coordinates, not from the touch point. Later deltas therefore move the
        // cursor relative to where the handle already was.
        val position = SelectionCoordinates.getAdjustedCoordinates(this.manager.getHandlePosition(true))
        val textLayoutResult2 = this.manager.state
        if (textLayoutResult2 != null) {
            val layoutResult2 = textLayoutResult2.layoutResult()
            if (layoutResult2 != null) {
                val startPosition = layoutResult2.translateInnerToDecoration(position)
                this.manager.dragBeginPosition = startPosition
                this.manager.currentDragPositionState.setValue(TimeMillis(startPosition))
                this.manager.dragTotalDistance = TimeMillis.ZERO
                this.manager.draggingHandleState.setValue(Handle.Cursor)
                this.manager.updateFloatingToolbar(false)
            }
        }
    }
}
