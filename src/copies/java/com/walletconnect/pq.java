/*
 * Builds a lookup table from each BlendMode constant's ordinal to a fixed case number from 1 to
 * 29. Code that switches on a BlendMode can then branch on a stable integer whatever order the
 * platform enum declares its constants in. The table is filled once during class initialization
 * and is read-only afterwards by convention.
 */
package com.walletconnect;

import android.graphics.BlendMode;

public abstract class pq {
    /**
     * Indexed by BlendMode ordinal. Each value is the case number assigned below, or 0 when the
     * constant is not listed.
     */
    public static final int[] $SwitchMap$android$graphics$BlendMode;

    static {
        // The array is sized from the runtime enum, so any constant the platform has beyond the 29
        // listed keeps 0 and matches no case.
        int[] ordinals = new int[BlendMode.values().length];
        // Each assignment has its own guard. If a constant is missing from the running platform's
        // BlendMode, the NoSuchFieldError is swallowed, only that entry stays 0 and class loading
        // still succeeds. For example, CLEAR gets 1 at whatever index CLEAR.ordinal() returns.
        try {
            ordinals[BlendMode.CLEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlendMode.SRC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlendMode.DST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlendMode.SRC_OVER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlendMode.DST_OVER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlendMode.SRC_IN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlendMode.DST_IN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlendMode.SRC_OUT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlendMode.DST_OUT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlendMode.SRC_ATOP.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlendMode.DST_ATOP.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlendMode.XOR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlendMode.PLUS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlendMode.MODULATE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlendMode.SCREEN.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlendMode.OVERLAY.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlendMode.DARKEN.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlendMode.LIGHTEN.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlendMode.COLOR_DODGE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlendMode.COLOR_BURN.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlendMode.HARD_LIGHT.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlendMode.SOFT_LIGHT.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlendMode.DIFFERENCE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlendMode.EXCLUSION.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlendMode.MULTIPLY.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlendMode.HUE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlendMode.SATURATION.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlendMode.COLOR.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BlendMode.LUMINOSITY.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every entry is filled, so the static field never exposes a partly
        // built table.
        $SwitchMap$android$graphics$BlendMode = ordinals;
    }
}
