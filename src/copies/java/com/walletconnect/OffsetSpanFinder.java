package com.walletconnect;

public final class OffsetSpanFinder implements PredicateFilter {
    /**
     * Both stay -1 when no accepted span contains target.
     */
    public int start = -1;
    public int end = -1;
    public final int target;

    public OffsetSpanFinder(int i) {
        this.target = i;
    }

    // Records the span that contains the target offset; returns true to keep searching while spans end before it
    @Override
    public final boolean accept(CharSequence charSequence, int i, int i2, FilterContext filterContext) {
        int i3 = this.target;
        boolean z = false;
        // Spans are half-open: start inclusive, end exclusive, so a span ending at target does not
        // match.
        if (i <= i3 && i3 < i2) {
            this.start = i;
            this.end = i2;
            return false;
        } else if (i2 <= i3) {
            return true;
        } else {
            // A span starting past target ends the search without a match.
            return z;
        }
    }

    @Override
    public final Object getResult() {
        return this;
    }
}
