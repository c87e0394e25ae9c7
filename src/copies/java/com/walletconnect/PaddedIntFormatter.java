/*
 * Appends a numeric field in two parts: writeValue writes the raw value first, and
 * toDisplayValue's result follows it with zero padding.
 */
package com.walletconnect;

public abstract class PaddedIntFormatter extends FieldDecoder {
    public final void appendPadded(StringBuilder stringBuilder, int i, int i2) {
        int raw = ((KeyBuilder) source).extractNumeric(i, i2);
        writeValue(raw, stringBuilder);
        int displayValue = toDisplayValue(raw);
        // Zero-pads the value to six digits
        int i3 = 100000;
        // Example: for 42 only the divisor 10 gives a non-zero quotient, so four zeros are written
        // before 42, giving 000042.
        for (int i4 = 0; i4 < 5; i4++) {
            if (displayValue / i3 == 0) {
                stringBuilder.append('0');
            }
            i3 /= 10;
        }
        stringBuilder.append(displayValue);
    }

    public abstract int toDisplayValue(int i);

    public abstract void writeValue(int i, StringBuilder stringBuilder);
}
