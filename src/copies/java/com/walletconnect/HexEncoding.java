/*
 * Encodes each byte as two characters and decodes such pairs back, using the 16-character alphabet
 * given at construction.
 */
package com.walletconnect;

import java.io.IOException;

public final class HexEncoding extends StandardBaseEncoding {

    public final char[] hexDigits;

    public HexEncoding(EncodingAlphabet baseEncoding) {
        super(baseEncoding, null);
        // The table holds 512 chars: index b gives the digit for the high nibble of byte b, and
        // index b | 0x100 gives the digit for its low nibble, so byte 0xAB maps to
        // alphabetChars[0xA] and then alphabetChars[0xB].
        hexDigits = new char[512];
        char[] alphabetChars = baseEncoding.chars;
        Checks.checkArgument(alphabetChars.length == 16);
        for (int i = 0; i < 256; ++i) {
            hexDigits[i] = alphabetChars[i >>> 4];
            hexDigits[i | 0x100] = alphabetChars[i & 0xf];
        }
    }

    @Override
    public int decode(byte[] bytes, CharSequence chars) throws DecodingException {
        // Odd lengths are rejected; each pair writes one byte, with the first char as its high
        // nibble, so the caller's array must hold at least half the input length.
        if (chars.length() % 2 == 1) {
            throw new DecodingException("Invalid input length " + chars.length());
        }
        int bytesWritten = 0;
        for (int i = 0; i < chars.length(); i += 2) {
            int decodedByte = alphabet.decode(chars.charAt(i)) << 4 | alphabet.decode(chars.charAt(i + 1));
            bytes[bytesWritten++] = (byte) decodedByte;
        }
        return bytesWritten;
    }

    @Override
    public void encodeTo(StringBuilder target, byte[] bytes, int bytesLen) throws IOException {
        // Fails when bytesLen runs past the end of the array.
        Checks.checkPositionIndexes(0, 0 + bytesLen, bytes.length);
        for (int i = 0; i < bytesLen; i++) {
            int byteHex = bytes[0 + i] & 0xFF;
            target.append(hexDigits[byteHex]);
            target.append(hexDigits[byteHex | 0x100]);
        }
    }
}
