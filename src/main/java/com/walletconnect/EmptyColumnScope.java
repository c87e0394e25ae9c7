/*
 * Stateless singleton implementing yl6; INSTANCE is the shared value.
 */
package com.walletconnect;

public final class EmptyColumnScope implements yl6 {
    public static final EmptyColumnScope INSTANCE = new EmptyColumnScope();
}
