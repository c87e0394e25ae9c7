/*
 * Locale source that holds one java.util.Locale given at construction.
 */
package com.walletconnect;

import java.util.Locale;

public final class AndroidLocale implements LocaleSource {

    public final Locale locale;

    public AndroidLocale(Locale locale) { this.locale = locale; }
}
