/*
 * Abstract set whose type is chosen at construction and is 1 by default. Type 0 changes removeAll
 * and null-checks the argument of retainAll, type 1 changes both toArray methods, and any other
 * type keeps AbstractSet behavior throughout.
 */
package com.walletconnect;

import java.util.AbstractSet;
import java.util.Collection;

public abstract class SwitchableSetBase extends AbstractSet {
    /**
     * The field is public and not final, so changing it switches the behavior of every later call.
     */
    public int type;

    public SwitchableSetBase(int i) {
        this.type = i;
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.type) {
            case 0:
                // Type 0 routes removal through MappingUtils.removeAllMatching instead of
                // AbstractSet's loop.
                return MappingUtils.removeAllMatching(this, collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.type) {
            case 0:
                // getClass() throws NullPointerException on a null collection before the inherited
                // retainAll runs.
                collection.getClass();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final Object[] toArray() {
        switch (this.type) {
            case 1:
                // Type 1 takes the array from the value returned by
                // com.google.common.collect.h.a(this).
                return com.google.common.collect.h.a(this).toArray();
            default:
                return super.toArray();
        }
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        switch (this.type) {
            case 1:
                return com.google.common.collect.h.a(this).toArray(objArr);
            default:
                return super.toArray(objArr);
        }
    }

    /**
     * The no-argument constructor selects type 1.
     */
    public SwitchableSetBase() {
        this(1);
    }
}
