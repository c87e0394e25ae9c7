/*
 * Pairs an IV byte array with a key byte array, keeping the references passed in.
 */
package com.walletconnect;

public final class KeyIvPair {
    public final byte[] iv;
    public final byte[] key;

    public KeyIvPair(byte[] iv, byte[] key) {
        this.iv = iv;
        this.key = key;
    }
}
