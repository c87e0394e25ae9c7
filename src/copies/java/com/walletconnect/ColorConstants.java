/*
 * Parses a fixed hex string once at class load into a shared ByteSequence.
 */
package com.walletconnect;

public abstract class ColorConstants {
    public static final ByteSequence color;

    static {
        ByteSequence companion = ByteSequence.COMPANION;
        color = HeaderValidator.fromHex("000000ffff");
    }
}
