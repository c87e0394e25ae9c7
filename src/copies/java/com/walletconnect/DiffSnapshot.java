/*
 * Holds the old and new node arrays of a diff, with the offset into the old list, and compares one
 * old item with one new item by position.
 */
package com.walletconnect;

public final class DiffSnapshot {
    public final wz7 owner;
    public boolean detectMoves;
    public ys7 newNodes;
    public fn7 oldList;
    public ys7 oldNodes;
    public int oldStart;

    public DiffSnapshot(wz7 owner, fn7 oldList, int oldStart, ys7 oldNodes, ys7 newNodes, boolean detectMoves) {
        this.owner = owner;
        this.oldList = oldList;
        this.oldStart = oldStart;
        this.oldNodes = oldNodes;
        this.newNodes = newNodes;
        this.detectMoves = detectMoves;
    }

    public final boolean areItemsEqual(int i, int i2) {
        // Both indices are shifted by oldStart, so with oldStart 3 the pair (0, 2) reads slot 3 of
        // oldNodes and slot 5 of newNodes; any nonzero result counts as equal.
        return androidx.compose.ui.node.c.a((en7) this.oldNodes.d[i + this.oldStart], (en7) this.newNodes.d[this.oldStart + i2]) != 0;
    }
}
