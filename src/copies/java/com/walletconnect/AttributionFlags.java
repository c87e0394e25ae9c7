/*
 * Holds one boolean flag, read through the shared config source with a default of false, and
 * creates it once when the class loads.
 */
package com.walletconnect;

public final class AttributionFlags implements AttributionFlagProvider {
    public static final BooleanFlag attributionServiceFlag;

    static {
        FlagBuilder flagBuilder = new FlagBuilder(ConfigSource.getInstance()).copyWithGServices().skipGServices();
        attributionServiceFlag = flagBuilder.withBoolean("measurement.rb.attribution.service", false);
    }
}
