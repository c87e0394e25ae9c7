/*
 * Registers three lifecycle measurement settings with the shared config source when the class
 * loads. Only the boolean app-in-background flag, defaulting to false, is kept as a field.
 */
package com.walletconnect;

public final class MeasurementFlags implements ExtensionMarker {
    public static final BooleanFlag appInBackgroundFlag;

    static {
        FlagBuilder flagBuilder = new FlagBuilder(ConfigSource.getInstance()).skipGServices();
        flagBuilder.withLong(0L, "measurement.id.lifecycle.app_in_background_parameter");
        flagBuilder.withBoolean("measurement.lifecycle.app_backgrounded_tracking", true);
        appInBackgroundFlag = flagBuilder.withBoolean("measurement.lifecycle.app_in_background_parameter", false);
    }
}
