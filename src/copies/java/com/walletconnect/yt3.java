/*
 * Encrypts and authenticates byte arrays with a cipher in a (cast to zh, whose b field is the IV
 * size) and a MAC in b. Sealing writes the IV, then the cipher output, then the MAC tag. Opening
 * splits off the last c bytes as the tag, checks it over the same MAC input, and only then
 * decrypts.
 */
package com.walletconnect;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * Encrypt-then-MAC AEAD: the tag covers the associated data, the ciphertext and the
 * bit length of the associated data.
 */
public final class yt3 implements ug {
    public final cp5 a;
    public final r27 b;
    public final int c;

    /**
     * tagSize must equal the length of the tags the mac produces, because opening splits the tag
     * off by this count alone.
     */
    public yt3(cp5 cipher, r27 mac, int tagSize) {
        this.a = cipher;
        this.b = mac;
        this.c = tagSize;
    }

    @Override
    public final byte[] a(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        zh cipher = (zh) this.a;
        int length = plaintext.length;
        int ivSize = cipher.b;
        // Capping the plaintext keeps plaintext.length + ivSize below from overflowing int.
        int maxLength = Integer.MAX_VALUE - ivSize;
        if (length > maxLength) {
            throw new GeneralSecurityException(mpa.v("plaintext length can not exceed ", maxLength));
        }
        byte[] ciphertext = new byte[plaintext.length + ivSize];
        byte[] iv = cf9.a(ivSize);
        System.arraycopy(iv, 0, ciphertext, 0, ivSize);
        cipher.a(plaintext, 0, plaintext.length, ciphertext, cipher.b, iv, true);
        if (associatedData == null) {
            associatedData = new byte[0];
        }
        // The MAC input is the associated data, then IV plus cipher body, then the associated data
        // length in bits as an 8-byte big-endian long. For example, 5 bytes of associated data end
        // the input with 40.
        byte[] macInput = cw2.o(associatedData, ciphertext, Arrays.copyOf(ByteBuffer.allocate(8).putLong(associatedData.length * 8L).array(), 8));
        // The output layout is IV, cipher body, tag.
        return cw2.o(ciphertext, this.b.b(macInput));
    }

    @Override
    public final byte[] b(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int length = ciphertext.length;
        int tagSize = this.c;
        if (length < tagSize) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] rawCiphertext = Arrays.copyOfRange(ciphertext, 0, ciphertext.length - tagSize);
        byte[] tag = Arrays.copyOfRange(ciphertext, ciphertext.length - tagSize, ciphertext.length);
        if (associatedData == null) {
            associatedData = new byte[0];
        }
        byte[] macInput = cw2.o(associatedData, rawCiphertext, Arrays.copyOf(ByteBuffer.allocate(8).putLong(associatedData.length * 8L).array(), 8));
        // The tag check runs before decryption, so plaintext is only produced after the mac's a
        // returns.
        this.b.a(tag, macInput);
        zh cipher = (zh) this.a;
        int rawLength = rawCiphertext.length;
        int ivSize = cipher.b;
        // With the tag removed, at least a full IV must still remain.
        if (rawLength < ivSize) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] iv = new byte[ivSize];
        System.arraycopy(rawCiphertext, 0, iv, 0, ivSize);
        int bodyOffset = cipher.b;
        byte[] plaintext = new byte[rawCiphertext.length - bodyOffset];
        // false selects the opposite direction to the true passed when sealing, reading the body
        // that follows the IV.
        cipher.a(rawCiphertext, bodyOffset, rawCiphertext.length - bodyOffset, plaintext, 0, iv, false);
        return plaintext;
    }
}
