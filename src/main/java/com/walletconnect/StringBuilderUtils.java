package com.walletconnect;

/**
 * The toString helper that the data classes call: appends the last value and the closing
 * character to the builder and finishes it.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
