/*
 * Holds decayRatio, computed once at class load as ln(0.78) / ln(0.9), which is about 2.358.
 */
package com.walletconnect;

public abstract class DecayConstants {
    public static final float decayRatio;

    static {
        double log = Math.log(0.78d) / Math.log(0.9d);
        decayRatio = (float) log;
    }
}
