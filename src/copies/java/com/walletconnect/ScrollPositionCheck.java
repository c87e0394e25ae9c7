/*
 * Zero-argument function that reports whether a scroll position can still move. Variant 0 asks
 * whether the offset is above 0, and any other variant asks whether it is below the range maximum.
 */
package com.walletconnect;

import kotlin.jvm.functions.Function0;

public final class ScrollPositionCheck extends LambdaBase implements Function0 {
    public final int variant;
    public final ScrollerPosition scrollState;

    public ScrollPositionCheck(ScrollerPosition scrollerPosition, int variant) {
        super(0);
        this.variant = variant;
        this.scrollState = scrollerPosition;
    }

    public final Boolean canScroll() {
        switch (this.variant) {
            case 0:
                // At offset 0 this is false, so the start edge reports no room to scroll back.
                return Boolean.valueOf(this.scrollState.getOffset() > 0.0f);
            default:
                // When the offset equals the maximum this is false.
                return Boolean.valueOf(this.scrollState.getOffset() < this.scrollState.range.getMaximum());
        }
    }

    @Override
    public final Object invoke() {
        // Both branches call canScroll, which does its own switch on the variant.
        switch (this.variant) {
            case 0:
                return canScroll();
            default:
                return canScroll();
        }
    }
}
