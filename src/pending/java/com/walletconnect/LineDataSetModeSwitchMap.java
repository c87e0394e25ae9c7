/*
 * Lookup table from each LineDataSet.Mode ordinal to a small case number, LINEAR 1, STEPPED 2,
 * CUBIC_BEZIER 3, HORIZONTAL_BEZIER 4, so code can switch on an int; other modes map to 0.
 */
package com.walletconnect;

import com.github.mikephil.charting.data.LineDataSet;

public abstract class LineDataSetModeSwitchMap {
    public static final int[] $SwitchMap$com$github$mikephil$charting$data$LineDataSet$Mode = new int[LineDataSet.Mode.values().length];

    static {
        // Each entry catches NoSuchFieldError on its own, so a Mode lacking one constant leaves
        // that slot 0 and the rest still load.
        try {
            $SwitchMap$com$github$mikephil$charting$data$LineDataSet$Mode[LineDataSet.Mode.LINEAR.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$github$mikephil$charting$data$LineDataSet$Mode[LineDataSet.Mode.STEPPED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$github$mikephil$charting$data$LineDataSet$Mode[LineDataSet.Mode.CUBIC_BEZIER.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$github$mikephil$charting$data$LineDataSet$Mode[LineDataSet.Mode.HORIZONTAL_BEZIER.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
    }
}
