package com.walletconnect;

import java.util.Arrays;

// Base58 decoding with the Bitcoin alphabet
public abstract class Base58 {

    public static final char[] ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz".toCharArray();
    public static final char ZERO = ALPHABET[0];
    public static final int[] INDEXES = new int[128];

    static {
        Arrays.fill(INDEXES, -1);

        for (int i = 0; i < ALPHABET.length; i++) {
            INDEXES[ALPHABET[i]] = i;
        }
    }


    /**
     * Decodes the given base58 string into the original data bytes.
     *
     * @param input the base58-encoded string to decode
     * @return the decoded data bytes
     */
    public static byte[] decode(String input) {
        if (input.length() == 0) {
            return new byte[0];
        }

        byte[] input58 = new byte[input.length()];
        for (int i = 0; i < input.length(); ++i) {
            char c = input.charAt(i);
            int digit = c < 128 ? INDEXES[c] : -1;
            if (digit < 0) {
                throw new IllegalStateException("InvalidCharacter in base 58");
            }
            input58[i] = (byte) digit;
        }

        // Count leading zeroes
        int zeros = 0;
        while (zeros < input58.length && input58[zeros] == 0) {
            ++zeros;
        }

        // Convert base-58 digits to base-256 digits
        byte[] decoded = new byte[input.length()];
        int outputStart = decoded.length;

        for (int inputStart = zeros; inputStart < input58.length; ) {
            // divide the remaining base-58 number by 256; the remainder is the next output byte
            int divide = 0;
            for (int i = inputStart; i < input58.length; i++) {
                int digit = (input58[i] & 0xFF);
                int temp = divide * 58 + digit;
                input58[i] = (byte) (temp / 256);
                divide = temp % 256;
            }
            decoded[--outputStart] = (byte) divide;
            if (input58[inputStart] == 0) {
                ++inputStart; // optimization - skip leading zeros
            }
        }

        // Ignore extra leading zeroes
        while (outputStart < decoded.length && decoded[outputStart] == 0) {
            ++outputStart;
        }

        return Arrays.copyOfRange(decoded, outputStart - zeros, decoded.length);
    }
}
