/*
 * Holds one boolean flag, on by default, keyed by the measurement name shown below.
 */
package com.walletconnect;

public final class MeasurementFlags3 implements ConfigResult {
    public static final BooleanFlag fixHealthMonitorStackTrace = new FlagFactory(ConfigSource.defaultSource()).skipGServices().copyWithGServices().withBoolean("measurement.fix_health_monitor_stack_trace", true);
}
