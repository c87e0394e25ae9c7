/*
 * A plain mutable holder of two ints and two flags with no behavior.
 */
package com.walletconnect;

public final class MutableCounters {
    public int count$ui_release;
    public int total$ui_release;
    public boolean enabled$ui_release;
    public boolean visible$ui_release;
}
