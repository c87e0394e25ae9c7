/*
 * Holds every argument of one ContentComposables.content call so that call can be replayed later
 * with a Composer. Each replay passes the stored content slots, modifier, shape, four colors,
 * elevation and style unchanged; only the change flags are adjusted.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RestartableContentLambda extends LambdaBase implements Function2 {
    public final Function0 content;
    public final Function2 leadingContent;
    public final UiModifier modifier;
    public final Function2 trailingContent;
    public final Function2 overlineContent;
    public final Function2 supportingContent;
    public final Function2 headlineContent;
    public final ShapeSpec shape;
    public final long containerColor;
    public final long contentColor;
    public final long leadingColor;
    public final long trailingColor;
    public final float elevation;
    public final ComponentStyle style;
    /**
     * These three ints go back into content: changed and changed1 pass through
     * ChangedFlagsUtils.update, and defaults is passed unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public RestartableContentLambda(Function0 function0, Function2 function2, UiModifier uiModifier, Function2 function22, Function2 function23, Function2 function24, Function2 function25, ShapeSpec shapeSpec, long j, long j2, long j3, long j4, float f, ComponentStyle componentStyle, int i, int i2, int i3) {
        super(2);
        this.content = function0;
        this.leadingContent = function2;
        this.modifier = uiModifier;
        this.trailingContent = function22;
        this.overlineContent = function23;
        this.supportingContent = function24;
        this.headlineContent = function25;
        this.shape = shapeSpec;
        this.containerColor = j;
        this.contentColor = j2;
        this.leadingColor = j3;
        this.trailingColor = j4;
        this.elevation = f;
        this.style = componentStyle;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number; other types fail the
        // casts.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed | 1 sets the lowest bit before update, e.g. 0b110 becomes 0b111. changed1 goes
        // through update without that bit. Because the captured values never change, every
        // invocation repeats the same call and returns Unit.
        ContentComposables.content(this.content, this.leadingContent, this.modifier, this.trailingContent, this.overlineContent, this.supportingContent, this.headlineContent, this.shape, this.containerColor, this.contentColor, this.leadingColor, this.trailingColor, this.elevation, this.style, composer, ChangedFlagsUtils.update(this.changed | 1), ChangedFlagsUtils.update(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
