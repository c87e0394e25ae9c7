/*
 * Holds the byte form of the "-bin" suffix and a test for whether one byte array ends with
 * another.
 */
package com.walletconnect;

import java.util.logging.Logger;

public abstract class MetadataUtils {

    public static final Logger logger = Logger.getLogger(MetadataUtils.class.getName());

    public static final byte[] binarySuffix = "-bin".getBytes(CharsetConstants.charset);

    /**
     * Compares the tail of b1 against all of b2. An empty b2 always matches, and a b1 shorter than
     * b2 never does.
     */
    public static boolean endsWith(byte[] b1, byte[] b2) {
        int offset = b1.length - b2.length;
        if (offset < 0) {
            return false;
        }
        for (int i = offset; i < b1.length; i++) {
            if (b1[i] != b2[i - offset]) {
                return false;
            }
        }
        return true;
    }
}
