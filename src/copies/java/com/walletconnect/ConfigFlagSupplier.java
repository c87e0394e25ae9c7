/*
 * Supplies an integer flag. It fetches the measurement flags object from its holder, reads
 * INT_VALUE_FLAG as a Long and narrows it to int, so values outside the int range wrap.
 */
package com.walletconnect;

import java.util.List;

public final class ConfigFlagSupplier implements FlagSupplier {
    public static final ConfigFlagSupplier INSTANCE = new ConfigFlagSupplier();

    @Override
    public final Object get() {
        List defaults = FlagLists.DEFAULTS;
        ((MeasurementFlags) MeasurementFlagsHolder.SUPPLIER.get()).getClass();
        return (int) ((Long) MeasurementFlags.INT_VALUE_FLAG.read()).longValue();
    }
}
