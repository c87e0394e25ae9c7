/*
 * Works out where a text cursor sits horizontally in an Android Layout when an offset falls on a
 * line edge, where mixed-direction text makes the plain position ambiguous. The constructor splits
 * the text into newline-terminated paragraphs. getCursorX then maps an offset to its line and
 * paragraph, builds and caches one java.text.Bidi per paragraph, and orders the line's directional
 * runs visually. From those runs it picks a line edge or a neighbouring run's edge. The paragraph
 * table is built once, so it only matches the text the layout had at construction.
 */
package com.walletconnect

import android.text.Layout
import android.text.TextUtils
import java.text.Bidi

class LayoutBidiHelper(val layout: Layout) {
    /**
     * Exclusive end offset of each paragraph, including its newline, in ascending order. For
     * example, "ab\ncd" gives [3, 5], "ab\n" gives [3] and empty text gives [0], so there is
     * always at least one entry.
     */
    val lineEnds = ArrayList<Int>()
    /**
     * One slot per paragraph, where null means either not yet computed or no multi-run Bidi
     * needed; bidiComputed tells these apart.
     */
    val bidiCache: ArrayList<Bidi?>
    /**
     * Scratch array reused across paragraphs while no cached Bidi was built from it.
     */
    var bidiBuffer: CharArray? = null
    val bidiComputed: BooleanArray

    init {
        var end = 0
        do {
            end = layout.text.indexOf('\n', startIndex = end)
            if (end < 0) {
                end = layout.text.length
            } else {
                end++
            }
            lineEnds.add(end)
        } while (end < layout.text.length)
        bidiCache = ArrayList<Bidi?>(lineEnds.size).also { list ->
            repeat(lineEnds.size) {
                list.add(null)
            }
        }
        bidiComputed = BooleanArray(lineEnds.size)
    }

    /**
     * Clamps the offset to the end of its layout line, then asks for the primary or secondary x,
     * so an offset past that end is measured at the end.
     */
    fun getOffsetHorizontal(offset: Int, usePrimaryDirection: Boolean): Float {
        val lineForOffset = layout.getLineForOffset(offset)
        val lineEnd = layout.getLineEnd(lineForOffset)
        val offset = if (offset > lineEnd) lineEnd else offset
        if (usePrimaryDirection) {
            return layout.getPrimaryHorizontal(offset)
        }
        return layout.getSecondaryHorizontal(offset)
    }

    /**
     * Walks back from end toward start over spaces, newlines and the listed Unicode spaces,
     * treating U+2007 as content. It returns the index just past the last other character, or
     * start if there is none. For example, "ab  \n" with end 5 and start 0 gives 2.
     */
    fun trimTrailingSpaces(end: Int, start: Int): Int {
        var i = end
        while (i > start) {
            val charAt = layout.text[i - 1]
            if (charAt != ' ' &&
                charAt != '\n' &&
                charAt != '\u1680' &&
                (charAt.code < 8192 || charAt.code > 8202 || charAt == '\u2007') &&
                charAt != '\u205f' &&
                charAt != '\u3000'
            ) {
                break
            }
            i--
        }
        return i
    }

