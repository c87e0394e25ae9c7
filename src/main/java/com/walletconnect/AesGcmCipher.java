package com.walletconnect;

import android.os.Build;

import com.google.crypto.tink.config.internal.TinkFipsUtil;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.subtle.Validators;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Objects;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmCipher {
    public static final TinkFipsUtil.AlgorithmFipsCompatibility FIPS_COMPATIBILITY = TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;
    public static final ThreadLocalCache CIPHERS = new ThreadLocalCache(6);
    public final SecretKeySpec key;
    public final boolean prependIv;

    public AesGcmCipher(byte[] bArr) throws GeneralSecurityException {
        if (FIPS_COMPATIBILITY.isCompatible()) {
            Validators.validateAesKeySize(bArr.length);
            this.key = new SecretKeySpec(bArr, "AES");
            this.prependIv = true;
            return;
        }
        throw new GeneralSecurityException("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
    }

    public static AlgorithmParameterSpec createParameterSpec(byte[] iv) {
        int length = iv.length;
        if (Util.isAndroid()) {
            Integer sdkVersion;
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
        return new GCMParameterSpec(128, iv, 0, length);
    }
}
