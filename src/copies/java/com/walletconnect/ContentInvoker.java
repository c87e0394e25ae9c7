/*
 * A two-argument function that captures every render parameter at construction. When invoked with
 * a composer, it forwards them unchanged to FlowCollector2.render and returns Unit.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker extends LambdaBase implements Function2 {
    public final ContentScope scope;
    public final ShaderSource transaction;
    public final long maxConstraints;
    public final long minConstraints;
    public final float height;
    public final Function2 modifier;
    public final int updateMask;
    public final int alignment;

    public ContentInvoker(ContentScope scope, ShaderSource transaction, long maxConstraints, long minConstraints, float height, Function2 modifier, int updateMask, int alignment) {
        super(2);
        this.scope = scope;
        this.transaction = transaction;
        this.maxConstraints = maxConstraints;
        this.minConstraints = minConstraints;
        this.height = height;
        this.modifier = modifier;
        this.updateMask = updateMask;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object requestInfo, Object frameInfo) {
        // The second argument is only cast and unboxed, so it must be a Number; its value is not
        // used.
        ComposerHandle composer = (ComposerHandle) requestInfo;
        ((Number) frameInfo).intValue();
        // The lowest bit of updateMask is forced on before the flags go through
        // updateChangedFlags; for example, a mask of 4 is passed as 5.
        FlowCollector2.render(scope, transaction, maxConstraints, minConstraints, height, modifier, composer, ChangedFlagsUtils.updateChangedFlags(updateMask | 1), alignment);
        return Unit.INSTANCE;
    }
}