    /**
     * Returns the horizontal cursor position for [offset]; at a line start or end the
     * directional runs of the line decide which edge is used.
     */
    fun getCursorX(offset: Int, usePrimaryDirection: Boolean, isOffsetALineEnd: Boolean): Float {

        if (!isOffsetALineEnd) {
            return getOffsetHorizontal(offset, usePrimaryDirection)
        }

        // line number that "offset" belongs to
        val lineNumber = ListFillerG.lineForOffset(
            layout, offset, isOffsetALineEnd
        )
        val lineStart = layout.getLineStart(lineNumber)
        val lineEnd = layout.getLineEnd(lineNumber)

        if (offset != lineStart && offset != lineEnd) {
            return getOffsetHorizontal(offset, usePrimaryDirection)
        }
        if (offset == 0 || offset == layout.text.length) {
            return getOffsetHorizontal(offset, usePrimaryDirection)
        }

        // paragraph that contains "offset"
        val index = lineEnds.binarySearch(offset)
        // A hit means offset equals a paragraph end, so it begins the next paragraph (index + 1).
        // A miss gives the insertion point, the first paragraph ending after offset; with [3, 5],
        // offset 4 gives 1.
        var lineIndex = if (index < 0) -(index + 1) else index + 1
        // A line-end offset equal to the previous paragraph's end is moved back into that
        // paragraph. With [3, 5], offset 3 first gives 1 and then 0.
        if (isOffsetALineEnd && lineIndex > 0 && offset == lineEnds[lineIndex - 1]) {
            lineIndex--
        }

        // True for a right-to-left paragraph base; later steps flip it, and true finally selects a
        // leftward edge.
        var direction = layout.getParagraphDirection(
            layout.getLineForOffset(if (lineIndex == 0) 0 else lineEnds[lineIndex - 1])
        ) == Layout.DIR_RIGHT_TO_LEFT

        // line's effective end might be different if space characters at end of line are visible
        val lineEffectiveEnd = trimTrailingSpaces(lineEnd, lineStart)

        // Line bounds relative to the paragraph start, because createLineBidi takes offsets inside
        // the paragraph's Bidi.
        val relativeLineStart = lineStart - (if (lineIndex == 0) 0 else lineEnds[lineIndex - 1])
        val relativeLineEffectiveEnd = lineEffectiveEnd - (if (lineIndex == 0) 0 else lineEnds[lineIndex - 1])
        val lineBidi = if (bidiComputed[lineIndex]) {
            bidiCache[lineIndex]
        } else {
            val relatedLineStart = if (lineIndex == 0) 0 else lineEnds[lineIndex - 1]
            val relatedLineEnd = lineEnds[lineIndex]
            val lineLength = relatedLineEnd - relatedLineStart

            val buf = bidiBuffer.let {
                if (it == null || it.size < lineLength) {
                    CharArray(lineLength)
                } else {
                    it
                }
            }
            TextUtils.getChars(layout.text, relatedLineStart, relatedLineEnd, buf, 0)

            // Null is cached when the text needs no bidi processing or resolves to one run, so
            // such paragraphs go to the single-run path.
            val computedBidi =
                if (Bidi.requiresBidi(buf, 0, lineLength)) {
                    val bidi =
                        Bidi(
                            buf,
                            0,
                            null,
                            0,
                            lineLength,
                            if (layout.getParagraphDirection(layout.getLineForOffset(if (lineIndex == 0) 0 else lineEnds[lineIndex - 1])) == Layout.DIR_RIGHT_TO_LEFT
                            ) Bidi.DIRECTION_RIGHT_TO_LEFT
                            else Bidi.DIRECTION_LEFT_TO_RIGHT
                        )

                    if (bidi.runCount != 1) bidi else null
                } else null

            bidiCache[lineIndex] = computedBidi
            bidiComputed[lineIndex] = true

            // a buffer that is now held by a cached Bidi is not kept for reuse
            bidiBuffer = if (computedBidi != null) {
                if (buf == bidiBuffer) null else bidiBuffer
            } else buf

            computedBidi
        }?.createLineBidi(relativeLineStart, relativeLineEffectiveEnd)

        if (lineBidi != null && lineBidi.runCount != 1) {
            // more than one directional run
            val runCount = lineBidi.runCount
            val fullRunList = Array(runCount) { runIndex ->
                BidiRun(
                    lineBidi.getRunStart(runIndex) + lineStart,
                    lineBidi.getRunLevel(runIndex) % 2 == 1,
                    lineBidi.getRunLimit(runIndex) + lineStart
                )
            }
            val runLevels = ByteArray(lineBidi.runCount) { runIndex ->
                lineBidi.getRunLevel(runIndex).toByte()
            }
            // Reorders the run array into left-to-right visual order by the levels.
            Bidi.reorderVisually(runLevels, 0, fullRunList, 0, runCount)

            // At a line start, the run beginning at offset decides the edge. When direction is
            // true, the result is the line's left edge if that run is leftmost, otherwise the
            // start of the run visually before it. False mirrors this to the right.
            if (offset == lineStart) {
                val currentRunIndex = fullRunList.indexOfFirst { it.start == offset }
                val currentRun = fullRunList[currentRunIndex]
                if (usePrimaryDirection || direction == currentRun.isRtl) {
                    direction = !direction
                }
                if (currentRunIndex == 0 && direction) {
                    return layout.getLineLeft(lineNumber)
                }
                if (currentRunIndex == fullRunList.lastIndex && !direction) {
                    return layout.getLineRight(lineNumber)
                }
                if (direction) {
                    return layout.getPrimaryHorizontal(fullRunList[currentRunIndex - 1].start)
                }
                return layout.getPrimaryHorizontal(fullRunList[currentRunIndex + 1].start)
            }

            // Offsets inside trailing spaces are pulled back to the effective end so they can
            // match a run's end.
            val placeWhereItShouldBe = if (offset > lineEffectiveEnd) {
                trimTrailingSpaces(offset, lineStart)
            } else {
                offset
            }

            val currentRunIndex = fullRunList.indexOfFirst { it.end == placeWhereItShouldBe }
            val currentRun = fullRunList[currentRunIndex]
            if (!usePrimaryDirection && direction != currentRun.isRtl) {
                direction = !direction
            }
            if (currentRunIndex == 0 && direction) {
                return layout.getLineLeft(lineNumber)
            }
            if (currentRunIndex == fullRunList.lastIndex && !direction) {
                return layout.getLineRight(lineNumber)
            }
            if (direction) {
                return layout.getPrimaryHorizontal(fullRunList[currentRunIndex - 1].end)
            }
            return layout.getPrimaryHorizontal(fullRunList[currentRunIndex + 1].end)
        }

        // single run, no bidi
        val isRtlAtLineStart = layout.isRtlCharAt(lineStart)
        // For example, take a left-to-right paragraph starting with a left-to-right character and
        // the secondary position. At the line start false flips to true, giving the left edge. At
        // the line end a second flip gives false, giving the right edge.
        if (usePrimaryDirection || direction == isRtlAtLineStart) {
            direction = !direction
        }
        if (offset != lineStart) {
            direction = !direction
        }
        return if (direction) {
            layout.getLineLeft(lineNumber)
        } else {
            layout.getLineRight(lineNumber)
        }
    }
}
