/*
 * Ties a factory and a target class together, with parserClass always set to ProtoParser by the
 * constructor.
 */
package com.walletconnect;

public final class ClassMapping {
    public final Factory factory;
    public final Class targetClass;
    public final Class parserClass;

    public ClassMapping(DefaultFactory factory, Class cls) {
        this.factory = factory;
        this.targetClass = cls;
        this.parserClass = ProtoParser.class;
    }
}
