/*
 * Holds one shared default FeatureProfile built once from fixed values, with a listener bound to
 * the profile source.
 */
package com.walletconnect;

public abstract class FeatureProfileDefaults {
    public static final FeatureProfile DEFAULTS = FeatureProfile.create(15204351, 0L, 0L, 0L, Defaults.DEFAULT, FeatureProfile.DEFAULT_MODE, null, null, new ProfileListener(ProfileSource.INSTANCE, 0));
}
