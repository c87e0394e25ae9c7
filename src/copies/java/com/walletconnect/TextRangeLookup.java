/*
 * Looks up a pointer id in one pointer batch and returns that change's pressed flag, scanning the
 * changes in list order.
 */
package com.walletconnect;

import java.util.List;

public final class TextRangeLookup {
    public boolean marked;
    public final InputOwner source;
    public final PointerBatch batch;

    public TextRangeLookup(InputOwner source, PointerBatch batch) {
        this.source = source;
        this.batch = batch;
    }

    // Looks up the change with the given pointer id and reports whether it is pressed.
    public final boolean containsOffset(long j) {
        Object next;
        List changes = this.batch.changes;
        boolean condition = false;
        int i = 0;
        int size = changes.size();
        while (true) {
            // When no change has the id, including when the batch is empty, the result is false.
            // With duplicate ids, the first match wins.
            if (i >= size) {
                next = null;
                break;
            }
            next = changes.get(i);
            if (PointerIds.equal(((PointerChange) next).id, j)) {
                break;
            }
            i++;
        }
        PointerChange change = (PointerChange) next;
        return change != null ? change.pressed : condition;
    }
}
