/*
 * Singleton scope named "local", created with the parent's boolean argument set to false.
 */
package com.walletconnect;

/**
 * The "local" scope.
 */
public final class LocalScope extends ScopeBase {

    public static final LocalScope INSTANCE = new LocalScope();

    public LocalScope() {
        super("local", false);
    }
}
