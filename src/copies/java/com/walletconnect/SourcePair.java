/*
 * Holds a list together with its factory; storing a SourceFactory in a Function0 field compiles
 * only because SourceFactory is a Function0.
 */
package com.walletconnect;

import kotlin.jvm.functions.Function0;

public final class SourcePair {
    public final ObjectArrayList2 list;
    public final Function0 factory;

    public SourcePair(ObjectArrayList2 list, SourceFactory factory) {
        this.list = list;
        this.factory = factory;
    }
}
