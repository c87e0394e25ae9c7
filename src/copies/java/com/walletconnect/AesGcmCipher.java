/*
 * Wraps raw AES key bytes for GCM use and picks the matching JCA parameter spec for an IV. The
 * constructor runs only when the Tink FIPS compatibility check passes: it validates the key length
 * and then stores the bytes as an AES key spec. getParameterSpec returns a GCMParameterSpec with a
 * 128-bit tag, or a plain IvParameterSpec where the Android SDK level reads as 19 or lower.
 */
package com.walletconnect;

import android.os.Build;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Objects;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmCipher {
    public static final TinkFipsUtil.AlgorithmFipsCompatibility FIPS_COMPATIBILITY = TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;
    public static final ThreadLocalCache CACHE = new ThreadLocalCache(6);
    public final SecretKeySpec keySpec;
    public final boolean ready;

    public AesGcmCipher(byte[] bArr) throws GeneralSecurityException {
        // A failed check throws before any field is set, so no instance ever exists without a key
        // spec.
        if (FIPS_COMPATIBILITY.isCompatible()) {
            AesKeyValidator.validateKeySize(bArr.length);
            this.keySpec = new SecretKeySpec(bArr, "AES");
            this.ready = true;
            return;
        }
        throw new GeneralSecurityException("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
    }

    public static AlgorithmParameterSpec getParameterSpec(byte[] iv) {
        int length = iv.length;
        if (CryptoEnv.isAndroid()) {
            int marker = PlatformInfo.value;
            Integer sdkVersion;
            // The SDK level is read only when java.vendor names the Android runtime; otherwise it
            // stays null and counts as -1, which also passes the 19-or-lower test below.
            if (!Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
                sdkVersion = null;
            } else {
                sdkVersion = Build.VERSION.SDK_INT;
            }
            // Old Android releases do not accept GCMParameterSpec.
            if ((sdkVersion != null ? sdkVersion.intValue() : -1) <= 19) {
                return new IvParameterSpec(iv, 0, length);
            }
        }
        // The whole IV array is used from offset 0, with a 128-bit authentication tag.
        return new GCMParameterSpec(128, iv, 0, length);
    }
}
