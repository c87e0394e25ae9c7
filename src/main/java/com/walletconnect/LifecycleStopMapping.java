/*
 * Builds a table once, when the class loads, sized to the number of Lifecycle.Event constants.
 * ON_STOP's ordinal maps to 1 and every other slot stays 0, so code can switch on events by
 * ordinal.
 */
package com.walletconnect;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleStopMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        try {
            is[Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // The constant is missing at runtime; leave it unmapped.
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
    }
}
