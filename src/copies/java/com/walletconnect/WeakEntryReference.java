/*
 * A map-entry value reference that can be read, cleared, or re-made on another queue.
 */
package com.walletconnect;

import java.lang.ref.ReferenceQueue;

public interface WeakEntryReference {
    WeakEntryReference copyWithQueue(ReferenceQueue queue, MapEntryNode entry);

    EntryPolicy getPolicy();

    void clear();

    Object get();
}
