package com.walletconnect;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset that metadata key names are turned into bytes with (ASCII, as header names are).
 */
public final class CharsetConstants {
    public static final Charset charset = StandardCharsets.US_ASCII;

    private CharsetConstants() {
    }
}
