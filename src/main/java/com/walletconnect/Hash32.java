/*
 * Keeps its own copy of the first 32 input bytes; a shorter input makes arraycopy throw.
 */
package com.walletconnect;

public final class Hash32 extends HashBase {

    public final byte[] bytes = new byte[32];

    public Hash32(byte[] input) {
        System.arraycopy(input, 0, bytes, 0, 32);
    }
}
