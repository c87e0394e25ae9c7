/*
 * Computes and checks UTF-8 encodings. encodedLength counts the bytes a char sequence needs. The
 * combine helpers pack leading bytes of a partial sequence into one int. Validation goes to a
 * shared processor chosen once at class load.
 */
package com.walletconnect;

public abstract class Utf8Utils {
    /**
     * Mode 1 is picked only when unsafe buffer and array access both exist and the runtime is not
     * Android, and mode 0 otherwise.
     */
    public static final Utf8Processor processor = UnsafeSupport.bufferAccess && UnsafeSupport.arrayAccess && !AndroidDetector.isAndroid()
            ? new Utf8Processor(1)
            : new Utf8Processor(0);

    public static int encodedLength(CharSequence charSequence) {
        int length = charSequence.length();
        int extra = 0;
        int index = 0;
        // The leading ASCII run costs one byte per char, already counted by starting utf8Length at
        // length.
        while (index < length) {
            if (charSequence.charAt(index) >= '\u0080') break;
            ++index;
        }
        int utf8Length = length;
        do {
            if (index >= length) break;
            char c = charSequence.charAt(index);
            if (c < '\u0800') {
                // 127 - c >>> 31 is 1 for c above 127, so U+00E9 adds one extra byte for two in
                // total.
                utf8Length += 127 - c >>> 31;
                ++index;
                continue;
            }
            int fullLength = charSequence.length();
            for (; index < fullLength; ++index) {
                char ch = charSequence.charAt(index);
                if (ch < '\u0800') {
                    extra += 127 - ch >>> 31;
                    continue;
                }
                // Chars from U+0800 add two extra bytes, and a surrogate pair adds just two
                // because its low half is skipped, giving four bytes.
                extra += 2;
                if ('\ud800' > ch) continue;
                if (ch > '\udfff') continue;
                // A surrogate must start a valid pair.
                if (Character.codePointAt(charSequence, index) < 65536) throw new UnpairedSurrogateException(index, fullLength);
                ++index;
            }
            utf8Length += extra;
            break;
        } while (true);
        // A sum below length means the int wrapped, so the message adds 2^32 to report the real
        // size.
        if (utf8Length >= length) return utf8Length;
        long l = (long) utf8Length + 0x100000000L;
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + l);
    }

    // Packs the leading bytes of an incomplete sequence; -1 marks malformed input.
    public static int combineTwoBytes(int n, int n2) {
        return n <= -12 && n2 <= -65 ? n ^ n2 << 8 : -1;
    }

    public static int combineThreeBytes(int n, int n2, int n3) {
        return n <= -12 && n2 <= -65 && n3 <= -65 ? n ^ n2 << 8 ^ n3 << 16 : -1;
    }

    public static boolean isValidUtf8(int start, int end, byte[] byArray) {
        // Only a processor state of 0 counts as valid.
        return processor.validationState(byArray, start, end) == 0;
    }
}
