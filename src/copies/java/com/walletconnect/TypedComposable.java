/*
 * Two-argument function that replays one of three progress or loading composables with the
 * captured modifier, offset, start time and flag values. The typed invoke chooses the target by
 * variant. The generic invoke unboxes its arguments and forwards them to the typed invoke.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TypedComposable extends LambdaBase implements Function2 {
    public final int $variant;
    public final Modifier2 $content;
    public final int $flags;
    public final float $offsetY;
    public final int $stableProp;
    public final long $startTime;

    public TypedComposable(Modifier2 modifier, float offsetY, long startTime, int flags, int stableProp, int variant) {
        super(2);
        this.$variant = variant;
        this.$content = modifier;
        this.$offsetY = offsetY;
        this.$startTime = startTime;
        this.$flags = flags;
        this.$stableProp = stableProp;
    }

    public final void invoke(Composer composer, int i) {
        // The flag word gets its lowest bit set before ChangedFlagsUtils.updateFlags, while
        // stableProp is forwarded unchanged.
        int changed = ChangedFlagsUtils.updateFlags(this.$flags | 1);
        int stableProp = this.$stableProp;
        Modifier2 content = this.$content;
        float f = this.$offsetY;
        long j = this.$startTime;
        // One lambda class serves three composables, picked by the variant
        switch (this.$variant) {
            case 0:
                ProgressComposables.CircularProgress(content, f, j, composer, changed, stableProp);
                return;
            case 1:
                ProgressComposables.LinearProgress(content, f, j, composer, changed, stableProp);
                return;
            // Any variant other than 0 or 1, not only 2, lands on LoadingBar.
            default:
                LoadingComposables.LoadingBar(content, f, j, composer, changed, stableProp);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Requires a Composer and a Number, or the casts throw ClassCastException.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
