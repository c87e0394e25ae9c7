/*
 * Static pass-through that returns the authentication type reported by a successful biometric
 * prompt result.
 */
package com.walletconnect;

import android.hardware.biometrics.BiometricPrompt;

import androidx.annotation.NonNull;

public abstract class BiometricAuthType {
   public static int getAuthenticationType(@NonNull BiometricPrompt.AuthenticationResult result) {
      return result.getAuthenticationType();
   }
}
