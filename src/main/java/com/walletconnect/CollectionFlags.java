package com.walletconnect;

public final class CollectionFlags implements FlagValue {
    public static final BooleanFlag RETRIEVE_DEEPLINK_FROM_BOW = new FlagBuilder(ConfigSource.getInstance()).copyWithGServices().withBoolean("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);
}
