/*
 * Singleton StringResolver that ignores both its key and its default value and always returns
 * null.
 */
package com.walletconnect;

public final class NullStringResolver implements StringResolver {

    public static final NullStringResolver INSTANCE = new NullStringResolver();

    @Override
    public final String resolve(String key, String defaultValue) {
        return null;
    }
}
