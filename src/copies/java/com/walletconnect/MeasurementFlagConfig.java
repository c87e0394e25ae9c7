/*
 * Builds three boolean flags and one long flag from a uee builder at class load and keeps only the
 * last deep link referrer campaign flag, default false, in flags.
 */
package com.walletconnect;

public final class MeasurementFlagConfig implements tze {
    public static final gee flags;

    static {
        uee h = new uee(tde.a()).k();
        h.o("measurement.sdk.collection.enable_extend_user_property_size", true);
        h.o("measurement.sdk.collection.last_deep_link_referrer2", true);
        gee referrerCampaignFlag = h.o("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
        flags = referrerCampaignFlag;
        // Unlike o, m takes the default value 0L before the flag name.
        h.m(0L, "measurement.id.sdk.collection.last_deep_link_referrer2");
    }
}
