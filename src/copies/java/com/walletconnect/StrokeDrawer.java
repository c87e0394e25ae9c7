/*
 * Draws two progress-indicator segments across the draw area's height: the first at full length
 * 1.0 with firstOffset, the second with a length read from lengthProvider and secondOffset, both
 * at strokeWidth.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StrokeDrawer extends LambdaBase implements Function1 {
    public final long firstOffset;
    public final int strokeWidth;
    public final Function0 lengthProvider;
    public final long secondOffset;

    public StrokeDrawer(long firstOffset, int strokeWidth, Function0 lengthProvider, long secondOffset) {
        super(1);
        this.firstOffset = firstOffset;
        this.strokeWidth = strokeWidth;
        this.lengthProvider = lengthProvider;
        this.secondOffset = secondOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope2 drawScope = (DrawScope2) obj;
        float height = FloatSize.getHeight(drawScope.getSize());
        ProgressIndicator.drawSegment(drawScope, 1.0f, this.firstOffset, height, this.strokeWidth);
        // The provider is called on every invocation, so the second segment follows its current
        // value each time this draws.
        ProgressIndicator.drawSegment(drawScope, ((Number) this.lengthProvider.invoke()).floatValue(), this.secondOffset, height, this.strokeWidth);
        return Unit.INSTANCE;
    }
}
