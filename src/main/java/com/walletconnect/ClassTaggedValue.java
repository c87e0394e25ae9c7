/*
 * Pairs a Class, passed up to ClassWrapper, with a fixed int tag.
 */
package com.walletconnect;

public final class ClassTaggedValue extends ClassWrapper {
    public final int tag;

    public ClassTaggedValue(Class cls, int i) {
        super(cls);
        this.tag = i;
    }
}
