/*
 * Function2 that calls ProgressLabelKt.ProgressLabel again with the painter, label, modifier,
 * progress and flag values captured at construction, passing the Composer it receives as its first
 * argument.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsLambda extends LambdaBase implements Function2 {
    public final Painter $source;
    public final String $label;
    public final Modifier2 $modifier;
    public final long $progress;
    public final int $changed;
    public final int $$changed;

    public ParamsLambda(Painter painter, String label, Modifier2 modifier, long progress, int changed, int defaults) {
        super(2);
        this.$source = painter;
        this.$label = label;
        this.$modifier = modifier;
        this.$progress = progress;
        this.$changed = changed;
        this.$$changed = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets bit 0 of the captured changed flags before ChangedFlagsUtils.update, while the
        // defaults mask goes through unchanged.
        ProgressLabelKt.ProgressLabel(this.$source, this.$label, this.$modifier, this.$progress, composer, ChangedFlagsUtils.update(this.$changed | 1), this.$$changed);
        return Unit.INSTANCE;
    }
}
