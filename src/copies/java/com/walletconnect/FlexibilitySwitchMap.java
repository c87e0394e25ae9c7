/*
 * Builds, once at class load, a table from each JavaTypeFlexibility ordinal to a case number from
 * 1 to 3, so a switch can branch on the table value. A slot whose constant is missing at run time
 * stays 0.
 */
package com.walletconnect;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;

public abstract class FlexibilitySwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$lazy$types$JavaTypeFlexibility;

    static {
        int[] mapping = new int[JavaTypeFlexibility.values().length];
        try {
            mapping[JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[JavaTypeFlexibility.INFLEXIBLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$lazy$types$JavaTypeFlexibility = mapping;
    }
}
