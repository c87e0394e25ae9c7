/*
 * Abstract kt7 base whose only member is a zero $stable constant.
 */
package com.walletconnect;

public abstract class dla implements kt7 {
    public static final int $stable = 0;
}
