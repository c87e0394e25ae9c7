/*
 * Immutable holder pairing an int value with a Date, exposing the date through a getter.
 */
package com.walletconnect;

import java.util.Date;

public final class TimestampedValue {
    public final int value;
    public final Date date;

    public TimestampedValue(int i, Date date, int i1) {
        this.value = i;
        this.date = date;
    }

    public final Date getDate() {
        return this.date;
    }
}
