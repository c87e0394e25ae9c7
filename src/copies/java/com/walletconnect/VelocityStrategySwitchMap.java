/*
 * Maps VelocityTracker1D.Strategy ordinals to 1 for Impulse and 2 for Lsq2, leaving 0 for any
 * other constant. Each NoSuchFieldError catch lets initialization finish if that constant is
 * absent at run time.
 */
package com.walletconnect;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

public abstract class VelocityStrategySwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$input$pointer$util$VelocityTracker1D$Strategy;

    static {
        int[] ordinals = new int[VelocityTracker1D.Strategy.values().length];
        try {
            ordinals[VelocityTracker1D.Strategy.Impulse.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VelocityTracker1D.Strategy.Lsq2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$input$pointer$util$VelocityTracker1D$Strategy = ordinals;
    }
}
