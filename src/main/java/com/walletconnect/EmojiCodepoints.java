package com.walletconnect;

public abstract class EmojiCodepoints implements Comparable {
    public static final int DEFAULT = 0;

    // Packs the two values into one long, the first in the upper 32 bits.
    public static long pack(int major, int minor) {
        // The cast comes before the shift so major can't overflow. For example, pack(13, 0) = 13
        // << 32 = 55834574848.
        return minor | (long) major << 32;
    }

}
