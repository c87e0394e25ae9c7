/*
 * Forwards an authenticator bitmask unchanged to BiometricPrompt.Builder.setAllowedAuthenticators
 * through one static call.
 */
package com.walletconnect;

import android.hardware.biometrics.BiometricPrompt;

import androidx.annotation.NonNull;

public abstract class BiometricPromptCompat {
    public static void setAllowedAuthenticators(@NonNull BiometricPrompt.Builder builder, int i) {
        builder.setAllowedAuthenticators(i);
    }
}
