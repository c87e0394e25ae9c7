/*
 * A function applied to a semantics receiver that stores range information under the range-info
 * key: the clamped value, the range itself and the step count.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModifierLambda extends LambdaBase implements Function1 {
    public final float value;
    public final FloatRange valueRange;
    public final int steps;

    public ModifierLambda(float value, FloatRange valueRange, int steps) {
        super(1);
        this.value = value;
        this.valueRange = valueRange;
        this.steps = steps;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsReceiver semanticsReceiver = (SemanticsReceiver) receiver;
        // The value is coerced into the range first, so a value of 1.5 with a range of 0..1 is
        // recorded as 1.0.
        RangeInfo rangeInfo = new RangeInfo(((Number) RangeUtils.coerceIn(this.value, this.valueRange)).floatValue(), this.valueRange, this.steps);
        PropertyRef[] properties = SemanticsProperties.properties;
        SemanticsKey key = SemanticsKeys.rangeInfo;
        PropertyRef property = SemanticsProperties.properties[1];
        key.setValue(semanticsReceiver, rangeInfo);
        return Unit.INSTANCE;
    }
}
