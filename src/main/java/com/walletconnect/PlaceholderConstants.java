/*
 * Two shared TextToken constants, placeholder and fallback, created once as interface fields.
 */
package com.walletconnect;

public interface PlaceholderConstants {
    public static final TextToken placeholder = new TextToken("");
    public static final TextToken fallback = new TextToken("");
}
