/*
 * Provides ASCII-only lowercasing and an encoder that writes UTF-16 chars as UTF-8 bytes into a
 * ByteArrayOutputStream.
 */
package com.walletconnect;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.AccessController;

/**
 * String utilities.
 */
public abstract class Utf8Strings {

    public static final int version;

    static {
        int ver = 0;

        try {
            String v = (String)AccessController.doPrivileged(new LineSeparatorAction(1));
        }
        catch (Exception e)
        {
            try
            {
                String v = String.format("");
            }
            catch (Exception ex)
            {
                // do nothing - use default.
            }
        }

        version = ver;
    }

    /**
     * Only A to Z are shifted, by adding 'a' - 'A', and all other characters stay as they are,
     * non-ASCII letters included. When nothing changes, the input instance itself is returned,
     * e.g. "abc" comes back unchanged.
     */
    public static String toLowerAscii(String inStr) {
        char[] array = inStr.toCharArray();

        boolean newString = false;
        for (int i = 0; i != array.length; ++i) {
            char ch = array[i];
            if ('A' <= ch && 'Z' >= ch) {
                newString = true;
                array[i] = (char)(ch - 'A' + 'a');
            }
        }

        if (newString) {
            return new String(array);
        }

        return inStr;
    }

    public static void encodeUtf8(char[] input, ByteArrayOutputStream out) throws IOException {
        for (int i = 0; i < input.length; i++) {
            int ch = input[i];
            // Chars below 0x80 take one byte and those below 0x800 take two (0xE9 becomes 0xC3
            // 0xA9); other non-surrogate chars take three.
            if (ch < 0x80) {
                out.write(ch);
            } else if (ch < 0x800) {
                out.write(0xc0 | (ch >> 6));
                out.write(0x80 | (ch & 0x3f));
            } else if (ch < 0xd800 || ch > 0xdfff) {
                out.write(0xe0 | (ch >> 12));
                out.write(0x80 | ((ch >> 6) & 0x3f));
                out.write(0x80 | (ch & 0x3f));
            } else {
                // A surrogate consumes the next char as well; a surrogate as the last char, or a
                // low surrogate in first place, throws IllegalStateException.
                i++;
                if (i >= input.length) {
                    throw new IllegalStateException("invalid UTF-16 codepoint");
                }
                int cl = input[i];
                if (ch > 0xdbff) {
                    throw new IllegalStateException("invalid UTF-16 codepoint");
                }

                // The pair combines into one code point written as four bytes, e.g. D83D DE00
                // gives 0x1F600 and the bytes F0 9F 98 80.
                int codePoint = 0x010000 + ((ch & 0x03ff) << 10) | (cl & 0x03ff);

                out.write(0xf0 | (codePoint >> 18));
                out.write(0x80 | ((codePoint >> 12) & 0x3f));
                out.write(0x80 | ((codePoint >> 6) & 0x3f));
                out.write(0x80 | (codePoint & 0x3f));
            }
        }
    }
}
