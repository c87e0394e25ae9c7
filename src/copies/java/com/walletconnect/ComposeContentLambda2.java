/*
 * Captures every argument of one WalletUtils2.horizontalScrollSlider call so that the call can be
 * replayed later as a two-argument function that takes a Composer. The constructor stores each
 * value in a field. invoke then passes them back in constructor order, followed by the composer
 * and the three flag words.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposeContentLambda2 extends LambdaBase implements Function2 {
    public final AnimationConfig $animationConfig;
    public final ArrangementSpec $arrangement;
    public final AnimatableState $animatableState;
    public final Modifier2 $content;
    public final boolean $enabled;
    public final Function1 $onValueChange;
    public final boolean $reverseLayout;
    public final ScrollConfig $scrollState;
    public final Function4 $sliderState;
    public final KeepColumnAlphabeticalTest $this_ColumnScope;
    public final float $thumbSize;
    public int $thumbVisibility;
    public final NestedScrollConnection $track;
    public final int $widthDp;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * Takes the arguments in the order horizontalScrollSlider expects them, with the two changed
     * words and the defaults mask last. No argument is checked or transformed.
     */
    public ComposeContentLambda2(AnimationConfig animationConfig, Modifier2 modifier2, KeepColumnAlphabeticalTest keepColumnAlphabeticalTest, ScrollConfig scrollConfig, int widthDp, float thumbSize, ArrangementSpec arrangement, AnimatableState animatableState, boolean enabled, boolean reverseLayout, Function1 function1, NestedScrollConnection nestedScrollConnection, Function4 cursorFunction, int changed, int changed1, int defaults) {
        super(2);
        this.$animationConfig = animationConfig;
        this.$content = modifier2;
        this.$this_ColumnScope = keepColumnAlphabeticalTest;
        this.$scrollState = scrollConfig;
        this.$widthDp = widthDp;
        this.$thumbSize = thumbSize;
        this.$arrangement = arrangement;
        this.$animatableState = animatableState;
        this.$enabled = enabled;
        this.$reverseLayout = reverseLayout;
        this.$onValueChange = function1;
        this.$track = nestedScrollConnection;
        this.$sliderState = cursorFunction;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first changed word gets its lowest bit set before
        // ChangedFlagsUtils.updateFlags. The second word goes through updateFlags as stored, and
        // the defaults mask is passed untouched.
        WalletUtils2.horizontalScrollSlider(this.$animationConfig, this.$content, this.$this_ColumnScope, this.$scrollState, this.$widthDp, this.$thumbSize, this.$arrangement, this.$animatableState, this.$enabled, this.$reverseLayout, this.$onValueChange, this.$track, this.$sliderState, composer, ChangedFlagsUtils.updateFlags(this.$$changed | 1), ChangedFlagsUtils.updateFlags(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
