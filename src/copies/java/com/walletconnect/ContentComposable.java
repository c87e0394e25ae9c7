/*
 * Captures every argument of one ContentLayout.render call so it can be invoked again as a
 * two-argument function, with a fresh Composer supplied on each call.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentComposable extends LambdaBase implements Function2 {
    public final Accumulator composer;
    public final Function2 startContent;
    public final Function2 endContent;
    public final Function2 trailingContent;
    public final Function2 leadingContent;
    public final int flags;
    public final long startTime;
    public final long endTime;
    public final LayoutSpec layoutParams;
    public final Function3 modifierSpec;
    public final int startIndex;
    public final int endIndex;

    public ContentComposable(Accumulator accumulator, Function2 startContent, Function2 endContent, Function2 trailingContent, Function2 leadingContent, int flags, long startTime, long endTime, LayoutSpec layoutParams, Function3 modifierSpec, int startIndex, int endIndex) {
        // Arity 2 matches the two arguments invoke receives.
        super(2);
        this.composer = accumulator;
        this.startContent = startContent;
        this.endContent = endContent;
        this.trailingContent = trailingContent;
        this.leadingContent = leadingContent;
        this.flags = flags;
        this.startTime = startTime;
        this.endTime = endTime;
        this.layoutParams = layoutParams;
        this.modifierSpec = modifierSpec;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // startIndex gets its lowest bit forced on before updateFlags, e.g. 4 becomes 5 while 5
        // stays 5; endIndex is passed through unchanged.
        ContentLayout.render(this.composer, this.startContent, this.endContent, this.trailingContent, this.leadingContent, this.flags, this.startTime, this.endTime, this.layoutParams, this.modifierSpec, composer, ChangedFlagsUtils.updateFlags(this.startIndex | 1), this.endIndex);
        // Always returns Unit; the call exists only for the rendering it triggers.
        return Unit.INSTANCE;
    }
}
