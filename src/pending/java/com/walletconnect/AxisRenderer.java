/*
 * Base state for a chart axis: fixed colors, line width, a label count of 6 and draw flags, plus a
 * mutable range, entries and label formatting. setAxisRange stores the minimum, the maximum and
 * the distance between them, widening a zero span. getLongestLabel formats each entry with a
 * DecimalFormatter and keeps the longest text.
 */
package com.walletconnect;

import android.graphics.Color;

import java.util.ArrayList;

public abstract class AxisRenderer extends ChartComponent {
    public DecimalFormatter labelFormatter;
    public final int axisColor;
    public final float axisLineWidth;
    public final int labelColor;
    public final float labelTextSize;
    public float[] entries = new float[0];
    public int decimalDigits;
    public final int labelCount;
    public final boolean drawGridLines;
    public final boolean drawAxisLine;
    public final boolean drawLabels;
    public final boolean drawLimitLines;
    public float axisMaximum;
    public float axisMinimum;
    public float axisRange;
    public int labelOffset;
    public final ArrayList limitLines;

    public AxisRenderer() {
        axisColor = Color.GRAY;
        axisLineWidth = 1.0f;
        labelColor = Color.GRAY;
        labelTextSize = 1.0f;
        labelCount = 6;
        drawGridLines = true;
        drawAxisLine = true;
        drawLabels = true;
        drawLimitLines = true;
        axisMaximum = 0.0f;
        axisMinimum = 0.0f;
        axisRange = 0.0f;
        // Text size 10 and both offsets of 5 go through ChartUtils.convertDpToPixel, unlike the
        // plain values set above.
        textSize = ChartUtils.convertDpToPixel(10.0f);
        xOffset = ChartUtils.convertDpToPixel(5.0f);
        yOffset = ChartUtils.convertDpToPixel(5.0f);
        limitLines = new ArrayList();
    }

    public void setAxisRange(float entireRange, float valueSpanRange) {
        float min = entireRange - 0.0f;
        float max = valueSpanRange + 0.0f;
        float abs = Math.abs(max - min);
        // A zero span would leave axisRange at 0, so both ends move out by 1; for example, 5 and 5
        // become 4 and 6 with a range of 2.
        if (abs == 0.0f) {
            max += 1.0f;
            min -= 1.0f;
        }
        axisMinimum = min;
        axisMaximum = max;
        axisRange = Math.abs(max - min);
    }

    public final String getLongestLabel() {
        String longest = "";
        int i = 0;
        while (true) {
            float[] values = this.entries;
            if (i >= values.length) {
                return longest;
            }
            String label;
            if (i >= 0 && i < values.length) {
                DecimalFormatter formatter = labelFormatter;
                // The formatter is rebuilt only when it is missing or its digits differ from
                // decimalDigits, so a change of digits applies from the next label.
                if (formatter == null || formatter.digits != decimalDigits) {
                    labelFormatter = new DecimalFormatter(decimalDigits);
                }
                label = labelFormatter.format(this.entries[i]);
            } else {
                label = "";
            }
            // The strict comparison keeps the first of equally long labels; with no entries the
            // result is the empty string.
            if (label != null && longest.length() < label.length()) {
                longest = label;
            }
            i++;
        }
    }
}
