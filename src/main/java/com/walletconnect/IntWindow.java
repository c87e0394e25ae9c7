/*
 * Groups four mutable ints. Construction sets base and len, while offset and position start at
 * zero.
 */
package com.walletconnect;

public final class IntWindow {
    public int offset = 0;
    public int base;
    public int position;
    public int len;

    public IntWindow(int base, int len) {
        this.base = base;
        this.position = 0;
        this.len = len;
    }
}
