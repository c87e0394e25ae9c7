/*
 * Holds a zero flags constant; loading it also compiles a comma pattern.
 */
package com.walletconnect;

import java.util.regex.Pattern;

public abstract class Separators {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Pattern.compile(",");
    }
}
