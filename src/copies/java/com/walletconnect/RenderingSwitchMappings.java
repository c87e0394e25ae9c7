/*
 * Builds lookup tables that map the ordinal of each rendering-format constant and each
 * parameter-name-policy constant to a small case number, for switch statements on those enums.
 */
package com.walletconnect;

import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat;

public abstract class RenderingSwitchMappings {

    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$ParameterNameRenderingPolicy;

    static {
        // Arrays are sized from the enum's constants at runtime, and any constant not listed below
        // keeps the default 0.
        int[] formatMap = new int[RenderingFormat.values().length];
        try {
            formatMap[RenderingFormat.PLAIN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            formatMap[RenderingFormat.HTML.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat = formatMap;
        int[] policyMap = new int[ParameterNameRenderingPolicy.values().length];
        try {
            policyMap[ParameterNameRenderingPolicy.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            policyMap[ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            policyMap[ParameterNameRenderingPolicy.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$ParameterNameRenderingPolicy = policyMap;
    }
}
