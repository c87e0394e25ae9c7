/*
 * Holds two static AtomicBoolean flags shared across the process, both starting false.
 */
package com.walletconnect;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AtomicFlags {
    public static final AtomicBoolean firstFlag = new AtomicBoolean(false);
    public static final AtomicBoolean secondFlag = new AtomicBoolean(false);
}
