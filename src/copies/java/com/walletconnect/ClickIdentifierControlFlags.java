/*
 * Holds one boolean flag, registered under a measurement config key with a default of false.
 */
package com.walletconnect;

public final class ClickIdentifierControlFlags implements ControlFlagsSource {
    public static final BooleanFlag clickIdentifierControlFlag = new FlagFactory(ConfigSource.defaultInstance()).withDefaults().withBoolean("measurement.client.click_identifier_control.dev", false);
}
