package com.walletconnect;

/**
 * Declares two boolean flags, built once in the static block from one ToStringHelper over
 * ConfigSource.get() after skipGServices and copyWithGServices. The client key is given true and
 * the service key false.
 */
public final class MeasurementFlags2 implements ServiceMarker {
    public static final BooleanFlag clientScopedCustomParams;
    public static final BooleanFlag serviceScopedCustomParams;

    static {
        ToStringHelper withGServices = new ToStringHelper(ConfigSource.get()).skipGServices().copyWithGServices();
        clientScopedCustomParams = withGServices.withBoolean("measurement.item_scoped_custom_parameters.client", true);
        serviceScopedCustomParams = withGServices.withBoolean("measurement.item_scoped_custom_parameters.service", false);
    }
}
