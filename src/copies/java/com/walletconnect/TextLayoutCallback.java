/*
 * Placement callback. When invoked with a placement scope, it places the stored placeable into a
 * box of boxWidth by boxHeight, using the policy's alignment and the measure scope's layout
 * direction, and then returns Unit.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextLayoutCallback extends LambdaBase implements Function1 {
    public final Paint3 placeable;
    public final MeasurableItem measurable;
    public final LayoutMeasureScope measureScope;
    public final int boxWidth;
    public final int boxHeight;
    public final BoxPolicy policy;

    public TextLayoutCallback(Paint3 paint3, MeasurableItem measurableItem, LayoutMeasureScope layoutMeasureScope, int i, int i2, BoxPolicy boxPolicy) {
        // Arity 1 matches the single placement-scope argument that invoke receives.
        super(1);
        this.placeable = paint3;
        this.measurable = measurableItem;
        this.measureScope = layoutMeasureScope;
        this.boxWidth = i;
        this.boxHeight = i2;
        this.policy = boxPolicy;
    }

    @Override
    public final Object invoke(Object obj) {
        // Layout direction is read each time the callback runs rather than stored at construction;
        // the argument must be a PlacementUtils or the cast throws.
        BoxLayoutHelper.placeInBox((PlacementUtils) obj, placeable, measurable, measureScope.getLayoutDirection(), boxWidth, boxHeight, policy.alignment);
        return Unit.INSTANCE;
    }
}
