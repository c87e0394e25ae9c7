/*
 * Holds only a $stable constant of 0 and no other members.
 */
package com.walletconnect;

public abstract class StableMarker2 {
    public static final int $stable = 0;
}
