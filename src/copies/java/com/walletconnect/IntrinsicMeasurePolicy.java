/*
 * Layout node contract. measure takes one child measurable and packed constraints and returns a
 * LayoutResult. The intrinsic methods report min and max width for a height, and min and max
 * height for a width.
 */
package com.walletconnect;

public interface IntrinsicMeasurePolicy extends NodeBase {
    int minIntrinsicWidth(IntrinsicScope scope, MeasurableChild measurable, int height);

    int maxIntrinsicWidth(IntrinsicScope scope, MeasurableChild measurable, int height);

    LayoutResult measure(LayoutMeasureScope scope, MeasurableChild measurable, long constraints);

    int minIntrinsicHeight(IntrinsicScope scope, MeasurableChild measurable, int width);

    int maxIntrinsicHeight(IntrinsicScope scope, MeasurableChild measurable, int width);
}
