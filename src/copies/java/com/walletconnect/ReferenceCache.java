/*
 * Pairs an ObjectArrayList2, started on a 16-slot Reference array, with a ReferenceQueue of
 * objects.
 */
package com.walletconnect;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

public final class ReferenceCache {
    public final ObjectArrayList2 references = new ObjectArrayList2(new Reference[16]);
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
}
