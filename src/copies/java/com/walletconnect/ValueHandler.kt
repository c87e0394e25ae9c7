/*
 * Routes one-argument callbacks by kind. Pointer changes feed a velocity tracker and emit drag
 * deltas on a channel, sheet values are wrapped in a confirmation object, and amount text edits
 * are normalized and handed to a callback. The meaning of first, second and flag depends on kind,
 * and invoke casts them back, so a payload that does not match its kind fails with
 * ClassCastException when called.
 */
package com.walletconnect

import androidx.compose.material3.SheetValue
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

/**
 * Shared one-argument callback; [kind] 0 tracks drags, 3 builds a sheet value change,
 * anything else filters amount input.
 */
class ValueHandler : LambdaBase, Function1<Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val flag: Boolean
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(kind: Int, first: Any?, second: (Any?) -> Any?, flag: Boolean) : super(1) {
        this.kind = kind
        this.flag = flag
        this.first = first
        this.second = second
    }

    /**
     * Always sets kind 0, so this constructor only builds drag handlers, with the channel in
     * second.
     */
    constructor(first: Any?, channel: Channel<*>, flag: Boolean) : super(1) {
        this.kind = 0
        this.first = first
        this.second = channel
        this.flag = flag
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                this.trackDrag(p1 as PointerChange)
                return Unit
            }
            3 -> {
                return this.confirmSheetChange(p1 as SheetValue)
            }
            else -> {
                val amountValue = p1 as AmountValue
                // A shorter stripped text means the edit contained a newline and is ignored. For
                // example, "12\n3" strips to length 3 against 4, so no callback runs.
                val plainText = StringReplaceUtils.replace(amountValue.content.text, "\n", "", false)
                // Only react when the input holds no line breaks.
                if (plainText.length >= amountValue.content.text.length) {
                    val text = amountValue.content.text
                    // flag picks both the callback (first when true, second when false) and the
                    // argument handed to formatDigits, 8 versus 2.
                    if (this.flag) {
                        val onAmountOptionSelected = this.first as Function1<Any, Unit>
                        // Empty input becomes "0" with the cursor at 1, just after that digit.
                        if (text.isEmpty()) {
                            val newValue = AmountValue("0", Helpers.textRange(1, 1), 4)
                            onAmountOptionSelected(newValue)
                        } else {
                            val formatted = DecimalHexUtilsKt.formatDigits(8, text)
                            // The cursor range uses the raw text length, so input "1.5" puts it at
                            // 3 whatever formatDigits returns.
                            val newValue = AmountValue(formatted, Helpers.textRange(text.length, text.length), 4)
                            onAmountOptionSelected(newValue)
                        }
                    } else {
                        val onAmountOptionSelected = this.second as Function1<Any, Unit>
                        if (text.isEmpty()) {
                            val newValue = AmountValue("0", Helpers.textRange(1, 1), 4)
                            onAmountOptionSelected(newValue)
                        } else {
                            val formatted = DecimalHexUtilsKt.formatDigits(2, text)
                            val newValue = AmountValue(formatted, Helpers.textRange(text.length, text.length), 4)
                            onAmountOptionSelected(newValue)
                        }
                    }
                }
                return Unit
            }
        }
    }

    private fun trackDrag(change: PointerChange) {
        val invert = this.flag
        val tracker = this.first as PointerVelocityTracker
        // The tracker receives every change, including ones already consumed.
        VelocityTracking.addChange(tracker, change)
        // Only an unconsumed change yields a delta, and consuming it here marks it as handled.
        if (!Helpers.isConsumed(change)) {
            val delta = Helpers.positionChange(change, false)
            change.consume()
            val chan = this.second as SendChannel<Any?>
            // trySend does not suspend, so a full or closed channel drops the delta. With flag
            // set, a delta of (3, -2) is sent as (-3, 2).
            chan.trySend(DragDelta(if (invert) OffsetMath.times(delta, -1.0f) else delta))
        }
    }

    private fun confirmSheetChange(sheetValue: SheetValue): Any {
        val isPartiallyExpandedEnabled = this.flag
        val onDismiss = this.first as DismissAction
        val onPartiallyExpand = this.second as Function1<SheetValue, Unit>
        return SheetChangeConfirmation(isPartiallyExpandedEnabled, onDismiss, sheetValue, onPartiallyExpand, false)
    }
}
