package com.walletconnect;

/**
 * Looks up a RegisteredType for a class and reports whether one exists.
 */
public interface ClassRegistry {
    RegisteredType lookup(Class clazz);

    boolean contains(Class clazz);
}
