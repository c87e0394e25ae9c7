/*
 * Computes a popup menu's vertical position from an anchor alignment, a menu alignment and a fixed
 * offset, and gives value equality and hashing over those three so equal providers compare alike.
 */
package com.walletconnect

// Positions a menu vertically relative to its anchor.
internal class VerticalAlignmentOffset(
    menuAlignment: BiasVerticalAlignment,
    anchorAlignment: BiasVerticalAlignment,
    val offset: Int
) : MenuPositionProvider {
    val menuAlignment: VerticalAlignment = menuAlignment
    val anchorAlignment: VerticalAlignment = anchorAlignment

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: Long,
        popupHeight: Int
    ): Int {
        val anchorPosition = (anchorAlignment as BiasVerticalAlignment).align(
            0,
            anchorBounds.bottom - anchorBounds.top
        )
        // Negated so the menu moves up by the point its own alignment picks within popupHeight;
        // e.g. anchor top 100, anchor point 40, menu point 20 and offset 8 give 100 + 40 - 20 + 8
        // = 128.
        val menuPosition = -(menuAlignment as BiasVerticalAlignment).align(0, popupHeight)
        return anchorBounds.top + anchorPosition + menuPosition + offset
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalAlignmentOffset) return false
        if (menuAlignment != other.menuAlignment) return false
        if (anchorAlignment != other.anchorAlignment) return false
        return offset == other.offset
    }

    override fun hashCode(): Int {
        var result = menuAlignment.hashCode()
        result = 31 * result + anchorAlignment.hashCode()
        result = 31 * result + offset
        return result
    }

    override fun toString(): String {
        return "Vertical(menuAlignment=$menuAlignment, anchorAlignment=$anchorAlignment, offset=$offset)"
    }
}
