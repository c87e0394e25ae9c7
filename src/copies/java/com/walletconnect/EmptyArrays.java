/*
 * Holds one shared zero-length LazyItemOwner array, so callers need not allocate their own.
 */
package com.walletconnect;

public abstract class EmptyArrays {
    public static final LazyItemOwner[] EMPTY = new LazyItemOwner[0];
}
