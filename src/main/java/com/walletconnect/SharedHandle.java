/*
 * Global slot for the current SharedSettings; volatile so that writes are visible across threads.
 */
package com.walletconnect;

public abstract class SharedHandle {
    public static volatile SharedSettings current;
}
