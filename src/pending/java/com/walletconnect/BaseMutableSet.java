package com.walletconnect;

import java.util.AbstractSet;
import java.util.Set;

public abstract class BaseMutableSet extends AbstractSet implements Set, MutableSetMarker {
    @Override
    public final int size() {
        return getSize();
    }

    public abstract int getSize();
}
