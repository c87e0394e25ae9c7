/*
 * One Function1 with two behaviours chosen by kind: kind 0 marks the shared TransformState done
 * and runs its onDone callback, while any other kind draws the state's layer using its pivotX and
 * pivotY.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransformLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final TransformState state;

    public TransformLambda(TransformState state, int i) {
        super(1);
        this.kind = i;
        this.state = state;
    }

    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0:
                plc event = (plc) p1;
                this.state.done = true;
                // done is set before onDone runs, so the callback already sees the finished state.
                this.state.onDone.invoke();
                return unit;
            default:
                DrawScope2 drawScope = (DrawScope2) p1;
                Layer layer = this.state.layer;
                float pivotX = this.state.pivotX;
                float pivotY = this.state.pivotY;
                long zero = LongValue.ZERO;
                ob1 drawContext = drawScope.V();
                // The size is saved before drawing so it can be put back once the layer has drawn.
                long size = drawContext.b();
                drawContext.a().c();
                drawContext.a.d(pivotX, pivotY, zero);
                layer.draw(drawScope);
                drawContext.a().p();
                // Restores the size saved before the draw.
                drawContext.c(size);
                return unit;
        }
    }
}
