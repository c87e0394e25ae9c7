/*
 * Holds the gee built at class load for the deep-link referrer flag, with the value true.
 */
package com.walletconnect;

public final class DeepLinkReferrerFlags implements eye {
    public static final gee CONFIG;

    static {
        CONFIG = new uee(tde.a()).l().k().o("measurement.client.deep_link_referrer_fix", true);
    }
}
