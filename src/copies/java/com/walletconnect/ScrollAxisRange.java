package com.walletconnect;

/**
 * Describes one scroll axis with two providers, for the current value and its maximum, plus a
 * reverse-scrolling flag.
 */
public final class ScrollAxisRange {

    public final ValueProvider value;
    public final ValueProvider maxValue;
    public final boolean reverseScrolling;

    public ScrollAxisRange(ValueProvider value, ValueProvider maxValue, boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }

    @Override
    public final String toString() {
        // Each call invokes both providers, so the text shows their values at that moment; both
        // must return a Number.
        return "ScrollAxisRange(value=" + ((Number) this.value.invoke()).floatValue() + ", maxValue=" + ((Number) this.maxValue.invoke()).floatValue() + ", reverseScrolling=" + reverseScrolling + ')';
    }

}
