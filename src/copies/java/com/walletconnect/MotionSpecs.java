/*
 * Three shared CacheSizeConfig constants: 120 with EasingDefaults.DEFAULT, and 150 and 120 each
 * with CurveEasing(0.4, 0.6), all passing 2.
 */
package com.walletconnect;

public abstract class MotionSpecs {
    public static final CacheSizeConfig fastSpec = new CacheSizeConfig(120, EasingDefaults.DEFAULT, 2);
    public static final CacheSizeConfig mediumSpec = new CacheSizeConfig(150, new CurveEasing(0.4f, 0.6f), 2);
    public static final CacheSizeConfig standardSpec = new CacheSizeConfig(120, new CurveEasing(0.4f, 0.6f), 2);
}
