/*
 * Mutable holder of an index, a depth, two point arrays and a current point, with a volatile state
 * starting at 4.
 */
package com.walletconnect;

public final class ReaderState implements PrecomputedInfo {
    public volatile int state = 4;
    public int index = -1;
    public ECPointBase[] buffer = null;
    public ECPointBase[] pending = null;
    public ECPointBase current = null;
    public int depth = -1;
}
