/*
 * Restartable Compose lambda that renders one of two composables with the same state and content:
 * variant 0 calls StatefulComposable.render, and any other variant calls ButtonComposable.render.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableContentLambda extends LambdaBase implements Function2 {
    public final int variant;
    public final VariantState state;
    public final Function2 content;
    /**
     * The caller's change bits, kept so that each restart passes them again.
     */
    public final int changedFlags;

    public SwitchableContentLambda(VariantState variantState, Function2 function2, int i, int i2) {
        super(2);
        this.variant = i2;
        this.state = variantState;
        this.content = function2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Both branches call renderVariant, which does its own switch on the variant, and then
        // return Unit.
        switch (this.variant) {
            case 0:
                renderVariant((ComposeContext) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderVariant((ComposeContext) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void renderVariant(ComposeContext composer, int i) {
        switch (this.variant) {
            case 0:
                // Bit 1 is ORed into changedFlags before updateChangedFlags, e.g. 6 becomes 7, so
                // each restart passes flags with that bit set.
                StatefulComposable.render(this.state, this.content, composer, ChangedFlagsUtils.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                ButtonComposable.render(this.state, this.content, composer, ChangedFlagsUtils.updateChangedFlags(this.changedFlags | 1));
                break;
        }
    }
}
