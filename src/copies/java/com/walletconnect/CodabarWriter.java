/*
 * Turns a string into a Codabar bar pattern, one boolean per module with true for bar. It first
 * makes sure the string has matching start and end guards, adding 'A' at both ends when it has
 * none. It then sizes the array from the inner characters and writes each character's seven
 * elements from its CodabarSupport encoding, with a narrow space between characters.
 */
package com.walletconnect;

import com.google.zxing.BarcodeFormat;

import java.util.Collections;
import java.util.Set;

public final class CodabarWriter extends LinearBarcodeWriter {
    public static final char[] GUARDS = {'A', 'B', 'C', 'D'};
    public static final char[] ALT_GUARDS = {'T', 'N', '*', 'E'};
    public static final char[] NARROW_CHARS = {'/', ':', '+', '.'};
    public static final char DEFAULT_GUARD = GUARDS[0];

    @Override
    public final boolean[] encodeContents(String str) {
        int i;
        // Strings shorter than two characters are always wrapped, even a lone guard letter, so ""
        // becomes "AA".
        if (str.length() < 2) {
            str = DEFAULT_GUARD + str + DEFAULT_GUARD;
        } else {
            char upperCase = Character.toUpperCase(str.charAt(0));
            char upperCase2 = Character.toUpperCase(str.charAt(str.length() - 1));
            boolean startIsGuard = CodabarSupport.contains(GUARDS, upperCase);
            boolean endIsGuard = CodabarSupport.contains(GUARDS, upperCase2);
            boolean startIsAltGuard = CodabarSupport.contains(ALT_GUARDS, upperCase);
            boolean endIsAltGuard = CodabarSupport.contains(ALT_GUARDS, upperCase2);
            // The ends need only come from the same guard set, not be the same letter: "A123B"
            // passes, "A123T" throws.
            if (startIsGuard) {
                if (!endIsGuard) {
                    throw new IllegalArgumentException("Invalid start/end guards: ".concat(str));
                }
            } else if (startIsAltGuard) {
                if (!endIsAltGuard) {
                    throw new IllegalArgumentException("Invalid start/end guards: ".concat(str));
                }
            } else {
                if (endIsGuard || endIsAltGuard) {
                    throw new IllegalArgumentException("Invalid start/end guards: ".concat(str));
                }
                // Neither end is a guard, so "123" becomes "A123A".
                str = DEFAULT_GUARD + str + DEFAULT_GUARD;
            }
        }
        // Starts at 20 modules for the two end guards; each inner character adds 9 if it is a
        // digit, '-' or '$', or 10 if it is in NARROW_CHARS, and any other inner character, a
        // guard letter included, throws.
        int i2 = 20;
        for (int i3 = 1; i3 < str.length() - 1; i3++) {
            if (Character.isDigit(str.charAt(i3)) || str.charAt(i3) == '-' || str.charAt(i3) == '$') {
                i = 9;
            } else {
                if (!CodabarSupport.contains(NARROW_CHARS, str.charAt(i3))) {
                    throw new IllegalArgumentException("Cannot encode : '" + str.charAt(i3) + "'");
                }
                i = 10;
            }
            i2 += i;
        }
        // One more module for each gap between characters: "A1A" gives 20 + 9 modules plus 2 gaps,
        // 31 entries.
        boolean[] zArr = new boolean[str.length() - 1 + i2];
        int i4 = 0;
        for (int i5 = 0; i5 < str.length(); i5++) {
            char upperCase3 = Character.toUpperCase(str.charAt(i5));
            if (i5 == 0 || i5 == str.length() - 1) {
                // Alternate guards at the ends are swapped for the A to D guard at the same index
                // before the lookup, so 'T' is looked up as 'A'.
                upperCase3 = upperCase3 == '*' ? 'C' : upperCase3 == 'E' ? 'D' : upperCase3 == 'N' ? 'B' : upperCase3 == 'T' ? 'A' : upperCase3;
            }
            int code = 0;
            while (true) {
                char[] cArr = CodabarSupport.ALPHABET;
                if (code >= cArr.length) {
                    // A character missing from ALPHABET gets code 0, which draws seven one-module
                    // elements.
                    code = 0;
                    break;
                }
                if (upperCase3 == cArr[code]) {
                    code = CodabarSupport.ENCODINGS[code];
                    break;
                }
                code++;
            }
            // Seven elements alternate bar and space; a set bit makes the element wide (two modules).
            int i6 = 0;
            boolean z = true;
            int i7 = 0;
            while (i6 < 7) {
                zArr[i4] = z;
                i4++;
                // i7 records that a wide element has written its first module; the element ends
                // after its second one.
                if (((code >> (6 - i6)) & 1) == 0 || i7 == 1) {
                    z = !z;
                    i6++;
                    i7 = 0;
                } else {
                    i7++;
                }
            }
            // The gap after every character but the last is a one-module space.
            if (i5 < str.length() - 1) {
                zArr[i4] = false;
                i4++;
            }
        }
        return zArr;
    }

    @Override
    public final Set supportedFormats() {
        return Collections.singleton(BarcodeFormat.CODABAR);
    }
}
