/*
 * Holds a selection's two end points and whether its handles are crossed.
 */
package com.walletconnect

data class Selection2(val start: SelectionPoint, val end: SelectionPoint, val handlesCrossed: Boolean) {
    override fun toString(): String =
        "Selection(start=$start, end=$end, handlesCrossed=$handlesCrossed)"
}
