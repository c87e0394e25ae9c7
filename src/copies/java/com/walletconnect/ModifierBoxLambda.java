/*
 * Recomposition callback that redraws through FlowCollector2.draw with the captured modifier,
 * color, width and height. invoke ignores the value of the integer argument. It passes
 * changedFlags, with its low bit set, through ChangedFlagsUtils.updateChangedFlags, and passes
 * defaultsFlags through unchanged.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierBoxLambda extends LambdaBase implements Function2 {
    public final Modifier2 modifier;
    public final long colorValue;
    public final float width;
    public final float height;
    public final int changedFlags;
    public final int defaultsFlags;

    public ModifierBoxLambda(Modifier2 modifier, long colorValue, float width, float height, int changedFlags, int defaultsFlags) {
        super(2);
        this.modifier = modifier;
        this.colorValue = colorValue;
        this.width = width;
        this.height = height;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // The | 1 sets the lowest bit, so flags 6 become 7 before the update call.
        FlowCollector2.draw(this.modifier, this.colorValue, this.width, this.height, composer, ChangedFlagsUtils.updateChangedFlags(this.changedFlags | 1), this.defaultsFlags);
        return Unit.INSTANCE;
    }
}
