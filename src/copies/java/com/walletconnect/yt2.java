/*
 * Wraps an IdentityCredential in a BiometricPrompt.CryptoObject with a, and gets the credential
 * back out of a CryptoObject with b.
 */
package com.walletconnect;

import android.hardware.biometrics.BiometricPrompt;
import android.security.identity.IdentityCredential;

import androidx.annotation.NonNull;

public abstract class yt2 {

    @NonNull
    public static BiometricPrompt.CryptoObject a(@NonNull IdentityCredential identityCredential) {
        return new BiometricPrompt.CryptoObject(identityCredential);
    }

    public static IdentityCredential b(@NonNull BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getIdentityCredential();
    }
}
