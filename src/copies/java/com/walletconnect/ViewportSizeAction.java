/*
 * For each size value, it rounds the size with old.V and compares it with the size stored in
 * effect.p. When the two differ, it resizes eight of the effect's objects and then calls i() and
 * e().
 */
package com.walletconnect;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ViewportSizeAction extends LambdaBase implements Function1 {
    public final qs this$0;

    public ViewportSizeAction(qs effect) {
        super(1);
        this.this$0 = effect;
    }

    @Override
    public final Object invoke(Object obj) {
        // The long j holds one dimension in its upper 32 bits, taken with j >> 32, and kt5.b(j)
        // gives the other. Objects c, d, h and i get them in that order, while e, f, j and k get
        // them swapped.
        long j = ((kt5) obj).a;
        long roundToPixelSize = old.V(j);
        qs effect = this.this$0;
        boolean areEqual = true ^ p6b.a(roundToPixelSize, effect.p);
        // p is overwritten even when nothing changed, so the next call compares against this size.
        this.this$0.p = old.V(j);
        if (areEqual) {
            effect.c.setSize((int) (j >> 32), kt5.b(j));
            effect.d.setSize((int) (j >> 32), kt5.b(j));
            effect.e.setSize(kt5.b(j), (int) (j >> 32));
            effect.f.setSize(kt5.b(j), (int) (j >> 32));
            effect.h.setSize((int) (j >> 32), kt5.b(j));
            effect.i.setSize((int) (j >> 32), kt5.b(j));
            effect.j.setSize(kt5.b(j), (int) (j >> 32));
            effect.k.setSize(kt5.b(j), (int) (j >> 32));
        }
        if (areEqual) {
            this.this$0.i();
            this.this$0.e();
        }
        return Unit.INSTANCE;
    }
}
