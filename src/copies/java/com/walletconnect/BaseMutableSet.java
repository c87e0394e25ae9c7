/*
 * Adapts AbstractSet to a Kotlin mutable set whose size comes from the subclass: size simply
 * forwards to the abstract getSize.
 */
package com.walletconnect;

import kotlin.jvm.internal.markers.KMutableSet;
import java.util.AbstractSet;
import java.util.Set;

public abstract class BaseMutableSet extends AbstractSet implements Set, KMutableSet {
    @Override
    public final int size() {
        return getSize();
    }

    public abstract int getSize();
}
