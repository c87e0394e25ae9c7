/*
 * Serializable rate between two currency symbols that also carries an amount. describe renders one
 * unit of the from symbol in terms of the to symbol, as "1 <from> ~ <rate> <to>".
 */
package com.walletconnect;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class ExchangeRate implements Serializable {
    public final BigDecimal rate;

    public final String describe(Integer decimals) {
        // A null decimals means 8 places; the rate is scaled with HALF_DOWN rounding before
        // formatting.
        return "1 " + this.fromSymbol + " ~ " + DecimalHexUtilsKt.formatScaledPlain(this.rate, decimals != null ? decimals.intValue() : 8, RoundingMode.HALF_DOWN) + " " + this.toSymbol;
    }

    public ExchangeRate(String str, String str2, BigDecimal bigDecimal, BigDecimal amount) {
        this.fromSymbol = str;
        this.toSymbol = str2;
        this.rate = bigDecimal;
        this.amount = amount;
    }

    public final String toSymbol;
    public final String fromSymbol;

    public final BigDecimal amount;
}
