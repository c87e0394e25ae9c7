package com.walletconnect;

/**
 * A registry that holds nothing: contains is always false and lookup always throws, so callers
 * must check contains first.
 */
public final class EmptyClassRegistry implements ClassRegistry {
    @Override
    public final boolean contains(Class clazz) {
        return false;
    }

    @Override
    public final RegisteredType lookup(Class clazz) {
        throw new IllegalStateException("This should never be called.");
    }
}
