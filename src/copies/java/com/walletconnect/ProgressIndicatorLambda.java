/*
 * Two-argument function that replays a ProgressIndicator.render call with the block, modifier, two
 * long arguments, style, changed flags and extra value it captured, drawing with the Composer it
 * receives.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda extends LambdaBase implements Function2 {
    public final Function0 block;
    public final int extra;
    public final long firstArg;
    public final int style;
    public final int changed;
    public final UiModifier modifier;
    public final long secondArg;

    public ProgressIndicatorLambda(Function0 function0, UiModifier uiModifier, long j, long j2, int i2, int i3, int i4) {
        super(2);
        this.block = function0;
        this.modifier = uiModifier;
        this.firstArg = j;
        this.secondArg = j2;
        this.style = i2;
        this.changed = i3;
        this.extra = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed value has its lowest bit set before updateChangedFlags adjusts it; style and
        // extra pass through unchanged.
        ProgressIndicator.render(this.block, this.modifier, this.firstArg, this.secondArg, this.style, composer, ChangedFlagsUtils.updateChangedFlags(this.changed | 1), this.extra);
        return Unit.INSTANCE;
    }
}
