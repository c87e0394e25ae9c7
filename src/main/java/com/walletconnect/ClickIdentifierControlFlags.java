package com.walletconnect;

public final class ClickIdentifierControlFlags implements ControlFlagsSource {
    public static final BooleanFlag clickIdentifierControlFlag = new FlagBuilder(ConfigSource.getInstance()).withDefaults().withBoolean("measurement.client.click_identifier_control.dev", false);
}
