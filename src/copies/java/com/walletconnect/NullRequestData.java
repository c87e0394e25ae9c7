/*
 * Singleton marker whose toString gives the name coil.request.NullRequestData.
 */
package com.walletconnect;

public final class NullRequestData {
    public static final NullRequestData INSTANCE = new NullRequestData();

    @Override
    public final String toString() {
        return "coil.request.NullRequestData";
    }
}
