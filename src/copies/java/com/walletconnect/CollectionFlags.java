/*
 * Declares one boolean flag, default true, built through ToStringHelper from the ConfigSource
 * instance.
 */
package com.walletconnect;

public final class CollectionFlags implements FlagProvider {
    public static final BooleanFlag RETRIEVE_DEEPLINK_FROM_BOW = new ToStringHelper(ConfigSource.instance()).copyWithGServices().withBoolean("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);
}
