/*
 * Decodes zigzag-encoded ints and longs, and holds a pair of int fields.
 */
package com.walletconnect;

public final class ZigZag {
    public int first;
    public int second;

    public ZigZag() {
        this.first = 0;
    }

    public static int decodeZigZagInt(int i) {
        // The low bit gives the sign: 3 decodes to -2, 4 to 2, and 1 to -1.
        return (-(i & 1)) ^ (i >>> 1);
    }

    public static int decodeZigZagInt32(int i) {
        return (-(i & 1)) ^ (i >>> 1);
    }

    public static long decodeZigZagLong(long j) {
        return (-(j & 1)) ^ (j >>> 1);
    }

    public static long decodeZigZagLong64(long j) {
        return (-(j & 1)) ^ (j >>> 1);
    }

    public ZigZag(int i, int i2) {
        this.first = i;
        this.second = i2;
    }
}
