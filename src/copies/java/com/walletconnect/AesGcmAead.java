/*
 * Encrypts and decrypts with AES-GCM using a fresh 12-byte random IV and a 16-byte tag. Key
 * handling and cipher lookup are left to AesGcmCipher. When its ready flag is set, encrypt writes
 * the IV in front of the ciphertext and decrypt expects to find it there. Both methods initialise
 * a cipher from AesGcmCipher.CACHE, add any non-empty associated data, then call doFinal.
 */
package com.walletconnect;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

import javax.crypto.Cipher;

public final class AesGcmAead implements Aead {
    public static final TinkFipsUtil.AlgorithmFipsCompatibility fipsCompatibility = TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;
    public final AesGcmCipher cipherKey;

    /**
     * Throws GeneralSecurityException when the Tink FIPS check reports AES-GCM as incompatible, so
     * a built instance always holds a cipherKey.
     */
    public AesGcmAead(byte[] key) throws GeneralSecurityException {
        if (fipsCompatibility.isCompatible()) {
            this.cipherKey = new AesGcmCipher(key);
            return;
        }
        throw new GeneralSecurityException("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // The IV comes from the first 12 bytes. Arrays.copyOf pads a shorter input with zeros, and
        // the length check below then rejects that input.
        byte[] iv = Arrays.copyOf(ciphertext, 12);
        AesGcmCipher aesGcmCipher = this.cipherKey;
        aesGcmCipher.getClass();
        if (iv.length == 12) {
            // The minimum size is IV plus tag (12 + 16 = 28) when the IV is prepended, or the
            // 16-byte tag alone otherwise.
            int minLength = aesGcmCipher.ready ? 28 : 16;
            int length = ciphertext.length;
            if (length >= minLength) {
                if (aesGcmCipher.ready && !ByteBuffer.wrap(iv).equals(ByteBuffer.wrap(ciphertext, 0, 12))) {
                    throw new GeneralSecurityException("iv does not match prepended iv");
                }
                int offset = 12;
                AlgorithmParameterSpec createParameterSpec = AesGcmCipher.getParameterSpec(iv);
                Cipher cipher = (Cipher) AesGcmCipher.CACHE.get();
                cipher.init(2, aesGcmCipher.keySpec, createParameterSpec);
                if (associatedData != null && associatedData.length != 0) {
                    ((Cipher) AesGcmCipher.CACHE.get()).updateAAD(associatedData);
                }
                // With a prepended IV, decryption starts after it. A 40-byte input gives offset 12
                // and length 28, of which the last 16 bytes are the tag.
                if (aesGcmCipher.ready) {
                    length -= 12;
                } else {
                    offset = 0;
                }
                return ((Cipher) AesGcmCipher.CACHE.get()).doFinal(ciphertext, offset, length);
            }
            throw new GeneralSecurityException("ciphertext too short");
        }
        throw new GeneralSecurityException("iv is wrong size");
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] iv = RandomBytes.generate(12);
        AesGcmCipher aesGcmCipher = this.cipherKey;
        aesGcmCipher.getClass();
        if (iv.length == 12) {
            int length = plaintext.length;
            // 2147483619 is Integer.MAX_VALUE minus 28, so adding the 12-byte IV and the 16-byte
            // tag cannot overflow an int.
            if (length <= 2147483619) {
                boolean prependIv = aesGcmCipher.ready;
                if (prependIv) {
                    length += 12;
                }
                // With ready set, a 10-byte plaintext gives 10 + 12 + 16 = 38 output bytes. The IV
                // fills bytes 0 to 11, and the ciphertext and tag start at 12.
                byte[] output = new byte[length + 16];
                if (prependIv) {
                    System.arraycopy(iv, 0, output, 0, 12);
                }
                AlgorithmParameterSpec createParameterSpec = AesGcmCipher.getParameterSpec(iv);
                Cipher cipher = (Cipher) AesGcmCipher.CACHE.get();
                cipher.init(1, aesGcmCipher.keySpec, createParameterSpec);
                if (associatedData != null && associatedData.length != 0) {
                    ((Cipher) AesGcmCipher.CACHE.get()).updateAAD(associatedData);
                }
                int doFinal = ((Cipher) AesGcmCipher.CACHE.get()).doFinal(plaintext, 0, plaintext.length, output, prependIv ? 12 : 0);
                // doFinal must report the plaintext length plus the 16-byte tag. Any other count
                // is raised as an error that shows the tag size actually produced.
                if (doFinal == plaintext.length + 16) {
                    return output;
                }
                throw new GeneralSecurityException(String.format("encryption failed; GCM tag must be %s bytes, but got only %s bytes", Integer.valueOf(16), Integer.valueOf(doFinal - plaintext.length)));
            }
            throw new GeneralSecurityException("plaintext too long");
        }
        throw new GeneralSecurityException("iv is wrong size");
    }
}
