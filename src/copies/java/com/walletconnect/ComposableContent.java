/*
 * Wraps a function held behind content.getValue() so it can be called as a Function2 of a composer
 * and an int flags value. invoke unboxes the flags and passes both to render. The variant set at
 * construction picks what render does. Variant 1 wraps a new variant-0 instance around the same
 * content and passes it, through gue.l, to r3f.u. Every other variant calls the wrapped function
 * directly with the composer and 0. All variants may first return early, depending on the flags.
 */
package com.walletconnect;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableContent extends LambdaBase implements Function2 {
    public final int variant;
    public final jhb content;

    public ComposableContent(jhb content, int variant) {
        super(2);
        this.variant = variant;
        this.content = content;
    }

    public final void render(pe2 composer, int i) {
        Integer integer = 0;
        int variant = this.variant;
        jhb content = this.content;
        switch (variant) {
            case 0: {
                // When the flags masked with 0xb equal 2, for example 2 or 6 (0110 & 1011 = 0010),
                // the composer's G() decides whether to call U() and return without invoking the
                // content.
                if ((i & 0xb) == 2) {
                    ue2 composerImpl = (ue2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                ((Function2) content.getValue()).invoke(composer, integer);
                return;
            }
            case 1: {
                if ((i & 0xb) == 2) {
                    ue2 composerImpl = (ue2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                // The nested instance uses variant 0, so the content is still invoked by the same
                // direct path as case 0.
                r3f.u(oja.a(dn7.b, false, uxb.Q), gue.l(composer, -533674951, new ComposableContent(content, 0)), composer, 48, 0);
                return;
            }
            default: {
                if ((i & 0xb) == 2) {
                    ue2 composerImpl = (ue2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                bn3 compositionLocal = pu.a_2;
                ((Function2) content.getValue()).invoke(composer, integer);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                render((pe2) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                render((pe2) composer, ((Number) changed).intValue());
                return unit;
            default:
                render((pe2) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
