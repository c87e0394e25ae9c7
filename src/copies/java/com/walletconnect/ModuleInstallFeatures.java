/*
 * Declares one feature descriptor named moduleinstall at version 7, exposed both on its own and as
 * a one-element array.
 */
package com.walletconnect;

import com.google.android.gms.common.Feature;

public abstract class ModuleInstallFeatures {
    public static final Feature moduleInstallFeature;
    public static final Feature[] moduleInstallFeatures;
    static {
        Feature feature = new Feature("moduleinstall", 7L);
        moduleInstallFeature = feature;
        moduleInstallFeatures = new Feature[]{feature};
    }
}
