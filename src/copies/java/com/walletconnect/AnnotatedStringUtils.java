/*
 * Builds mz values and slices their lz range lists. Both slice methods keep only the entries that
 * intersects accepts for the range, then rebase each kept range so the slice starts at 0.
 * sliceRanges also copies field d and turns an empty result into null.
 */
package com.walletconnect;

import java.util.ArrayList;
import java.util.List;

public abstract class AnnotatedStringUtils {
    public static final mz EMPTY = new mz("", null, 6);

    public static mz fromText(String text, edb spanStyle) {
        return new mz(p82.b(new lz(0, text.length(), spanStyle)), ct3.d, text);
    }

    /**
     * Returns null for an empty range or a missing e list, and the same list when the range covers
     * the whole text. Otherwise it returns a new list, which may be empty.
     */
    public static final List sliceAnnotated(mz annotatedString, int input, int output) {
        if (input == output) {
            return null;
        }
        List annotatedSpans = annotatedString.e;
        if (annotatedSpans == null) {
            return null;
        }

        if (input == 0 && output >= annotatedString.d.length()) {
            return annotatedSpans;
        }
        ArrayList arrayList = new ArrayList(annotatedSpans.size());
        int size = annotatedSpans.size();
        for (int index = 0; index < size; index++) {
            Object obj = annotatedSpans.get(index);
            lz annotatedSpan = (lz) obj;
            int i2 = annotatedSpan.b;
            int i3 = annotatedSpan.c;
            if (intersects(input, output, i2, i3)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size2 = arrayList.size();
        for (int index = 0; index < size2; index++) {
            lz annotatedSpan2 = (lz) arrayList.get(index);
            Object obj = annotatedSpan2.a;
            int i4 = annotatedSpan2.b;
            // Both bounds pass through ixe.c with the slice bounds and are then shifted by input;
            // field d is not copied.
            arrayList2.add(new lz(ixe.c(i4, input, output) - input, ixe.c(annotatedSpan2.c, input, output) - input, obj));
        }
        return arrayList2;
    }

    /**
     * True on a real overlap or when one range holds the other. An empty range on the other's end
     * counts only if both are empty: for slice 0..5, span 3..3 counts and span 5..5 does not.
     */
    public static final boolean intersects(int m, int k, int i2, int i3) {
        return (Math.max(m, i2) < Math.min(k, i3)) ||
                (m <= i2 && i3 <= k && (k != i3 || (i2 == i3) == (m == k))) ||
                (i2 <= m && k <= i3 && (i3 != k || (m == k) == (i2 == i3)));
    }

    public static final ArrayList sliceRanges(List list, int input, int output) {
        boolean z = true;
        if (input > output) {
            z = false;
        }
        if (!z) {

            // A reversed range is rejected even when list is null.
            throw new IllegalArgumentException(("start (" + input + ") should be less than or equal to end (" + output + ")").toString());
        }
        if (list != null) {
            ArrayList arrayList = new ArrayList(list.size());
            int size = list.size();
            for (int index = 0; index < size; index++) {
                Object obj = list.get(index);
                lz annotatedSpan = (lz) obj;
                int i2 = annotatedSpan.b;
                int i3 = annotatedSpan.c;
                if (intersects(input, output, i2, i3)) {
                    arrayList.add(obj);
                }
            }
            ArrayList arrayList2 = new ArrayList(arrayList.size());
            int size2 = arrayList.size();
            for (int index = 0; index < size2; index++) {
                lz annotatedSpan2 = (lz) arrayList.get(index);
                Object obj = annotatedSpan2.a;
                int i4 = annotatedSpan2.b;
                // Clamps each bound into the slice, then rebases it: span 2..8 sliced at 5..10
                // becomes 0..3.
                arrayList2.add(new lz(Math.max(input, i4) - input, Math.min(output, annotatedSpan2.c) - input, obj, annotatedSpan2.d));
            }
            if (!arrayList2.isEmpty()) {
                return arrayList2;
            }
        }
        return null;
    }
}
