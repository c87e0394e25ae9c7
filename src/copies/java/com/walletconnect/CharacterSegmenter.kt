package com.walletconnect

import java.text.BreakIterator
import java.util.Locale

/**
 * Segments are user-perceived characters, found by the locale's character break rules.
 */
class CharacterSegmenter(locale: Locale) : Segmenter() {
    var breakIterator: BreakIterator = BreakIterator.getCharacterInstance(locale)
    /**
     * sourceText and the iterator must get the same text, or the length checks won't match the
     * boundaries.
     */
    override fun setText(text: String) {
        sourceText = text
        breakIterator.setText(text)
    }

    /**
     * Compute the range of a segment that starts at or follows index i.
     * @param i the index to search forward of
     * @return the segment, or null if no following segment
     */
    override fun getFollowingSegmentRange(i: Int): IntArray? {
        // test length
        val length = sourceText.length
        if (length <= 0) {
            return null
        }

        // test to see if we're already done
        var offset = i
        // An index at or past the end has no following segment. A negative index starts from 0.
        if (offset >= length) {
            return null
        }

        if (offset < 0) {
            offset = 0
        }

        // while not on a range boundary
        while (!breakIterator.isBoundary(offset)) {
            // move to the following boundary
            offset = breakIterator.following(offset)
            if (offset == BreakIterator.DONE) {
                return null
            }
        }

        // move past the boundary to the next boundary
        val start = breakIterator.following(offset)
        if (start == BreakIterator.DONE) {
            return null
        }

        // create the segment range
        return createRange(offset, start)
    }

    /**
     * Compute the range of a segment that precedes or ends at i.
     * @param offset the index to search backward of
     * @return the segment, or null if no preceding segment
     */
    override fun getPrecedingSegmentRange(offset: Int): IntArray? {
        var i = offset
        // test length
        val length = sourceText.length
        if (length <= 0) {
            return null
        }
        // test to see if we're already done
        if (i <= 0) {
            return null
        }
        if (i > length) {
            i = length
        }

        // while not on a range boundary
        while (!breakIterator.isBoundary(i)) {
            // move to the preceding boundary
            i = breakIterator.preceding(i)
            if (i == BreakIterator.DONE) {
                return null
            }
        }

        // move to the preceding boundary
        val start = breakIterator.preceding(i)
        if (start == BreakIterator.DONE) {
            return null
        }

        // create the segment range
        return createRange(start, i)
    }

    companion object {
        var sharedInstance: CharacterSegmenter? = null
    }
}
