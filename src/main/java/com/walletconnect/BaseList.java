package com.walletconnect;

import java.util.AbstractList;

/**
 * A list that may be frozen: AbstractRandomAccessList's base. Written in Java so that subclasses give size() as Java
 * lists do. Written for the first-commit AbstractRandomAccessList, which no file gave it.
 */
public abstract class BaseList extends AbstractList {
    public boolean isMutable;

    protected BaseList(boolean isMutable) {
        this.isMutable = isMutable;
    }
}
