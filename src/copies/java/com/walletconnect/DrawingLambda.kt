/*
 * A single function object whose mode comes from the constructor used. Mode 0 aligns box children
 * within a space. Mode 1 records item keys for an index range into a key map and a key window.
 * Mode 2 places two items at fixed y offsets. Mode 3 records the scope's content into a Picture
 * and then draws that picture. Each mode gives width, height, source and target its own meaning.
 * invoke dispatches on mode and hands the placement modes to drawContent.
 */
package com.walletconnect

import android.graphics.Picture
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda

class DrawingLambda private constructor(val mode: Int, val width: Int, val height: Int, val source: Any?, val target: Any?) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Mode 1: width and height hold the first and last index of the range to fill.
     */
    constructor(start: Int, end: Int, keyMap: KeyIndexMap, keyWindow: KeyWindow) : this(1, start, end, keyMap, keyWindow)

    /**
     * Mode 3: records at this size and sets recorded to true once the picture is drawn.
     */
    constructor(picture: Picture, width: Int, height: Int, recorded: MutableValueState) : this(3, width, height, picture, recorded)

    /**
     * Mode 2: width and height hold the y offsets of the first and second items.
     */
    constructor(first: MeasuredItem?, firstY: Int, second: MeasuredItem?, secondY: Int) : this(2, firstY, secondY, first, second)

    /**
     * Mode 0: width and height give the space the items are aligned within.
     */
    constructor(items: Array<MeasuredItem?>, boxPolicy: BoxPolicy, width: Int, height: Int) : this(0, width, height, items, boxPolicy)

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> drawContent(p1 as PlacementUtils)

            1 -> {
                val interval = p1 as IndexedInterval
                val key = (interval.value as KeyedContent).key
                val startIndex = interval.startIndex
                // Clamps the range to this interval. For example, range 5..20 with an interval
                // starting at 10 of size 4 visits indices 10..13.
                var index = Math.max(width, startIndex)
                val last = Math.min(height, interval.size + startIndex - 1)
                // Nothing is recorded when the range and the interval do not overlap.
                if (index <= last) {
                    while (true) {
                        // Items without their own key fall back to an index-based key
                        val itemKey = key?.invoke(index - startIndex) ?: DefaultItemKey(index)
                        val keyMap = source as KeyIndexMap
                        var slot = keyMap.findInsertIndex(itemKey)
                        if (slot < 0) {
                            // Negative results are turned into a slot with inv(), so -1 becomes 0
                            // and -3 becomes 2. That slot is then overwritten.
                            slot = slot.inv()
                        }
                        keyMap.keys[slot] = itemKey
                        keyMap.values[slot] = index
                        val keyWindow = target as KeyWindow
                        // The window is indexed relative to its offset, so index 12 with offset 10
                        // writes keys[2].
                        keyWindow.keys[index - keyWindow.offset] = itemKey
                        if (index == last) {
                            break
                        }
                        index++
                    }
                }
            }

            2 -> drawContent(p1 as PlacementUtils)

            else -> {
                val picture = source as Picture
                val canvas = picture.beginRecording(width, height)
                val wrapper = AndroidCanvasWrapper()
                wrapper.nativeCanvas = canvas
                val scope = p1 as LayoutDrawScope
                val layoutDirection = scope.layoutDirection
                val size = scope.drawSize()
                val canvasScope = scope.canvasScope
                // Density, direction, canvas and size are saved here so they can be put back after
                // drawing into the picture.
                val previousParams = canvasScope.drawContext.owner.drawParams
                val previousDensity = previousParams.density
                val previousDirection = previousParams.layoutDirection
                val previousCanvas = canvasScope.drawContext.currentCanvas()
                val previousSize = canvasScope.drawContext.currentSize()
                // Redirect drawing into the picture's canvas
                val params = canvasScope.drawContext.owner.drawParams
                params.density = scope
                params.layoutDirection = layoutDirection
                params.canvas = wrapper
                canvasScope.drawContext.updateSize(size)
                // save and restore around drawContent keep any canvas state changes inside the
                // recording.
                wrapper.save()
                scope.drawContent()
                wrapper.restore()
                // The saved parameters are restored before the recording ends, so later drawing
                // goes to the original canvas.
                val restoredParams = canvasScope.drawContext.owner.drawParams
                restoredParams.density = previousDensity
                restoredParams.layoutDirection = previousDirection
                restoredParams.canvas = previousCanvas
                canvasScope.drawContext.updateSize(previousSize)
                picture.endRecording()
                // Draws the finished picture onto the original canvas. Only after that is the
                // state set to true.
                CanvasBridge.nativeCanvasOf(canvasScope.drawContext.currentCanvas()).drawPicture(picture)
                (target as MutableValueState).value = true
            }
        }
    }

    fun drawContent(scope: PlacementUtils) {
        when (mode) {
            0 -> {
                val items = source as Array<MeasuredItem?>
                val boxPolicy = target as BoxPolicy
                for (item in items) {
                    if (item != null) {
                        val alignment = boxPolicy.layout.alignment
                        // Both sizes are packed into single values for the alignment call.
                        val itemSize = SizePacking.pack(item.width, item.height)
                        val space = SizePacking.pack(width, height)
                        val direction = LayoutDirection.Ltr
                        val offset = (alignment as BiasAlign).align(itemSize, space, direction)
                        val y = BitUtils.offsetY(offset)
                        // x comes from the upper 32 bits of the packed offset and y from
                        // BitUtils.offsetY.
                        PlacementUtils.place(item, (offset shr 32).toInt(), y, 0f)
                    }
                }
            }

            else -> {
                val first = source as MeasuredItem?
                if (first != null) {
                    // Both items sit at x 0. The first is placed at y width and the second at y
                    // height.
                    PlacementUtils.place(first, 0, width, 0f)
                }
                val second = target as MeasuredItem?
                if (second != null) {
                    PlacementUtils.place(second, 0, height, 0f)
                }
            }
        }
    }
}
