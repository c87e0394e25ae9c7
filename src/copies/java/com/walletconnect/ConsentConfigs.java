/*
 * At class load, registers three boolean measurement flags with the value true on one uee builder,
 * and keeps the gee that m returns for the storage consent version entry.
 */
package com.walletconnect;

public final class ConsentConfigs implements lxe {
    public static final gee CONSENT_CONFIG;

    static {
        uee builder = new uee(tde.a()).k();
        builder.o("measurement.client.consent_state_v1", true);
        builder.o("measurement.client.3p_consent_state_v1", true);
        builder.o("measurement.service.consent_state_v1_W36", true);
        CONSENT_CONFIG = builder.m(203600L, "measurement.service.storage_consent_support_version");
    }
}
