/*
 * Fixed-size list of two model strings; Arrays.asList allows set but not add or remove.
 */
package com.walletconnect;

import java.util.Arrays;
import java.util.List;

public class SamsungModelBlocklist implements ListenerMarker {

    /** Lower-case device model identifiers. */
    public static final List modelNames = Arrays.asList(new String[]{"sm-j700f", "sm-j710f"});
}
