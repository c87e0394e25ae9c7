/*
 * Mutable pair of longs tagged with a kind. It can be built from explicit values, as zeros or from
 * an IntervalConfig, and only kind 0 gets its own text form.
 */
package com.walletconnect;

public final class Ratio {
    // Selects which variant this instance represents; only kind 0 formats as "numerator/denominator".
    public int kind;
    public long numerator;
    public long denominator;

    public Ratio(int i, long j, long j2) {
        this.kind = i;
        this.numerator = j;
        this.denominator = j2;
    }

    public Ratio(int i) {
        this.kind = i;
        this.numerator = 0L;
        this.denominator = 0L;
    }

    /**
     * Kind 4 stores 60 over the config's interval, so an interval of 15 gives 60 and 15; toString
     * does not format this kind.
     */
    public Ratio(IntervalConfig config) {
        this.kind = 4;
        this.numerator = 60L;
        this.denominator = config.interval;
    }

    /**
     * The int argument is ignored; the result matches the one-argument constructor.
     */
    public Ratio(IntervalConfig config, int i) {
        this(config);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                long j = this.numerator;
                long j2 = this.denominator;
                StringBuffer stringBuffer = new StringBuffer();
                // No reduction and no zero check: new Ratio(0, 6L, 0L) prints "6/0".
                stringBuffer.append(j);
                stringBuffer.append("/");
                stringBuffer.append(j2);
                return stringBuffer.toString();
            default:
                return super.toString();
        }
    }
}
